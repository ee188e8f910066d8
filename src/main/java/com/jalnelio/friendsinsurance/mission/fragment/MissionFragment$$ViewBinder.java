/*
 * Connects the views of the mission screen's inflated layout to the fields of a MissionFragment,
 * and wires four of those views to its click handler. bind looks up each view by resource id in
 * the source, checks that it is present and of the field's type, and stores it on the target.
 * unbind later clears every field that bind set. Each of the four clickable views gets its own
 * debounced listener, and all of them forward to target.onClick, which tells them apart by view
 * id.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.view.CircleFlowIndicator;
import com.jalnelio.friendsinsurance.main.view.ScrollListView;
import com.jalnelio.friendsinsurance.main.view.TextNumberView;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.main.view.ViewFlow;

/**
 * ViewBinding for {@link MissionFragment}
 */
public class MissionFragment$$ViewBinder<T extends MissionFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup takes a description string that appears only in the exception Butter Knife
     * raises when the id is missing from the source or the view's class does not match the field.
     * A bad id stops bind at that field, with that message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mScrollListView = finder.castView(finder.<View>findRequiredView(source, R.id.scrollListView, "field 'mScrollListView'"), R.id.scrollListView, "field 'mScrollListView'");
        target.mTopBar = finder.castView(finder.<View>findRequiredView(source, R.id.top_bar, "field 'mTopBar'"), R.id.top_bar, "field 'mTopBar'");
        target.mViewFlow = finder.castView(finder.<View>findRequiredView(source, R.id.viewflow, "field 'mViewFlow'"), R.id.viewflow, "field 'mViewFlow'");
        target.mFlowIndicator = finder.castView(finder.<View>findRequiredView(source, R.id.viewflowindic, "field 'mFlowIndicator'"), R.id.viewflowindic, "field 'mFlowIndicator'");
        // One local is reused for the four clickable views, because each of them must both be
        // stored in a field and be given a listener.
        View view;
        // The description names both the field and the method, so a missing view also reports that
        // the click binding failed.
        view = finder.<View>findRequiredView(source, R.id.my_group_arrow, "field 'mGroupDetail' and method 'onClick'");
        target.mGroupDetail = finder.castView(view, R.id.my_group_arrow, "field 'mGroupDetail'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                // DebouncingOnClickListener collapses a burst of taps into one call to doClick.
                // The anonymous class captures target, which is why bind declares it final.
                @Override
                public void doClick(View view) {
                    // All four listeners forward the clicked view unchanged, so onClick must
                    // switch on its id to choose an action.
                    target.onClick(view);
                }
            });
        // The message entry in the title bar gets the same steps as the group arrow above: lookup,
        // store, then listener.
        view = finder.<View>findRequiredView(source, R.id.title_image_right, "field 'mLetterImg' and method 'onClick'");
        target.mLetterImg = finder.castView(view, R.id.title_image_right, "field 'mLetterImg'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        view = finder.<View>findRequiredView(source, R.id.cash_pool_info, "field 'mCashPoolInfo' and method 'onClick'");
        target.mCashPoolInfo = finder.castView(view, R.id.cash_pool_info, "field 'mCashPoolInfo'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        // The text and the image beside it are bound to separate fields but share onClick, where
        // both open the same screen.
        view = finder.<View>findRequiredView(source, R.id.cash_pool_info_img, "field 'mInfo' and method 'onClick'");
        target.mInfo = finder.castView(view, R.id.cash_pool_info_img, "field 'mInfo'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        // The remaining views are for display only: they are looked up and cast, but get no
        // listener.
        target.mCashPoolLL2 = finder.castView(finder.<View>findRequiredView(source, R.id.cash_pool_ll2, "field 'mCashPoolLL2'"), R.id.cash_pool_ll2, "field 'mCashPoolLL2'");
        target.mUnreadCount = finder.castView(finder.<View>findRequiredView(source, R.id.title_msg_count, "field 'mUnreadCount'"), R.id.title_msg_count, "field 'mUnreadCount'");
        target.mCashPool = finder.castView(finder.<View>findRequiredView(source, R.id.cash_pool, "field 'mCashPool'"), R.id.cash_pool, "field 'mCashPool'");
        target.mGroup = finder.castView(finder.<View>findRequiredView(source, R.id.my_group, "field 'mGroup'"), R.id.my_group, "field 'mGroup'");
        target.mArrow = finder.castView(finder.<View>findRequiredView(source, R.id.arrow, "field 'mArrow'"), R.id.arrow, "field 'mArrow'");
        target.mScrollView = finder.castView(finder.<View>findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
        // The two highlight anchors are typed as plain View, so the result of findRequiredView is
        // assigned directly, with no cast check.
        target.mHighLightView = finder.findRequiredView(source, R.id.for_highLight, "field 'mHighLightView'");
        target.mLl = finder.castView(finder.<View>findRequiredView(source, R.id.ll, "field 'mLl'"), R.id.ll, "field 'mLl'");
        target.mHighLightView2 = finder.findRequiredView(source, R.id.for_highLight2, "field 'mHighLightView2'");
        target.mAdvList = finder.castView(finder.<View>findRequiredView(source, R.id.adv_list, "field 'mAdvList'"), R.id.adv_list, "field 'mAdvList'");
    }

    /**
     * Sets back to null the same eighteen fields that bind filled, so the fragment holds no
     * references to the views of a layout that is being discarded. After this call, any use of
     * these fields sees null.
     */
    @Override
    public void unbind(T target) {
        target.mScrollListView = null;
        target.mTopBar = null;
        target.mViewFlow = null;
        target.mFlowIndicator = null;
        target.mGroupDetail = null;
        target.mLetterImg = null;
        target.mCashPoolInfo = null;
        target.mInfo = null;
        target.mCashPoolLL2 = null;
        target.mUnreadCount = null;
        target.mCashPool = null;
        target.mGroup = null;
        target.mArrow = null;
        target.mScrollView = null;
        target.mHighLightView = null;
        target.mLl = null;
        target.mHighLightView2 = null;
        target.mAdvList = null;
    }
}
