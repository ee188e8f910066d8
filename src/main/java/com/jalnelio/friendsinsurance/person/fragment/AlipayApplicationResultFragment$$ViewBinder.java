/*
 * Binds the estimated-time and estimated-day text views and the confirm button of
 * AlipayApplicationResultFragment by resource id. It then sets an AlipayResultClickListener, built
 * from this binder and the target, on the button. unbind nulls the three fields.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class AlipayApplicationResultFragment$$ViewBinder<T extends AlipayApplicationResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mEstimatedTime = finder.castView(finder.<View>findRequiredView(source, R.id.estimated_time, "field 'mEstimatedTime'"), R.id.estimated_time, "field 'mEstimatedTime'");
    target.mEstimatedDay = finder.castView(finder.<View>findRequiredView(source, R.id.estimated_day, "field 'mEstimatedDay'"), R.id.estimated_day, "field 'mEstimatedDay'");
    // The button is kept in a local so the same view gets both the field assignment and the click
    // listener.
    View view = finder.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onClick'");
    target.mConfirmBtn = finder.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'");
    view.setOnClickListener(new AlipayResultClickListener(this, target));
  }

  /**
   * Only the fields are cleared, and the click listener stays set on the button view.
   */
  @Override public void unbind(T target) {
    target.mEstimatedTime = null;
    target.mEstimatedDay = null;
    target.mConfirmBtn = null;
  }
}
