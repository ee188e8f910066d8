/*
 * Click handler for a customer-service dialog button in PersonFragment. It records a Umeng
 * analytics event, places a call to the number in the maintain_unpay_tel string resource, and then
 * dismisses the dialog.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.umeng.analytics.MobclickAgent;

class CustomerServiceCallListener implements android.view.View.OnClickListener {

    final PersonFragment fragment;
    final MessageDialog dialog;

    CustomerServiceCallListener(PersonFragment personfragment, MessageDialog messagedialog) {
        fragment = personfragment;
        dialog = messagedialog;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.person_customer_service));
        // ACTION_CALL dials at once and needs the CALL_PHONE permission. Without that permission,
        // startActivity throws before the dialog is dismissed.
        Intent intent = new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + fragment.getString(R.string.maintain_unpay_tel)));
        fragment.startActivity(intent);
        dialog.dismiss();
    }
}
