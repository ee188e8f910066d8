/*
 * Caps the suggestion text at 500 characters: onTextChanged records the current text, and
 * afterTextChanged logs its length and, once it grows past 500, removes the character before the
 * cursor.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

class SuggestionCommitTextWatcher implements TextWatcher {
  final SuggestionActivity activity;

  private CharSequence text;

  private int selectionStart;

  private int selectionEnd;

  SuggestionCommitTextWatcher(SuggestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    selectionStart = activity.mCommitContent.getSelectionStart();
    selectionEnd = activity.mCommitContent.getSelectionEnd();
    Log.d("Bonus", "============== 500++" + text.length());
    if (text.length() > 500) {
      Toast.makeText(activity,"您输入的字数过长", Toast.LENGTH_SHORT).show();
      // At 501 characters with the cursor at the end this deletes the range 500 to 501; setText
      // then reruns the watcher on the 500 remaining characters.
      editable.delete(selectionStart - 1, selectionEnd);
      activity.mCommitContent.setText(editable);
      activity.mCommitContent.setSelection(editable.length());
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    this.text = s;
  }
}
