/*
 * Connects PersonInfoActivity's @Bind fields to the views with matching ids in the given source.
 * It also installs a click listener on each view listed in the activity's @OnClick. bind must run
 * before the activity touches any of these fields, and each lookup carries a description naming
 * the field or method involved. Each listener class, named after its view, receives this
 * binder and the target. unbind later clears the view fields.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class PersonInfoActivity$$ViewBinder<T extends PersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.title_image_left, "field 'mBackImg' and method 'onClick'");
    target.mBackImg = finder.castView(view, R.id.title_image_left, "field 'mBackImg'");
    // title_image_left is both a bound field and a click source, so it gets the cast and a
    // listener.
    view.setOnClickListener(new PersonInfoBackClickListener(this,target));

    view = finder.findRequiredView(source, R.id.user_id_rl, "field 'mIdentity' and method 'onClick'");
    target.mIdentity = finder.castView(view, R.id.user_id_rl, "field 'mIdentity'");
    view.setOnClickListener(new PersonInfoIdCardClickListener(this,target));

    view = finder.findRequiredView(source, R.id.exit_account_rl, "field 'mExitAccount' and method 'onClick'");
    target.mExitAccount = finder.castView(view, R.id.exit_account_rl, "field 'mExitAccount'");
    view.setOnClickListener(new PersonInfoExitAccountClickListener(this,target));

    view = finder.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClick'");
    target.mSave = finder.castView(view, R.id.save, "field 'mSave'");
    view.setOnClickListener(new PersonInfoSaveClickListener(this,target));

    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_id, "field 'mUserIden'");
    target.mUserIden = finder.castView(view, R.id.user_id, "field 'mUserIden'");
    view = finder.findRequiredView(source, R.id.alipay, "field 'mAlipay'");
    target.mAlipay = finder.castView(view, R.id.alipay, "field 'mAlipay'");
    // user_name_rl and alipay_rl are looked up only to attach listeners; no field holds them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.user_name_rl, "method 'onClick'");
    view.setOnClickListener(new PersonInfoUserNameClickListener(this,target));

    view = finder.findRequiredView(source, R.id.alipay_rl, "method 'onClick'");
    view.setOnClickListener(new PersonInfoAlipayClickListener(this,target));

  }

  @Override public void unbind(T target) {
    // Nulls every bound field so the target no longer holds references to its views.
    target.mTopBar = null;
    target.mBackImg = null;
    target.mIdentity = null;
    target.mExitAccount = null;
    target.mSave = null;
    target.mUserName = null;
    target.mUserIden = null;
    target.mAlipay = null;
  }
}
