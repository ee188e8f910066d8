/*
 * Keeps the owning InputDialog's text within maxLength. After an edit leaves it too long, it shows
 * a toast naming the limit and deletes from just before the cursor to the selection end.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class InputLengthWatcher implements TextWatcher {

    final InputDialog owner;
    private CharSequence lastText;

    private int selectionStart;
    private int selectionEnd;

    InputLengthWatcher(InputDialog owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Records the changed text so afterTextChanged can check its length.
        lastText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = owner.inputEditText.getSelectionStart();
        selectionEnd = owner.inputEditText.getSelectionEnd();
        if (lastText.length() > owner.maxLength) {
            Toast.makeText(owner.context, "您输入的内容不能超过" + owner.maxLength + "个字", Toast.LENGTH_SHORT)
                    .show();

            // For example, typing an eleventh character leaves the cursor at 11, so delete(10, 11)
            // removes that character.
            s.delete(selectionStart - 1, selectionEnd);
            owner.inputEditText.setText(s);
            owner.inputEditText.setSelection(s.length());
        }
    }
}
