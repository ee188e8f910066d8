/*
 * Links RuleActivity to its layout: bind finds the required close view, stores it in mClose and
 * attaches a RuleCloseListener that calls target.onClick.
 */
package com.jalnelio.friendsinsurance.friends.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class RuleActivity$$ViewBinder<T extends RuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
    target.mClose = (ImageView) finder.castView(view, R.id.close, "field 'mClose'");
    view.setOnClickListener(new RuleCloseListener(this,target));
  }

  /**
   * Clears only the field; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.mClose = null;
  }
}
