/*
 * Confirm action of the create-group dialog. It reads the dialog's input and rejects an empty
 * name, or one containing emoji, with a toast. Otherwise it calls createGroup with the text. In
 * the rejected cases the dialog stays open.
 */
package com.jalnelio.friendsinsurance.discovery.activity;

import android.view.View;
import android.widget.Toast;

import com.jalnelio.friendsinsurance.utils.util.StringUtil;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class CreateGroupSubmitListener
  implements View.OnClickListener
{

  CreateGroupSubmitListener(CreateGroupActivity activity)
  {
    this.activity = activity;
  }

  final CreateGroupActivity activity;

  @Override
  public void onClick(View view)
  {
    // activity.dialog is set in onClick before the dialog is shown, so it is already assigned when
    // this runs.
    if (activity.dialog.getInput().length() <= 0)
    {
      Toast.makeText(activity, "\u56e2\u961f\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
    }
    else
    {
        String groupName = activity.dialog.getInput().toString();
        //创建组队过程中如果输入表情，则提示不能输入表情
        if (StringUtil.containsEmoji(groupName)){
            ToastUtils.show("\u56e2\u961f\u540d\u79f0\u4e0d\u80fd\u5305\u542b\u8868\u60c5");
        }else{

            activity.createGroup(groupName);
        }
    }
  }
}
