/*
 * Binds the account and amount text views and the confirm button of AlipayConfirmFragment by
 * resource id. It sets an AlipayConfirmFragmentClickListener on the button, created from this
 * binder and the target, and unbind nulls the three fields.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class AlipayConfirmFragment$$ViewBinder<T extends AlipayConfirmFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mAlipayNum = finder.castView(finder.<View>findRequiredView(source, R.id.alipay, "field 'mAlipayNum'"), R.id.alipay, "field 'mAlipayNum'");
    target.mWithDrawCash = finder.castView(finder.<View>findRequiredView(source, R.id.withDraw_cash, "field 'mWithDrawCash'"), R.id.withDraw_cash, "field 'mWithDrawCash'");
    View view = finder.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onClick'");
    target.mConfirmBtn = finder.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'");
    // The listener gets the target, so a tap can reach the fragment's onClick.
    view.setOnClickListener(new AlipayConfirmFragmentClickListener(this, target));
  }

  /**
   * Clears only the fields, and the listener set in bind stays on the button view.
   */
  @Override public void unbind(T target) {
    target.mAlipayNum = null;
    target.mWithDrawCash = null;
    target.mConfirmBtn = null;
  }
}
