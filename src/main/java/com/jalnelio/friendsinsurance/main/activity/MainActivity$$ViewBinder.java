/*
 * Connects MainActivity's four bottom tabs to its layout for ButterKnife and wires each tab to the
 * activity's onClick through its own main click listener.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_mission, "field 'mMissionTab' and method 'onClick'");
    target.mMissionTab = finder.castView(view, R.id.tab_mission, "field 'mMissionTab'");
    view.setOnClickListener(new MissionTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tab_discovery, "field 'mDiscoveryTab' and method 'onClick'");
    target.mDiscoveryTab = finder.castView(view, R.id.tab_discovery, "field 'mDiscoveryTab'");
    view.setOnClickListener(new DiscoveryTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tab_friends, "field 'mFriendsTab' and method 'onClick'");
    target.mFriendsTab = finder.castView(view, R.id.tab_friends, "field 'mFriendsTab'");
    view.setOnClickListener(new FriendsTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tab_person, "field 'mPersonTab' and method 'onClick'");
    target.mPersonTab = finder.castView(view, R.id.tab_person, "field 'mPersonTab'");
    view.setOnClickListener(new PersonTabClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mMissionTab = null;
    target.mDiscoveryTab = null;
    target.mFriendsTab = null;
    target.mPersonTab = null;
  }
}
