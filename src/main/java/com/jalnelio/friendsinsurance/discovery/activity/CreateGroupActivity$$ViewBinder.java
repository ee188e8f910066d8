/*
 * Wires CreateGroupActivity's views. It finds the top bar and the create button by id and stores
 * them in the activity's fields. It also attaches debounced click listeners that forward the
 * create button and title_image_left to the activity's onClick. findRequiredView fails if the
 * layout lacks an id. unbind clears only the two fields; the listeners stay on their views.
 */
package com.jalnelio.friendsinsurance.discovery.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class CreateGroupActivity$$ViewBinder<T extends com.jalnelio.friendsinsurance.discovery.activity.CreateGroupActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopbar'");
    target.mTopbar = finder.castView(view, R.id.top_bar, "field 'mTopbar'");
    view = finder.findRequiredView(source, R.id.btn_create_group, "field 'mCreateGroup' and method 'onClick'");
    target.mCreateGroup = finder.castView(view, R.id.btn_create_group, "field 'mCreateGroup'");
    view.setOnClickListener(new CreateGroupClickListener(this, target));
    view = finder.findRequiredView(source, R.id.title_image_left, "method 'onClick'");
    view.setOnClickListener(new CreateGroupBackClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mTopbar = null;
    target.mCreateGroup = null;
  }
}
