/*
 * Binds the province-prefix TextView of a ShortProvinceAdapter.Holder from a row view by resource
 * id, and nulls that field again on unbind.
 */
package com.jalnelio.friendsinsurance.person.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class ShortProvinceAdapter$Holder$$ViewBinder<T extends ShortProvinceAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with this field description if the id is absent, and castView casts
    // the found view to the field's type.
    target.tvNumPrefix = finder.castView(finder.<View>findRequiredView(source, R.id.car_num_prefix_item, "field 'tvNumPrefix'"), R.id.car_num_prefix_item, "field 'tvNumPrefix'");
  }

  @Override public void unbind(T target) {
    target.tvNumPrefix = null;
  }
}
