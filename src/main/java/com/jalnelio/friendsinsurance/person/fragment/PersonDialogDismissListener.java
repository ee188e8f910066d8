/*
 * Click handler for a PersonFragment MessageDialog button. Its only action is to dismiss that
 * dialog, and it leaves the fragment's state untouched.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class PersonDialogDismissListener implements android.view.View.OnClickListener {

    final PersonFragment fragment;
    final MessageDialog dialog;

    PersonDialogDismissListener(PersonFragment personfragment, MessageDialog messagedialog) {
        fragment = personfragment;
        dialog = messagedialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
