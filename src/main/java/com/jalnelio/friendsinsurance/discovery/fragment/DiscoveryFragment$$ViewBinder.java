package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class DiscoveryFragment$$ViewBinder<T extends DiscoveryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.title_search, "field 'mSearch' and method 'onclick'");
    target.mSearch = finder.castView(view, R.id.title_search, "field 'mSearch'");
    view.setOnClickListener(new SearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'mRightText' and method 'onclick'");
    target.mRightText = finder.castView(view, R.id.title_tv_right, "field 'mRightText'");
    view.setOnClickListener(new RightTextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.title_search_content, "field 'mSearchContent'");
    target.mSearchContent = finder.castView(view, R.id.title_search_content, "field 'mSearchContent'");
    view = finder.findRequiredView(source, R.id.title_image_left, "field 'mCreateGroup' and method 'onclick'");
    target.mCreateGroup = finder.castView(view, R.id.title_image_left, "field 'mCreateGroup'");
    view.setOnClickListener(new CreateGroupClickListener(this, target));
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new ListItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.title_msg_count, "field 'mUnreadCount'");
    target.mUnreadCount = finder.castView(view, R.id.title_msg_count, "field 'mUnreadCount'");
    view = finder.findRequiredView(source, R.id.for_highLight, "field 'mHighLightView'");
    target.mHighLightView = view;
    view = finder.findRequiredView(source, R.id.mrl, "field 'mRl'");
    target.mRl = finder.castView(view, R.id.mrl, "field 'mRl'");
    view = finder.findRequiredView(source, R.id.for_highLight2, "field 'mHighLightView2'");
    target.mHighLightView2 = view;
    view = finder.findRequiredView(source, R.id.for_tip, "field 'mForTip'");
    target.mForTip = finder.castView(view, R.id.for_tip, "field 'mForTip'");
    view = finder.findRequiredView(source, R.id.tip_img, "field 'mTipImg' and method 'onclick'");
    target.mTipImg = finder.castView(view, R.id.tip_img, "field 'mTipImg'");
    view.setOnClickListener(new TipImgClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tip_msg, "field 'mTipMsg'");
    target.mTipMsg = finder.castView(view, R.id.tip_msg, "field 'mTipMsg'");
  }

  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mSearch = null;
    target.mRightText = null;
    target.mSearchContent = null;
    target.mCreateGroup = null;
    target.mListView = null;
    target.mUnreadCount = null;
    target.mHighLightView = null;
    target.mRl = null;
    target.mHighLightView2 = null;
    target.mForTip = null;
    target.mTipImg = null;
    target.mTipMsg = null;
  }
}
