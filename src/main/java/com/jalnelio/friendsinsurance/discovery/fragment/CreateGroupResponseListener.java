/*
 * Volley success callback for the create-group check request. It parses the JSON body into a
 * CommonEntity and branches on its status. Status 0 opens CreateGroupActivity, status 1 hands off
 * to the fragment's checkQuotedWaitAudit, and statuses 2 and 13111 to 13115 each show a
 * MessageDialog. Any other status shows the server's data text as a toast. Each dialog button gets
 * its own small listener class, which keeps a back reference to this object and, for dismissal, to
 * its dialog.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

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

/**
 * 创建群组请求的回调监听实现类
 */
class CreateGroupResponseListener implements Response.Listener {

    /**
     * Source of the Activity, used for the context, strings and navigation, and the target of the
     * follow-up calls checkQuotedPrice and checkQuotedWaitAudit.
     */
    final DiscoveryFragment fragment;

    CreateGroupResponseListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 请求回调
     * @param object
     */
    @Override
    public void onResponse(Object object) {
        // The cast to String happens here, outside the try block in handleCreateGroupResponse, so
        // only failures after the cast reach its catch.
        handleCreateGroupResponse((String) object);
    }

    /**
     * 处理响应信息
     * @param response
     */
    public void handleCreateGroupResponse(String response) {
        // A null body, or a parse that yields null, falls through every branch and shows nothing
        // at all.
        try {
            if (response != null) {
                CommonEntity commonEntity = JSON.parseObject(response, CommonEntity.class);
                if (commonEntity != null) {
                    int code = commonEntity.getStatus();
                    // The statuses are tested in sequence, and anything not matched ends at the
                    // toast branch. For example, status 7 shows getData() as a short toast.
                    if(code == 0) {
                        //跳转到创建群组界面
                        fragment.startActivity(new Intent(fragment.getActivity(), CreateGroupActivity.class));
                    } else if(code == 13112) {
                        final MessageDialog dialog = new MessageDialog(fragment.getActivity());
                        // This is the only dialog with two buttons. OK leads to the price check
                        // through CreateGroupConfirmListener, and cancel only closes it.
                        dialog.init().setPositiveButton(fragment.getActivity().getString(R.string.confirm_ok), new CreateGroupConfirmListener(this))
                                .setTitle(fragment.getActivity().getString(R.string.fee_cal), Gravity.CENTER)
                                .setMessage(fragment.getActivity().getString(R.string.fee_cal_create_group), Gravity.CENTER)
                                .setNegativeButton(fragment.getActivity().getString(R.string.confirm_cancel), new CreateGroupCancelListener(this, dialog))
                                .show();
                    } else if(code == 13111) {
                        final MessageDialog dialog = new MessageDialog(fragment.getActivity());
                        // Statuses 13111, 13113, 13114 and 13115 build the same prompt dialog. The
                        // server's data text comes first, then a comma, then
                        // R.string.cannot_create_group. For example, data "A" gives "A," followed
                        // by that string. Only the dismiss listener class differs between them.
                        dialog.init().setPositiveButton(fragment.getActivity().getString(R.string.confirm_ok), new CreateGroupAckListener(this, dialog))
                                .setTitle(fragment.getActivity().getString(R.string.prompt), Gravity.CENTER)
                                .setMessage(commonEntity.getData() + "," + fragment.getActivity().getString(R.string.cannot_create_group), Gravity.CENTER)
                                .show();
                    } else if(code == 13114) {
                        final MessageDialog dialog = new MessageDialog(fragment.getActivity());
                        dialog.init().setPositiveButton(fragment.getActivity().getString(R.string.confirm_ok), new CreateGroupNoticeDismissListener(this, dialog))
                                .setTitle(fragment.getActivity().getString(R.string.prompt), Gravity.CENTER)
                                .setMessage(commonEntity.getData() + "," + fragment.getActivity().getString(R.string.cannot_create_group), Gravity.CENTER)
                                .show();
                    } else if (code == 13115) {
                        final MessageDialog dialog = new MessageDialog(fragment.getActivity());
                        dialog.init().setPositiveButton(fragment.getActivity().getString(R.string.confirm_ok), new CreateGroupWarningDismissListener(this, dialog))
                                .setTitle(fragment.getActivity().getString(R.string.prompt), Gravity.CENTER)
                                .setMessage(commonEntity.getData() + "," + fragment.getActivity().getString(R.string.cannot_create_group), Gravity.CENTER)
                                .show();
                    } else if(code == 13113) {
                        final MessageDialog dialog = new MessageDialog(fragment.getActivity());
                        dialog.init().setPositiveButton(fragment.getActivity().getString(R.string.confirm_ok), new CreateGroupErrorDismissListener(this, dialog))
                                .setTitle(fragment.getActivity().getString(R.string.prompt), Gravity.CENTER)
                                .setMessage(commonEntity.getData() + "," + fragment.getActivity().getString(R.string.cannot_create_group), Gravity.CENTER)
                                .show();
                    } else if(code == 2) {
                        //还没买过车险
                        final MessageDialog dialog = new MessageDialog(fragment.getActivity());
                        // Unlike the other branches, this dialog takes its button label and
                        // message from hard-coded strings rather than from resources.
                        dialog.init().setPositiveButton("我知道啦", new CreateGroupNoInsuranceDismissListener(this, dialog))
                                .setTitle(fragment.getActivity().getString(R.string.prompt), Gravity.CENTER)
                                .setMessage("您还未购买车险，请先购买车险", Gravity.CENTER)
                                .show();
                    }else if(code == 1) {
                        // Status 1 shows nothing here; the fragment decides what to do next.
                        fragment.checkQuotedWaitAudit();
                    } else {
                        Toast.makeText(fragment.getActivity(), commonEntity.getData(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception raised while parsing or building the UI, including one from a null
            // Activity, ends here. It is logged and reported through ToastUtils.showByType(1).
            e.printStackTrace();
            ToastUtils.showByType(1);
        }
    }
}
