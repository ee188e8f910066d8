package com.jalnelio.friendsinsurance.main.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jalnelio.friendsinsurance.main.view.LoadingDialog2;
import com.jalnelio.friendsinsurance.utils.activity.ActivityStackManager;

/**
 * Base of every screen: registers it with the activity stack and owns its one loading dialog.
 */
public class BaseActivity extends Activity {

    private LoadingDialog2 loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Shows the loading dialog with the message; a dialog already showing takes the new message.
     */
    public void showLoading(String msg) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this).build();
        }
        loadingDialog.setMessage(msg, Gravity.CENTER);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Safe when nothing is showing.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void hideKeyboard(EditText view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
