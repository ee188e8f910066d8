/*
 * Binds SuggestionActivity's top bar, input field and commit button by id. It attaches a numbered
 * listener to each view listed in @OnClick, including the input field itself. unbind clears the
 * three fields.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class SuggestionActivity$$ViewBinder<T extends SuggestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.commit_content, "field 'mCommitContent' and method 'onClick'");
    target.mCommitContent = finder.castView(view, R.id.commit_content, "field 'mCommitContent'");
    view.setOnClickListener(new SuggestionContentDebouncedClick(this,target));

    view = finder.findRequiredView(source, R.id.commit_btn, "field 'mCommit' and method 'onClick'");
    target.mCommit = finder.castView(view, R.id.commit_btn, "field 'mCommit'");
    view.setOnClickListener(new SuggestionCommitDebouncedClick(this,target));

    // The back image is found only to attach a listener; the activity keeps no field for it.
    view = finder.findRequiredView(source, R.id.title_image_left, "method 'onClick'");
    view.setOnClickListener(new SuggestionBackDebouncedClick(this,target));
  }

  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mCommitContent = null;
    target.mCommit = null;
  }
}
