/*
 * Connects LoginActivity's fields to its layout for ButterKnife and wires the four clickable views
 * to the activity's onclick through the login click listeners.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.phone_num, "field 'mPhoneNum'");
    target.mPhoneNum = finder.castView(view, R.id.phone_num, "field 'mPhoneNum'");
    view = finder.findRequiredView(source, R.id.code_num, "field 'mCodeNum'");
    target.mCodeNum = finder.castView(view, R.id.code_num, "field 'mCodeNum'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'mGetCode' and method 'onclick'");
    target.mGetCode = finder.castView(view, R.id.get_code, "field 'mGetCode'");
    view.setOnClickListener(new GetCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onclick'");
    target.mLoginBtn = finder.castView(view, R.id.login_btn, "field 'mLoginBtn'");
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.voice_code, "field 'mVoiceCode' and method 'onclick'");
    target.mVoiceCode = finder.castView(view, R.id.voice_code, "field 'mVoiceCode'");
    view.setOnClickListener(new VoiceCodeLinkClickListener(this, target));
    view = finder.findRequiredView(source, R.id.title_image_left, "field 'mBackImg' and method 'onclick'");
    target.mBackImg = finder.castView(view, R.id.title_image_left, "field 'mBackImg'");
    view.setOnClickListener(new LoginBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mPhoneNum = null;
    target.mCodeNum = null;
    target.mGetCode = null;
    target.mLoginBtn = null;
    target.mVoiceCode = null;
    target.mBackImg = null;
  }
}
