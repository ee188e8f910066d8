/*
 * Connects AboutUsActivity to its layout for ButterKnife. bind looks up each required view by id
 * and casts it into the matching field. For the five clickable views it also installs a
 * DebouncingOnClickListener that forwards to the activity's onClick. findRequiredView fails with
 * the quoted field and method description if an id is missing from the layout, so the layout and
 * the @Bind/@OnClick ids must stay in step. unbind clears the fields so the activity no longer
 * holds the views.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class AboutUsActivity$$ViewBinder<T extends com.jalnelio.friendsinsurance.person.activity.AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The top bar gets only its field set and has no click listener.
    target.mTopBar = finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'"), R.id.top_bar, "field 'mTopBar'");
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = (View) finder.findRequiredView(source, R.id.title_image_left, "field 'mBackImg' and method 'onClick'");
    target.mBackImg = finder.castView(view, R.id.title_image_left, "field 'mBackImg'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.about_us_rl, "field 'mAboutUs' and method 'onClick'");
    target.mAboutUs = finder.castView(view, R.id.about_us_rl, "field 'mAboutUs'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.give_suggestion_rl, "field 'mGiveSuggestion' and method 'onClick'");
    target.mGiveSuggestion = finder.castView(view, R.id.give_suggestion_rl, "field 'mGiveSuggestion'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.give_comment_rl, "field 'mGiveComment' and method 'onClick'");
    target.mGiveComment = finder.castView(view, R.id.give_comment_rl, "field 'mGiveComment'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.video_rl, "field 'mVideoRl' and method 'onClick'");
    target.mVideoRl = finder.castView(view, R.id.video_rl, "field 'mVideoRl'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // unbind only nulls the fields; the click listeners set in bind stay attached to the views.
    target.mTopBar = null;
    target.mBackImg = null;
    target.mAboutUs = null;
    target.mGiveSuggestion = null;
    target.mGiveComment = null;
    target.mVideoRl = null;
  }
}
