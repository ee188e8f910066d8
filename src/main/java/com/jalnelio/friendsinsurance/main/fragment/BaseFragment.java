package com.jalnelio.friendsinsurance.main.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jalnelio.friendsinsurance.main.view.LoadingDialog2;

/**
 * Base of every fragment: owns its one loading dialog, which showToast opens and dismissToast,
 * dismissLoading and hideLoading close.
 */
public class BaseFragment extends Fragment {

    private LoadingDialog2 loadingDialog;

    /**
     * Shows the loading dialog with the message; a dialog already showing takes the new message.
     */
    public void showToast(String msg) {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(getActivity()).build();
        }
        loadingDialog.setMessage(msg, Gravity.CENTER);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Safe when nothing is showing or the fragment is detached.
     */
    public void dismissToast() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void dismissLoading() {
        dismissToast();
    }

    public void hideLoading() {
        dismissToast();
    }

    public void hideKeyboard(EditText view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(EditText view, Activity activity) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
