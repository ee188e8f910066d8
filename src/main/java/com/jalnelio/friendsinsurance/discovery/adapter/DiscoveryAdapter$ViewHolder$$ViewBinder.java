/*
 * Fills DiscoveryAdapter.ViewHolder's six fields from a row view. Each id is looked up with
 * findRequiredView, which fails with the quoted field description if the layout lacks it. castView
 * then converts the view to the field's declared type. unbind nulls all six fields, so the holder
 * no longer refers to the row's views.
 */
package com.jalnelio.friendsinsurance.discovery.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class DiscoveryAdapter$ViewHolder$$ViewBinder<T extends com.jalnelio.friendsinsurance.discovery.adapter.DiscoveryAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group_name, "field 'mGroupName'");
    target.mGroupName = finder.castView(view, R.id.group_name, "field 'mGroupName'");
    // person_icon is cast to CircleImageView, so the row layout must use that view type at this id
    // or the cast fails when binding.
    view = finder.findRequiredView(source, R.id.person_icon, "field 'mPersonIcon'");
    target.mPersonIcon = finder.castView(view, R.id.person_icon, "field 'mPersonIcon'");
    view = finder.findRequiredView(source, R.id.person_name, "field 'mPersonName'");
    target.mPersonName = finder.castView(view, R.id.person_name, "field 'mPersonName'");
    view = finder.findRequiredView(source, R.id.return_radio, "field 'mReturnRadio'");
    target.mReturnRadio = finder.castView(view, R.id.return_radio, "field 'mReturnRadio'");
    view = finder.findRequiredView(source, R.id.return_money, "field 'mReturnMoney'");
    target.mReturnMoney = finder.castView(view, R.id.return_money, "field 'mReturnMoney'");
    view = finder.findRequiredView(source, R.id.group_number, "field 'mGroupNumber'");
    target.mGroupNumber = finder.castView(view, R.id.group_number, "field 'mGroupNumber'");
  }

  @Override
  public void unbind(T target) {
    target.mGroupName = null;
    target.mPersonIcon = null;
    target.mPersonName = null;
    target.mReturnRadio = null;
    target.mReturnMoney = null;
    target.mGroupNumber = null;
  }
}
