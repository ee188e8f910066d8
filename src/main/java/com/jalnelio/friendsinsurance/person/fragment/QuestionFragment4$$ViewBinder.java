/*
 * Binds QuestionFragment4's five view fields from a layout source. Each field is looked up as a
 * required view and cast to the field's type. The two answer buttons also get click listeners that
 * hold this binder and the fragment. unbind nulls the same five fields, so the fragment keeps no
 * views after teardown.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class QuestionFragment4$$ViewBinder<T extends QuestionFragment4> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the given description, so any layout bound
    // here must contain all five ids.
    view = finder.findRequiredView(source, R.id.question_img, "field 'mQuestionImg'");
    target.mQuestionImg = finder.castView(view, R.id.question_img, "field 'mQuestionImg'");
    view = finder.findRequiredView(source, R.id.question_content, "field 'mQuestionContent'");
    target.mQuestionContent = finder.castView(view, R.id.question_content, "field 'mQuestionContent'");
    view = finder.findRequiredView(source, R.id.answer_1, "field 'mAnswer1' and method 'onClick'");
    target.mAnswer1 = finder.castView(view, R.id.answer_1, "field 'mAnswer1'");
    // The listener is attached to the view from this lookup, before the next lookup reuses the
    // local variable.
    view.setOnClickListener(new QuestionFragment4ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.answer_2, "field 'mAnswer2' and method 'onClick'");
    target.mAnswer2 = finder.castView(view, R.id.answer_2, "field 'mAnswer2'");
    view.setOnClickListener(new QuestionFragment4ClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.question_tip, "field 'mQuestionTip'");
    target.mQuestionTip = finder.castView(view, R.id.question_tip, "field 'mQuestionTip'");
  }

  @Override
  public void unbind(T target) {
    target.mQuestionImg = null;
    target.mQuestionContent = null;
    target.mAnswer1 = null;
    target.mAnswer2 = null;
    target.mQuestionTip = null;
  }
}
