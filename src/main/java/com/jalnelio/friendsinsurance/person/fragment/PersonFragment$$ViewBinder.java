/*
 * Connects PersonFragment's annotated fields to the views in its inflated layout and clears them
 * again. bind looks up each of fifteen ids under the source root, casts the view to the field's
 * type and stores it on the target. For ten of those views it also attaches a click listener built
 * from this binder and the target. unbind then sets the same fifteen fields to null, which leaves
 * the listeners on the views themselves.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.person.view.CircleImageView;

public class PersonFragment$$ViewBinder<T extends PersonFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs when the fragment calls ButterKnife.bind(this, mRootView), so the source is that
     * inflated root and every id here has to exist in fragment_person_layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an exception that quotes the field text when the id is
        // absent, and castView reports the same text when the view isn't a TopBarLayout, so a
        // layout change surfaces here as a bind-time error rather than as a null field.
        target.mTopBar = (TopBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'"), R.id.top_bar, "field 'mTopBar'");
        // One local view is reused for each tappable entry: it is looked up once, cast into the
        // field, then given its listener, so the field and the listener refer to the same view.
        View view = (View) finder.findRequiredView(source, R.id.car_info_rl, "field 'mCarInfo' and method 'onClick'");
        target.mCarInfo = (RelativeLayout) finder.castView(view, R.id.car_info_rl, "field 'mCarInfo'");
        // Each clickable view gets its own listener instance holding this binder and the target
        // fragment.
        view.setOnClickListener(new PersonViewClickListener1(this, target));
        view = (View) finder.findRequiredView(source, R.id.insurance_info_rl, "field 'mInsuranceInfo' and method 'onClick'");
        target.mInsuranceInfo = (RelativeLayout) finder.castView(view, R.id.insurance_info_rl, "field 'mInsuranceInfo'");
        view.setOnClickListener(new PersonViewClickListener3(this, target));
        view = (View) finder.findRequiredView(source, R.id.cash_pool_rl, "field 'mCashPool' and method 'onClick'");
        target.mCashPool = (RelativeLayout) finder.castView(view, R.id.cash_pool_rl, "field 'mCashPool'");
        view.setOnClickListener(new PersonViewClickListener4(this, target));
        view = (View) finder.findRequiredView(source, R.id.about_us_rl, "field 'mAboutUs' and method 'onClick'");
        target.mAboutUs = (RelativeLayout) finder.castView(view, R.id.about_us_rl, "field 'mAboutUs'");
        view.setOnClickListener(new PersonViewClickListener5(this, target));
        view = (View) finder.findRequiredView(source, R.id.customer_service_rl, "field 'mCustomerService' and method 'onClick'");
        target.mCustomerService = (RelativeLayout) finder.castView(view, R.id.customer_service_rl, "field 'mCustomerService'");
        view.setOnClickListener(new PersonViewClickListener6(this, target));
        view = (View) finder.findRequiredView(source, R.id.person_rl, "field 'mPersonInfo' and method 'onClick'");
        target.mPersonInfo = (RelativeLayout) finder.castView(view, R.id.person_rl, "field 'mPersonInfo'");
        view.setOnClickListener(new PersonViewClickListener7(this, target));
        // Declared as a plain View, so the found view is assigned without a castView check; it and
        // mContentLL are used by the highlight guide and get no listener.
        target.mHighLightView = (View) finder.findRequiredView(source, R.id.for_highLight, "field 'mHighLightView'");
        target.mContentLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_ll, "field 'mContentLL'"), R.id.content_ll, "field 'mContentLL'");
        view = (View) finder.findRequiredView(source, R.id.auth_wechat, "field 'mAuthWeChat' and method 'onClick'");
        target.mAuthWeChat = (TextView) finder.castView(view, R.id.auth_wechat, "field 'mAuthWeChat'");
        view.setOnClickListener(new PersonViewClickListener8(this, target));
        view = (View) finder.findRequiredView(source, R.id.person_icon, "field 'mPersonIcon' and method 'onClick'");
        target.mPersonIcon = (CircleImageView) finder.castView(view, R.id.person_icon, "field 'mPersonIcon'");
        view.setOnClickListener(new PersonViewClickListener9(this, target));
        target.mPhoneNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone_number, "field 'mPhoneNum'"), R.id.phone_number, "field 'mPhoneNum'");
        target.mAppVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.app_version, "field 'mAppVersion'"), R.id.app_version, "field 'mAppVersion'");
        view = (View) finder.findRequiredView(source, R.id.update_rl, "field 'mUpdateRl' and method 'onClick'");
        target.mUpdateRl = (RelativeLayout) finder.castView(view, R.id.update_rl, "field 'mUpdateRl'");
        view.setOnClickListener(new PersonViewClickListener10(this, target));
        view = (View) finder.findRequiredView(source, R.id.wechat_ll, "field 'mWechatLL' and method 'onClick'");
        target.mWechatLL = (LinearLayout) finder.castView(view, R.id.wechat_ll, "field 'mWechatLL'");
        view.setOnClickListener(new PersonViewClickListener2(this, target));
    }

    @Override
    public void unbind(T target) {
        // Drops every view reference bound above, so after ButterKnife.unbind in onDestroy any
        // access to these fields sees null.
        target.mTopBar = null;
        target.mCarInfo = null;
        target.mInsuranceInfo = null;
        target.mCashPool = null;
        target.mAboutUs = null;
        target.mCustomerService = null;
        target.mPersonInfo = null;
        target.mHighLightView = null;
        target.mContentLL = null;
        target.mAuthWeChat = null;
        target.mPersonIcon = null;
        target.mPhoneNum = null;
        target.mAppVersion = null;
        target.mUpdateRl = null;
        target.mWechatLL = null;
    }
}
