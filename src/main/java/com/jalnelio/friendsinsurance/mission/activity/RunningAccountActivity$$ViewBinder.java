/*
 * Connects RunningAccountActivity's annotated fields to the views in its layout and wires their
 * clicks. bind looks up each view by id and casts it into the target's field. For the back image
 * and both tabs it also attaches a listener built from this binder and the target, and unbind
 * clears the fields again.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;

public class RunningAccountActivity$$ViewBinder<T extends RunningAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView uses the description string in its error when no view with that id exists
    // in the layout.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopbar'");
    target.mTopbar = finder.castView(view, R.id.top_bar, "field 'mTopbar'");
    view = finder.findRequiredView(source, R.id.title_image_left, "field 'mBackImg' and method 'onClick'");
    target.mBackImg = finder.castView(view, R.id.title_image_left, "field 'mBackImg'");
    view.setOnClickListener(
      new RunningAccountClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.personal, "field 'mPersonal' and method 'onClick'");
    target.mPersonal = finder.castView(view, R.id.personal, "field 'mPersonal'");
    view.setOnClickListener(
      new PersonalTabClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.team, "field 'mTeam' and method 'onClick'");
    target.mTeam = finder.castView(view, R.id.team, "field 'mTeam'");
    view.setOnClickListener(
      new TeamTabClickListener(
        this, target));
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTopbar = null;
    target.mBackImg = null;
    target.mPersonal = null;
    target.mTeam = null;
  }
}
