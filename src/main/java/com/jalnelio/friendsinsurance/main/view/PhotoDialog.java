/*
 * Builds a bottom-anchored dialog with take-photo, pick-photo and cancel buttons that spans the
 * full screen width. build() must run before the listener setters and show(), since they use the
 * views and dialog it creates. Each photo button runs the caller's listener and then closes the
 * dialog, while cancel just closes it. Back key and outside touches are both disabled, so the user
 * closes it through the buttons.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalnelio.friendsinsurance.R;

public class PhotoDialog {

    private static final String TAG = PhotoDialog.class.getSimpleName();

    /**
     * This field is package-visible so the button listeners can check and dismiss the dialog.
     */
    Dialog dialog;

    private LinearLayout photoLayout;
    private Button takePhotoButton;
    private Button getPhotoButton;
    private Button cancelButton;

    private float screenWidth;
    private Context context;

    public PhotoDialog(Context context) {
        this.context = context;

        //获取屏幕宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Read once here; build() uses it as the panel width.
        screenWidth = wm.getDefaultDisplay().getWidth();
    }

    public PhotoDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_photo_layout, null);

        dialog = new Dialog(context, R.style.confirm_dialog);
        dialog.setContentView(view);

        //设置不能取消
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);

        photoLayout = (LinearLayout) view.findViewById(R.id.photo_ll);
        takePhotoButton = (Button) view.findViewById(R.id.take_photo);
        getPhotoButton = (Button) view.findViewById(R.id.get_photo);
        cancelButton = (Button) view.findViewById(R.id.cancel);

        // Only cancel is wired here. The two photo buttons get no listener until their setters are
        // called, and until then tapping them does not close the dialog.
        cancelButton.setOnClickListener(new DismissClickListener(this));

        photoLayout.setLayoutParams(new FrameLayout.LayoutParams((int) screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public PhotoDialog setTakePhotoListener(View.OnClickListener takePhotoListener) {
        takePhotoButton.setOnClickListener(new TakePhotoClickListener(this, takePhotoListener));
        return this;
    }

    public PhotoDialog setGetPhotoListener(View.OnClickListener getPhotoListener) {
        getPhotoButton.setOnClickListener(new GetPhotoClickListener(this, getPhotoListener));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
