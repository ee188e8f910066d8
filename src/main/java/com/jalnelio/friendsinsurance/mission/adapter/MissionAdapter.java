/*
 * Shows missions as list rows, each with a reward amount, a title and a circular progress view.
 * getView reuses recycled row views through the ViewHolder kept in the tag. It then picks the
 * progress view's label and inner color from the mission's finish flag and attaches a click
 * listener carrying that mission.
 */
package com.jalnelio.friendsinsurance.mission.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.mission.model.MissionDataBean;
import com.jalnelio.friendsinsurance.mission.view.CircleProgressView;

import java.util.List;

public class MissionAdapter extends BaseAdapter {

    private static final String TAG = MissionAdapter.class.getSimpleName();
    private List<MissionDataBean> missions;
    /**
     * Used to inflate rows and to read the color resource for the two flagged states.
     */
    Context context;

    public MissionAdapter(Context context, List<MissionDataBean> missions) {
        this.context = context;
        this.missions = missions;
    }

    @Override
    public int getCount() {
        return missions.size() == 0 ? 0 : missions.size();
    }

    @Override
    public Object getItem(int position) {
        return  missions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_mission_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MissionDataBean mission = missions.get(position);
        if (mission != null) {
            holder.mPlusNumber.setText(mission.getRewardAmt());
            holder.mTitle.setText(mission.getTitle());
            // Flags "3" and "0" share the global_cl inner color and differ only in their label.
            // Any other flag, including null, takes the last branch, which uses the mission's
            // content as the label.
            if("3".equals(mission.getFinishflag())) { //去领取
                // The finish percent is scaled by 100 before it reaches the progress view, so a
                // value of 1 becomes 100.
                holder.mCircleProgress.setProgress(mission.getFinishpercent() * 100);
                holder.mCircleProgress.setText("去领取");
                holder.mCircleProgress.setInnerBackground(context.getResources().getColor(R.color.global_cl));
            } else if("0".equals(mission.getFinishflag())) { //已领取
                holder.mCircleProgress.setProgress(mission.getFinishpercent() * 100);
                holder.mCircleProgress.setText("已领取");
                holder.mCircleProgress.setInnerBackground(context.getResources().getColor(R.color.global_cl));
            } else { // 正常
                // This branch sets the fixed color #ff6c00, so every branch sets an inner color
                // and a recycled view never keeps the color of the state it showed before.
                holder.mCircleProgress.setInnerBackground(Color.parseColor("#ff6c00"));
                holder.mCircleProgress.setProgress(mission.getFinishpercent() * 100);
                holder.mCircleProgress.setText(mission.getContent());
            }
            // A new listener is made on every bind and replaces the one the recycled view held, so
            // a click always refers to the mission now shown.
            holder.mCircleProgress.setOnClickListener(new AwardClickListener(this, mission));
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.plus_number)
        TextView mPlusNumber;
        @Bind(R.id.title)
        TextView mTitle;
        @Bind(R.id.circle_progress)
        CircleProgressView mCircleProgress;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
