/*
 * Opens the system image picker with request code 2, first creating the image directory if needed,
 * so the chosen image comes back to the activity's onActivityResult. Without external storage it
 * only shows a toast.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.jalnelio.friendsinsurance.utils.util.FileUtils;

import java.io.File;

class ModifyDriverLicenseGalleryClickListener implements View.OnClickListener {
  final ModifyDriverLicenseActivity activity;

  ModifyDriverLicenseGalleryClickListener(ModifyDriverLicenseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    if (FileUtils.isSDCardEnable()) {
      File dir = new File(activity.imageDir);
      if (!dir.exists()) {
        dir.mkdirs();
      }
      //跳转系统相册
      Intent galleryIntent = new Intent(Intent.ACTION_PICK, null);
      galleryIntent
              .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
      // Code 2 tells the gallery result apart from the camera's code 1 when the result arrives.
      activity.startActivityForResult(galleryIntent, 2);
    } else {
      Toast.makeText(activity, "SD卡不存在！", Toast.LENGTH_SHORT).show();
    }
  }
}
