/*
 * Connects StationLetterActivity's annotated fields to the views in its layout and wires their
 * events. bind finds each required view by id and casts it into the matching field. The back image
 * and tip image get their own click listeners, and the list view gets an item-click listener, each
 * built from this binder and the target. unbind clears every bound field.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;

public class StationLetterActivity$$ViewBinder<T extends StationLetterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.title_image_left, "field 'mBackImg' and method 'onClick'");
    target.mBackImg = finder.castView(view, R.id.title_image_left, "field 'mBackImg'");
    view.setOnClickListener(
      new StationLetterClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    // The following cast to AdapterView is needed because setOnItemClickListener belongs to
    // AdapterView, not View.
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new StationLetterItemClickListener(
        this, target));
    // The tip container and the tip message are bound as fields only, with no listener.
    view = finder.findRequiredView(source, R.id.for_tip, "field 'mForTip'");
    target.mForTip = finder.castView(view, R.id.for_tip, "field 'mForTip'");
    // The tip image gets a listener of its own, separate from the back image's, even though the
    // description maps both to onClick.
    view = finder.findRequiredView(source, R.id.tip_img, "field 'mTipImg' and method 'onClick'");
    target.mTipImg = finder.castView(view, R.id.tip_img, "field 'mTipImg'");
    view.setOnClickListener(
      new StationLetterTipClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.tip_msg, "field 'mTipMsg'");
    target.mTipMsg = finder.castView(view, R.id.tip_msg, "field 'mTipMsg'");
  }

  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mBackImg = null;
    target.mListView = null;
    target.mForTip = null;
    target.mTipImg = null;
    target.mTipMsg = null;
  }
}
