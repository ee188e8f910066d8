/*
 * Handles the createGroup reply by parsing it as a CommonEntity and branching on its status.
 * Status 0 closes the dialog and the activity and opens GroupDetailActivity with data as groupId.
 * Status 12123 only toasts data and leaves the dialog open for another try. Any other status
 * closes the dialog and toasts data. A parse failure closes the dialog and shows the type-1 toast.
 */
package com.jalnelio.friendsinsurance.discovery.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.mission.activity.GroupDetailActivity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

class CreateGroupResponseListener
  implements Response.Listener
{

  CreateGroupResponseListener(CreateGroupActivity activity, Map params)
  {
    this.activity = activity;
    this.params = params;
  }

  final CreateGroupActivity activity;


  final Map params;
  public void handleResponse(String response)
  {
    // Runs before any other step, so groupName is removed from the map it was given even when the
    // response is null.
    this.params.remove("groupName");
    if (response != null)
    {
      Log.d("Bonus", (new StringBuilder("createGroup response ===== ")
          .append(response)).toString());
      
      try
      {
        CommonEntity commonEntity = JSON.parseObject(response, CommonEntity.class);
        if (commonEntity != null)
          if(commonEntity.getStatus() == 0){
              activity.dialog.dismiss();
              activity.finish();
              Intent intent = new Intent(activity, GroupDetailActivity.class);
              intent.putExtra("groupId", commonEntity.getData());
              activity.startActivity(intent);
          } else if (commonEntity.getStatus()==12123){
              Toast.makeText(activity,commonEntity.getData(), Toast.LENGTH_SHORT).show();
          }else {
              activity.dialog.dismiss();
              Toast.makeText(activity, commonEntity.getData(), Toast.LENGTH_SHORT).show();
          }

      }
      catch (Exception e)
      {
        e.printStackTrace();
        activity.dialog.dismiss();
          ToastUtils.showByType(1);
      }
    }
  }

  @Override
  public void onResponse(Object response)
  {
  // Volley passes an Object; the cast relies on createGroup always building a string request.
  handleResponse((String) response);
  }

}
