/*
 * Acts only on messages with what 4, whose obj is an uploaded image URL. It deletes the local
 * image at imageDir + markerFileName and then calls saveDriverLicense with that URL; other codes
 * are ignored.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.os.Handler;
import android.os.Message;

import com.jalnelio.friendsinsurance.utils.util.FileUtils;

class ModifyDriverLicenseHandler extends Handler {
  final ModifyDriverLicenseActivity activity;

  ModifyDriverLicenseHandler(ModifyDriverLicenseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 4:
        // msg.obj must be a String, or this cast throws.
        String imageUrl = (String) msg.obj;
        //删除原来的图片文件
        FileUtils.deleteFileWithPath(activity.imageDir + activity.markerFileName);
        activity.saveDriverLicense(imageUrl);
        break;
    }
  }
}
