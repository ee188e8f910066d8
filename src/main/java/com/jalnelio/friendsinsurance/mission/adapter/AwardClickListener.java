/*
 * Turns a click on a mission's award control into an action chosen by the bean's finish flag.
 * Flags 1 and 2 post a complete_mission TypeEvent carrying the mission type, flag 3 posts a
 * get_award TypeEvent carrying the tid and reward amount, and flag 0 shows the
 * get_award_again_info toast. The adapter is used only for its context.
 */
package com.jalnelio.friendsinsurance.mission.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.mission.model.MissionDataBean;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;

class AwardClickListener implements View.OnClickListener {
    final MissionAdapter adapter;
    final MissionDataBean bean;

    AwardClickListener(MissionAdapter adapter, MissionDataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Clicks for which ViewClickUtils.isTimesClick() returns true are ignored. Past this check
        // getFinishflag() must be non-null, because the first comparison calls equals on it. Flags
        // other than 0 to 3 do nothing.
        if (!ViewClickUtils.isTimesClick()) {
            Log.d("Bonus", "onclick === " + this.bean.getContent() + this.bean.getType() + ",," + this.bean.getFinishflag());
            if (this.bean.getFinishflag().equals("1") || this.bean.getFinishflag().equals("2")) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new TypeEvent(this.bean.getType() + "", "complete_mission"));
                return;
            } else if (this.bean.getFinishflag().equals("3")) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new TypeEvent(this.bean.getTid() + "", "get_award", this.bean.getRewardAmt()));
                return;
            } else if ("0".equals(this.bean.getFinishflag())) {
                Toast.makeText(this.adapter.context, this.adapter.context.getString(R.string.get_award_again_info), Toast.LENGTH_SHORT).show();
                return;
            } else {
                return;
            }
        }
        return;
    }
}
