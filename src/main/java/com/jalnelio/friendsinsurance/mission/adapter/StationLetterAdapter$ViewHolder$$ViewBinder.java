/*
 * Fills a StationLetterAdapter.ViewHolder's six view fields from a row layout by resource id, and
 * clears them again in unbind. ButterKnife.bind in the ViewHolder constructor is what reaches this
 * binder.
 */
package com.jalnelio.friendsinsurance.mission.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class StationLetterAdapter$ViewHolder$$ViewBinder<T extends StationLetterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the row lacks the id, and castView throws if the view is not the
    // field's type. The layout must therefore contain all six ids, each with the matching widget
    // class.
    View view;
    view = finder.findRequiredView(source, R.id.date, ("field 'mDate'"));
    target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.letter_title, ("field 'mLetterTitle'"));
    target.mLetterTitle = (TextView) finder.castView(view, R.id.letter_title, "field 'mLetterTitle'");
    view = finder.findRequiredView(source, R.id.info_introduction, ("field 'mIntroduction'"));
    target.mIntroduction = (TextView) finder.castView(view, R.id.info_introduction, "field 'mIntroduction'");
    view = finder.findRequiredView(source, R.id.time, ("field 'mTime'"));
    target.mTime = (TextView) finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.forward, ("field 'mForward'"));
    target.mForward = (ImageView) finder.castView(view, R.id.forward, "field 'mForward'");
    view = finder.findRequiredView(source, R.id.item_rl, ("field 'mItem'"));
    target.mItem = (RelativeLayout) finder.castView(view, R.id.item_rl, "field 'mItem'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views, so any use of them after
    // this needs a fresh bind.
    target.mDate = null;
    target.mLetterTitle = null;
    target.mIntroduction = null;
    target.mTime = null;
    target.mForward = null;
    target.mItem = null;
  }
}
