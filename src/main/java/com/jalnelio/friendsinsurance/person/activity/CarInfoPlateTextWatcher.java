/*
 * Caps the car-info plate field at six characters: onTextChanged keeps the latest text, and
 * afterTextChanged trims a seventh character and shows an error toast when six characters fail
 * StringUtil's plate check.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.jalnelio.friendsinsurance.utils.util.StringUtil;

class CarInfoPlateTextWatcher implements TextWatcher {
  final CarInfoActivity activity;

  private CharSequence text;

  private int selectionStart;

  private int selectionEnd;

  CarInfoPlateTextWatcher(CarInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    text = s;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    selectionStart = activity.mCarNumber.getSelectionStart();
    selectionEnd = activity.mCarNumber.getSelectionEnd();
    if (text.length() > 6) {
      Toast.makeText(activity, "车牌号码输入错误", Toast.LENGTH_SHORT).show();
      // Removes the character just before the cursor; typing a seventh character at the end,
      // cursor at 7, deletes the range 6 to 7 and leaves six. setText then runs this watcher again
      // on the shortened text, which may show the six-character error toast as well.
      editable.delete(selectionStart - 1, selectionEnd);
      activity.mCarNumber.setText(editable);
      activity.mCarNumber.setSelection(editable.length());
    } else if (text.length() == 6 && !StringUtil.isNumberPlate(text.toString())) {
      Toast.makeText(activity, "车牌号码输入错误", Toast.LENGTH_SHORT).show();
    } else if (text.length() == 6 && StringUtil.isNumberPlate(text.toString())) {
    }
  }
}
