/*
 * Handles the city list response for DriverAddressActivity. It parses the JSON into
 * CityInfoEntity, stores the data on the activity, extracts the names, builds sort models, sorts
 * them with the activity's comparator and shows them. Type "1" creates and attaches a new
 * SortAdapter, while any other type refills the existing adapter, so that path needs an earlier
 * type "1" load, and moves the activity on to the city step.
 */
package com.jalnelio.friendsinsurance.person.activity;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.person.adapter.SortAdapter;
import com.jalnelio.friendsinsurance.person.model.CityInfoEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Collections;

class CityInfoResponseListener implements Response.Listener {
  final DriverAddressActivity activity;

  final String type;

  CityInfoResponseListener(DriverAddressActivity activity, String type) {
    this.activity = activity;
    this.type = type;
  }

  public void parseResponse(String s) {
    // Loading is dismissed first, so it also ends when the body is null.
    activity.dismissLoading();
    if (s != null) {
      try {
        CityInfoEntity entity = JSON.parseObject(s, CityInfoEntity.class);
        // Only status 0 counts as success; other statuses or empty data leave the list unchanged
        // with no message.
        if (entity != null && entity.getStatus() == 0) {
          if (entity.getData() != null && entity.getData().size() > 0) {
            activity.cityInfos = entity.getData();
            // Fills activity.cityNames, which the next check reads.
            activity.extractCityNames(activity.cityInfos);
            if (activity.cityNames != null && activity.cityNames.size() > 0) {
              if (type.equals("1")) {
                activity.sortModels = activity.buildSortModels(activity.cityNames);
                // 根据a-z进行排序源数据
                Collections.sort(activity.sortModels, activity.comparator);
                activity.adapter = new SortAdapter(activity, activity.sortModels);
                activity.mListView.setAdapter(activity.adapter);
              } else {
                activity.sortModels = activity.buildSortModels(activity.cityNames);
                // 根据a-z进行排序源数据
                Collections.sort(activity.sortModels, activity.comparator);
                activity.adapter.setItems(activity.sortModels);
                activity.adapter.notifyDataSetChanged();
                activity.step = 1;
              }
            }
          }
        }
      } catch (Exception e) {
        // Any parse or list error is printed and reported through ToastUtils.showByType(1).
        e.printStackTrace();
        ToastUtils.showByType(1);
      }
    }
  }

  @Override
  public void onResponse(Object o) {
    parseResponse((String) o);
  }
}
