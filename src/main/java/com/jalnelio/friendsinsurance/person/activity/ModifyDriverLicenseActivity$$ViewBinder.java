/*
 * Fills the activity's seven view fields by id and routes clicks from the back image, the license
 * image, the upload button and the image area to its single onClick; unbind clears the same
 * fields. Each lookup carries a description naming the field and method it serves, used in the
 * error raised when the view is missing from the layout. Fields are assigned directly, so they
 * must stay non-private in the activity.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnelio.friendsinsurance.R;

public class ModifyDriverLicenseActivity$$ViewBinder<T extends com.jalnelio.friendsinsurance.person.activity.ModifyDriverLicenseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopbar'");
    target.mTopbar = finder.castView(view, R.id.top_bar, "field 'mTopbar'");
    view = finder.findRequiredView(source, R.id.title_image_left, "field 'mBackImg' and method 'onClick'");
    target.mBackImg = finder.castView(view, R.id.title_image_left, "field 'mBackImg'");
    // The debouncing wrapper swallows rapid repeat clicks before delegating to onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.driver_license_img, "field 'mDriverLicenseImg' and method 'onClick'");
    target.mDriverLicenseImg = finder.castView(view, R.id.driver_license_img, "field 'mDriverLicenseImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.upload, "field 'mUpLoad' and method 'onClick'");
    target.mUpLoad = finder.castView(view, R.id.upload, "field 'mUpLoad'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_content, "field 'mImgContent'");
    target.mImgContent = finder.castView(view, R.id.img_content, "field 'mImgContent'");
    view = finder.findRequiredView(source, R.id.license_bg, "field 'mLicenseBg'");
    target.mLicenseBg = finder.castView(view, R.id.license_bg, "field 'mLicenseBg'");
    // Together with driver_license_img, this view reaches the photo-dialog case in onClick.
    view = finder.findRequiredView(source, R.id.img_rl, "field 'mImgRl' and method 'onClick'");
    target.mImgRl = finder.castView(view, R.id.img_rl, "field 'mImgRl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    // Clearing every field releases the view references once the activity is unbound.
    target.mTopbar = null;
    target.mBackImg = null;
    target.mDriverLicenseImg = null;
    target.mUpLoad = null;
    target.mImgContent = null;
    target.mLicenseBg = null;
    target.mImgRl = null;
  }
}
