/*
 * Jumps the city list in DriverAddressActivity to the first entry under the letter the user
 * touches on the SideBar.
 */
package com.jalnelio.friendsinsurance.person.activity;

import com.jalnelio.friendsinsurance.person.view.SideBar;

class DriverAddressSideBarListener implements SideBar.SideBarTouchListener {
  final DriverAddressActivity activity;

  DriverAddressSideBarListener(DriverAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTouchingLetterChanged(String p0) {
    /**
     *
     * 该字母首次出现的位置
     */
     if (activity.adapter != null) {
       // Only the first character of the touched string is used; a result of -1 means no entry
       // under that letter, and the list then stays where it is.
       int position = activity.adapter.getPositionForSection(p0.charAt(0));
       if (position != -1) {
         activity.mListView.setSelection(position);
       }
     }
  }
}
