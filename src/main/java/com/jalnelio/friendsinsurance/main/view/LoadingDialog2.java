/*
 * Wraps a Dialog that shows a progress indicator with a message line. build() must run before
 * setMessage() or show(), while dismiss() and isShowing() check for a missing dialog and can be
 * called at any time. The user can close it with the back key but not by touching outside it.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.R;

public class LoadingDialog2 {

    private static final String TAG = LoadingDialog2.class.getSimpleName();

    private Dialog dialog;

    private ProgressBar progressBar;
    private TextView tipsView;
    private LinearLayout loadingLayout;

    private Context context;
    private float screenWidth;

    public LoadingDialog2(Context context) {
        this.context = context;

        //获取屏幕宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
    }

    public LoadingDialog2 build() {
        View view = LayoutInflater.from(context).inflate(R.layout.loading_progress_dialog_layout, null);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        tipsView = (TextView) view.findViewById(R.id.tips_loading_msg);
        loadingLayout = (LinearLayout) view.findViewById(R.id.loading_ll);

        dialog = new Dialog(context, R.style.confirm_dialog);
        dialog.setContentView(view);

        //设置能取消
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        // Wrapping both dimensions lets the panel size itself to the spinner and the message text.
        loadingLayout.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public LoadingDialog2 setMessage(String message, int gravity) {
        tipsView.setText(message);
        tipsView.setGravity(gravity);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The null check lets dismiss() run before build(), and the isShowing check skips a dialog
        // that is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Reports false before build(), when no dialog exists yet.
        return dialog != null ? dialog.isShowing() : false;
    }
}
