/*
 * Volley success callback for a create-group request made by MissionFragment. It parses the raw
 * string body into a CommonEntity with fastjson and branches on the status code. Status 0 opens
 * CreateGroupActivity, and status 1 hands off to the fragment's checkQuotedWaitAudit. Status 2 and
 * each of the codes 13111 to 13115 build a MessageDialog whose button listeners receive this
 * object and that dialog. Any other status shows the entity's data as a short toast. The fragment
 * field is package-visible so the dialog listeners can reach the fragment through this object, as
 * CreateGroupConfirmListener does.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.discovery.activity.CreateGroupActivity;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class CreateGroupResponseListener implements Response.Listener {
    /**
     * Supplies every context, string resource and startActivity call below. If getActivity()
     * returns null, the getString calls throw and the code falls into the catch at the end of the
     * handler.
     */
    final MissionFragment fragment;

    CreateGroupResponseListener(MissionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null body, or a body that fastjson parses to null, is ignored silently with no toast. Only
     * exceptions from parsing or from building the UI reach the catch.
     */
    public void handleCreateGroupResponse(String response) {
        try {
            if (response != null) {
                CommonEntity entity = JSON.parseObject(response, CommonEntity.class);
                if (entity != null) {
                    int status = entity.getStatus();
                    if (status == 0) {
                        Intent intent = new Intent(this.fragment.getActivity(), CreateGroupActivity.class);
                        this.fragment.startActivity(intent);
                    } else if (status == 13112) {
                        MessageDialog messageDialog = new MessageDialog(this.fragment.getActivity());
                        messageDialog.init().setPositiveButton(this.fragment.getActivity().getString(R.string.confirm_ok), new CreateGroupConfirmListener(this))
                                .setTitle(this.fragment.getActivity().getString(R.string.prompt), Gravity.CENTER)
                                .setMessage(this.fragment.getActivity().getString(R.string.fee_cal_create_group), Gravity.CENTER)
                                .setNegativeButton(this.fragment.getActivity().getString(R.string.confirm_cancel), new CreateGroupRuleDismissListener(this, messageDialog))
                                .show();
                    } else if (status == 13111) {
                        // 13111, 13114, 13115 and 13113 use the same dialog shape. The server's
                        // data text comes first, then a comma, then the cannot_create_group
                        // string, with a single OK button that only dismisses. Only the listener
                        // class differs.
                        MessageDialog messageDialog = new MessageDialog(this.fragment.getActivity());
                        messageDialog.init()
                                .setPositiveButton(this.fragment.getActivity().getString(R.string.confirm_ok), new GroupLimitDismissListener(this, messageDialog))
                                .setTitle(this.fragment.getActivity().getString(R.string.prompt), Gravity.CENTER)
                                .setMessage(entity.getData() + "," + this.fragment.getActivity().getString(R.string.cannot_create_group), Gravity.CENTER)
                                .show();
                    } else if (status == 13114) {
                        MessageDialog messageDialog = new MessageDialog(this.fragment.getActivity());
                        messageDialog.init()
                                .setPositiveButton(this.fragment.getActivity().getString(R.string.confirm_ok), new GroupCountDismissListener(this, messageDialog))
                                .setTitle(this.fragment.getActivity().getString(R.string.prompt), Gravity.CENTER)
                                .setMessage(entity.getData() + "," + this.fragment.getActivity().getString(R.string.cannot_create_group), Gravity.CENTER)
                                .show();
                    } else if (status == 13115) {
                        MessageDialog messageDialog = new MessageDialog(this.fragment.getActivity());
                        messageDialog.init()
                                .setPositiveButton(this.fragment.getActivity().getString(R.string.confirm_ok), new GroupRuleDismissListener(this, messageDialog))
                                .setTitle(this.fragment.getActivity().getString(R.string.prompt), Gravity.CENTER)
                                .setMessage(entity.getData() + "," + this.fragment.getActivity().getString(R.string.cannot_create_group), Gravity.CENTER)
                                .show();
                    } else if (status == 13113) {
                        MessageDialog messageDialog = new MessageDialog(this.fragment.getActivity());
                        messageDialog.init()
                                .setPositiveButton(this.fragment.getActivity().getString(R.string.confirm_ok), new GroupCheckDismissListener(this, messageDialog))
                                .setTitle(this.fragment.getActivity().getString(R.string.prompt), Gravity.CENTER)
                                .setMessage(entity.getData() + "," + this.fragment.getActivity().getString(R.string.cannot_create_group), Gravity.CENTER)
                                .show();
                    } else if (status == 2) {
                        // Status 2 takes its button and message text from hard-coded literals
                        // rather than string resources, so these two strings are not localised.
                        MessageDialog dialog = new MessageDialog(this.fragment.getActivity());
                        dialog.init()
                                .setPositiveButton("我知道啦", new InsuranceHintDismissListener(this, dialog))
                                .setTitle(this.fragment.getActivity().getString(R.string.prompt), Gravity.CENTER)
                                .setMessage("您还未购买车险，请先购买车险", Gravity.CENTER)
                                .show();
                    } else if (status == 1) {
                        // Status 1 opens no dialog here, and all follow-up is left to the
                        // fragment.
                        this.fragment.checkQuotedWaitAudit();
                    } else {
                        // Any status not matched above, including unknown codes, shows the
                        // server's data text as a short toast.
                        Toast.makeText(this.fragment.getActivity(), entity.getData(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            // Logs any failure, including malformed JSON, and reports it through ToastUtils type
            // 1. Nothing is rethrown to Volley.
            e.printStackTrace();
            ToastUtils.showByType(1);
        }
    }

    @Override
    public void onResponse(Object response) {
        // Volley delivers the body as Object, and the cast assumes a string request. A
        // ClassCastException here happens before the try in the handler and is not caught by it.
        handleCreateGroupResponse((String) response);
    }
}
