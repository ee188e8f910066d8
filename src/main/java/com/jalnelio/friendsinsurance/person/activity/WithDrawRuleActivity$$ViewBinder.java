/*
 * Wires the close view of WithDrawRuleActivity. bind looks up the required view, stores it in
 * mClose and attaches a click listener to it; unbind clears the field again.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class WithDrawRuleActivity$$ViewBinder<T extends com.jalnelio.friendsinsurance.person.activity.WithDrawRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no close view.
    view = finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
    target.mClose = (ImageView) finder.castView(view, R.id.close, "field 'mClose'");
    view.setOnClickListener(new WithDrawRuleDebouncedClick(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mClose = null;
  }
}
