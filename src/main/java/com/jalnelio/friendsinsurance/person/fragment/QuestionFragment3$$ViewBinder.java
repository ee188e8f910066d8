/*
 * Assigns a QuestionFragment3's image, content text, two answer buttons and tip text from source,
 * and routes clicks on both answer buttons to the fragment's onClick. Each lookup is followed by a
 * cast into the field's declared type. Each listener forwards the clicked view as it is, so one
 * handler serves both buttons. unbind drops all five field references by nulling them.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class QuestionFragment3$$ViewBinder<T extends QuestionFragment3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding stops with an error naming this field if the id is not found in source, so a layout
    // without question_img cannot be bound.
    view = finder.findRequiredView(source, R.id.question_img, "field 'mQuestionImg'");
    target.mQuestionImg = finder.castView(view, R.id.question_img, "field 'mQuestionImg'");
    view = finder.findRequiredView(source, R.id.question_content, "field 'mQuestionContent'");
    target.mQuestionContent = finder.castView(view, R.id.question_content, "field 'mQuestionContent'");
    view = finder.findRequiredView(source, R.id.answer_1, "field 'mAnswer1' and method 'onClick'");
    target.mAnswer1 = finder.castView(view, R.id.answer_1, "field 'mAnswer1'");
    // The order matters: the listener has to go on view before the next line reuses the variable
    // for the second button.
    view.setOnClickListener(new View.OnClickListener() {
      private void doClick(android.view.View p0) {
        target.onClick(
    p0

        );
      }
      @Override public void onClick(android.view.View p0) {
        doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.answer_2, "field 'mAnswer2' and method 'onClick'");
    target.mAnswer2 = finder.castView(view, R.id.answer_2, "field 'mAnswer2'");
    view.setOnClickListener(new View.OnClickListener() {
      private void doClick(android.view.View p0) {
        target.onClick(
    p0

        );
      }
      @Override public void onClick(android.view.View p0) {
        doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question_tip, "field 'mQuestionTip'");
    target.mQuestionTip = finder.castView(view, R.id.question_tip, "field 'mQuestionTip'");
  }
  @Override
  public void unbind(final T target) {
    target.mQuestionImg = null;
    target.mQuestionContent = null;
    target.mAnswer1 = null;
    target.mAnswer2 = null;
    target.mQuestionTip = null;
  }
}
