/*
 * Starts the camera app to save a photo at imageDir/licenseFileName under request code 1. The
 * directory is created if missing, and any file already at that path is deleted so an old image is
 * not taken for a new capture. Without external storage only a toast appears.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.jalnelio.friendsinsurance.utils.util.FileUtils;

import java.io.File;

class ModifyDriverLicenseCameraClickListener implements View.OnClickListener {
  final ModifyDriverLicenseActivity activity;

  ModifyDriverLicenseCameraClickListener(ModifyDriverLicenseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    if (FileUtils.isSDCardEnable()) {
      File dir = new File(activity.imageDir);
      if (!dir.exists()) {
        dir.mkdirs();
      }
      //先删除已存文件
     FileUtils.deleteFileWithPath(activity.imageDir + activity.licenseFileName);

      Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      // With EXTRA_OUTPUT the camera writes the full image to this file URI instead of returning a
      // small bitmap in the result.
      cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
              Uri.fromFile(new File(activity.imageDir, activity.licenseFileName)));
      activity.startActivityForResult(cameraIntent, 1);
    } else {
      Toast.makeText(activity, "SD卡不存在！", Toast.LENGTH_SHORT).show();
    }
  }
}
