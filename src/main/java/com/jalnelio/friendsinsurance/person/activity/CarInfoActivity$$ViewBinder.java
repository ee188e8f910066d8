/*
 * Connects CarInfoActivity's layout to its fields and click method. bind looks up each view id in
 * source, casts it into the matching field, and for the five clickable ids installs a listener
 * that forwards the view to target.onClick, where the id switch picks the action. unbind clears
 * the fields again and must follow bind.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnelio.friendsinsurance.R;

public class CarInfoActivity$$ViewBinder<T extends CarInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, using the description string in the message,
    // so a layout missing any of these ids fails at bind time instead of later.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopbar'");
    target.mTopbar = finder.castView(view, R.id.top_bar, "field 'mTopbar'");
    view = finder.findRequiredView(source, R.id.title_image_left, "field 'mBackImg' and method 'onClick'");
    target.mBackImg = finder.castView(view, R.id.title_image_left, "field 'mBackImg'");
    // The debouncing listener filters rapid repeat clicks before onClick runs, which then applies
    // its own isTimesClick check as a second filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.driver_address_rl, "field 'mDriverAddressRl' and method 'onClick'");
    target.mDriverAddressRl = finder.castView(view, R.id.driver_address_rl, "field 'mDriverAddressRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.driving_license_rl, "field 'mDriverLicenseRl' and method 'onClick'");
    target.mDriverLicenseRl = finder.castView(view, R.id.driving_license_rl, "field 'mDriverLicenseRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The license and address labels, the plate field and the content layout only get fields here,
    // no click handling.
    view = finder.findRequiredView(source, R.id.driving_license, "field 'mDriverLicense'");
    target.mDriverLicense = finder.castView(view, R.id.driving_license, "field 'mDriverLicense'");
    view = finder.findRequiredView(source, R.id.driver_address, "field 'mDriverAddress'");
    target.mDriverAddress = finder.castView(view, R.id.driver_address, "field 'mDriverAddress'");
    view = finder.findRequiredView(source, R.id.shortProvince, "field 'mShortProvince' and method 'onClick'");
    target.mShortProvince = finder.castView(view, R.id.shortProvince, "field 'mShortProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_number, "field 'mCarNumber'");
    target.mCarNumber = finder.castView(view, R.id.car_number, "field 'mCarNumber'");
    view = finder.findRequiredView(source, R.id.content_rl, "field 'mRL'");
    target.mRL = finder.castView(view, R.id.content_rl, "field 'mRL'");
    view = finder.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClick'");
    target.mSave = finder.castView(view, R.id.save, "field 'mSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views and still hold target.
   */
  @Override public void unbind(T target) {
    target.mTopbar = null;
    target.mBackImg = null;
    target.mDriverAddressRl = null;
    target.mDriverLicenseRl = null;
    target.mDriverLicense = null;
    target.mDriverAddress = null;
    target.mShortProvince = null;
    target.mCarNumber = null;
    target.mRL = null;
    target.mSave = null;
  }
}
