/*
 * Watches LoginActivity's verification-code field. onTextChanged records the current text, and
 * afterTextChanged uses it to cut input longer than six characters. It enables the login button
 * only when the code is exactly six characters and the phone field holds eleven, and disables it
 * otherwise.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class LoginCodeTextWatcher implements TextWatcher {
    /**
     * Set in onTextChanged, which the framework calls before afterTextChanged for each edit.
     */
    private CharSequence text;
    private int selectionStart;
    private int selectionEnd;
    final LoginActivity activity;

    LoginCodeTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        selectionStart = activity.mCodeNum.getSelectionStart();
        selectionEnd = activity.mCodeNum.getSelectionEnd();
        // editText对文本变化后的监听逻辑处理
        /* 文本框输入控制 */
        if (text.length() > 6) {
            Toast.makeText(activity, "验证码为6位数字！", Toast.LENGTH_SHORT).show();
            // Removes the character just before the cursor; with "1234567" and the cursor at 7
            // this deletes index 6, leaving "123456".
            editable.delete(selectionStart - 1, selectionEnd);
            activity.mCodeNum.setText(editable);
            activity.mCodeNum.setSelection(editable.length());
        } else if (text.length() == 6
                && activity.mPhoneNum.getText().toString().length() == 11) {
            activity.mLoginBtn.setEnabled(true);
        } else {
            activity.mLoginBtn.setEnabled(false);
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
