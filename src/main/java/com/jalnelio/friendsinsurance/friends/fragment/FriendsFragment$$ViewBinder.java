/*
 * Connects FriendsFragment's view fields to views in the inflated layout and attaches their
 * listeners, then clears those fields again in unbind. bind looks up each required view by id
 * through the Finder and casts it to the field's type. Each of the four click targets gets a small
 * listener object that calls back into the fragment's onClick, and the list gets one that calls
 * onItemClick. After unbind every bound field is null, so fragment code must not touch them until
 * bind runs again.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class FriendsFragment$$ViewBinder<T extends FriendsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given description if the id is absent, so every id looked up
    // here must exist in the layout passed as source.
    target.mTopBar = finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'"), R.id.top_bar, "field 'mTopBar'");
    View view;
    // The view variable is reused: each click target is found once, stored in its field and given
    // its listener before the next lookup overwrites the variable.
    view = (View) finder.findRequiredView(source, R.id.share_wechat, "field 'mShareWeChat' and method 'onClick'");
    target.mShareWeChat = finder.castView(view, R.id.share_wechat, "field 'mShareWeChat'");
    view.setOnClickListener(new WeChatShareClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.share_pyq, "field 'mSharePyq' and method 'onClick'");
    target.mSharePyq = finder.castView(view, R.id.share_pyq, "field 'mSharePyq'");
    view.setOnClickListener(new MomentsShareClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.share_contacts, "field 'mShareContacts' and method 'onClick'");
    target.mShareContacts = finder.castView(view, R.id.share_contacts, "field 'mShareContacts'");
    view.setOnClickListener(new ContactsShareClickListener(this, target));
    target.mShareLL = finder.castView((View) finder.findRequiredView(source, R.id.share_ll, "field 'mShareLL'"), R.id.share_ll, "field 'mShareLL'");
    target.mHighLightView = (View) finder.findRequiredView(source, R.id.for_highLight, "field 'mHighLightView'");
    target.mLL = finder.castView((View) finder.findRequiredView(source, R.id.mll, "field 'mLL'"), R.id.mll, "field 'mLL'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    // The cast to AdapterView below requires listView to be an AdapterView; the item listener
    // passes only the position on, dropping the clicked view and row id.
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new ListItemClickListener(this, target));
    target.mEmptyLL = finder.castView((View) finder.findRequiredView(source, R.id.empty_view_ll, "field 'mEmptyLL'"), R.id.empty_view_ll, "field 'mEmptyLL'");
    target.mEmptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    view = (View) finder.findRequiredView(source, R.id.title_tv_right, "field 'mRightText' and method 'onClick'");
    target.mRightText = finder.castView(view, R.id.title_tv_right, "field 'mRightText'");
    view.setOnClickListener(new RightTextClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mShareWeChat = null;
    target.mSharePyq = null;
    target.mShareContacts = null;
    target.mShareLL = null;
    target.mHighLightView = null;
    target.mLL = null;
    target.mListView = null;
    target.mEmptyLL = null;
    target.mEmptyView = null;
    target.mRightText = null;
  }
}
