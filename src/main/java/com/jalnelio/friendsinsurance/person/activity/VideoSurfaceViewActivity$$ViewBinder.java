/*
 * Binds VideoSurfaceViewActivity's mSurface to the view with id surface in the given source, and
 * clears it in unbind; no click listeners are installed.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class VideoSurfaceViewActivity$$ViewBinder<T extends VideoSurfaceViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.surface, "field 'mSurface'");
    target.mSurface = finder.castView(view, R.id.surface, "field 'mSurface'");
  }

  @Override public void unbind(T target) {
    target.mSurface = null;
  }
}
