/*
 * Fills the four ViewHolder fields from the row view. Each id is looked up as required and cast to
 * the field's type; the string names the field for the error raised if the view is missing or has
 * the wrong type. No listeners are attached, so rows only display data.
 */
package com.jalnelio.friendsinsurance.friends.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.person.view.CircleImageView;

public class FriendsAdapter$ViewHolder$$ViewBinder<T extends FriendsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.person_icon, "field 'mPersonIcon'");
    target.mPersonIcon = (CircleImageView) finder.castView(view, R.id.person_icon, "field 'mPersonIcon'");
    view = (View) finder.findRequiredView(source, R.id.status, "field 'mStatus'");
    target.mStatus = (TextView) finder.castView(view, R.id.status, "field 'mStatus'");
    view = (View) finder.findRequiredView(source, R.id.person_name, "field 'mPersonName'");
    target.mPersonName = (TextView) finder.castView(view, R.id.person_name, "field 'mPersonName'");
    view = (View) finder.findRequiredView(source, R.id.status_info, "field 'mStatusInfo'");
    target.mStatusInfo = (TextView) finder.castView(view, R.id.status_info, "field 'mStatusInfo'");
  }

  /**
   * Nulls every field so that a holder kept after unbinding no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.mPersonIcon = null;
    target.mStatus = null;
    target.mPersonName = null;
    target.mStatusInfo = null;
  }
}
