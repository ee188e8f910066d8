/*
 * Validates LoginActivity's phone field as the user types. The text captured in onTextChanged is
 * checked in afterTextChanged. Input past eleven characters is cut back. Eleven characters that
 * fail StringUtil.isMobileNO bring a warning. Otherwise the result sets the get-code and login
 * buttons.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.jalnelio.friendsinsurance.utils.util.StringUtil;

class LoginPhoneTextWatcher implements TextWatcher {
    private CharSequence text;
    private int selectionStart;
    private int selectionEnd;
    final LoginActivity activity;

    LoginPhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        selectionStart = activity.mPhoneNum.getSelectionStart();
        selectionEnd = activity.mPhoneNum.getSelectionEnd();
        // editText对文本变化后的监听逻辑处理
        /* 文本框输入控制 */
        if (text.length() > 11) {
            Toast.makeText(activity, "手机号输入错误", Toast.LENGTH_SHORT).show();
            editable.delete(selectionStart - 1, selectionEnd);
            activity.mPhoneNum.setText(editable);
            activity.mPhoneNum.setSelection(editable.length());
        }else if (text.length() == 11
                && !StringUtil.isMobileNO(editable.toString())
                ) {
            // Only a toast here; neither button changes, so whatever state the previous edit left
            // stays.
            Toast.makeText(activity, "手机号输入错误", Toast.LENGTH_SHORT).show();
        }else if (text.length() == 11
                && StringUtil.isMobileNO(editable.toString()) && (activity.mCodeNum.getText().toString().length() == 4 || activity.mCodeNum.getText().toString().length() == 6)){
            // A valid number plus a code of four or six characters enables both buttons, e.g.
            // eleven digits with "1234" in the code field.
            activity.mGetCode.setEnabled(true);
            activity.mLoginBtn.setEnabled(true);

        }else if (text.length() == 11
                && StringUtil.isMobileNO(editable.toString())){
            // A valid number without a code of suitable length enables only get-code; the login
            // button keeps its previous state.
            activity.mGetCode.setEnabled(true);
        } else {
            // Reached only with fewer than eleven characters; get-code is disabled while the login
            // button is left as it was.
            activity.mGetCode.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // editText对文本变化时的监听逻辑处理
        this.text = charSequence;
    }
}
