/*
 * Lists team detail entries using the running group row layout, so its rows share that layout's
 * date, portrait, name, content and amount views. getView reuses a recycled row through the
 * ViewHolder in its tag. It formats the create time only when one is present, loads the portrait
 * through the shared image loader, and shows the nickname or falls back to the mobile.
 */
package com.jalnelio.friendsinsurance.mission.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.mission.model.RunningTeamDetailDataBean;
import com.jalnelio.friendsinsurance.person.view.CircleImageView;
import com.jalnelio.friendsinsurance.utils.util.DateTool;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class RunningTeamDetailAdapter extends BaseAdapter {

    private static final String TAG = RunningGroupDetailAdapter.class.getSimpleName();
    private List<RunningTeamDetailDataBean> details;
    private Context context;

    /**
     * The list is kept by reference and must be non-null, since getCount and getView read it
     * without a check.
     */
    public RunningTeamDetailAdapter(Context context, List<RunningTeamDetailDataBean> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public int getCount() {
        return details.size() == 0 ? 0 : details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id, so ids follow list order rather than the entries
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The running group layout is inflated here, so every id the ViewHolder binds must
            // exist in it, or binding fails when the first row is made.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_running_group_detail_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RunningTeamDetailDataBean detail = details.get(position);
        // A null entry sets nothing, and the row keeps showing whatever it displayed last.
        if (detail != null) {
            // Only a non-empty time is formatted; otherwise the date is cleared, so a recycled row
            // does not keep its previous date text.
            if(detail.getGruopCreateTime() != null && detail.getGruopCreateTime().length() > 0) {
                holder.mDate.setText(DateTool.getMonthDay(detail.getGruopCreateTime())); // 日志生成时间
            } else {
                holder.mDate.setText("");
            }
            ImageLoader.getInstance().displayImage(detail.getWeichatportrait(), holder.mPersonIcon, BaseApplication.displayImageOptions);
            // A null or empty nickname shows the mobile instead.
            if (detail.getWeichatnickname() == null || detail.getWeichatnickname().length() == 0) {
                holder.mUserName.setText(detail.getMobile());
            } else {
                holder.mUserName.setText(detail.getWeichatnickname());
            }
            // Team content and amount fill the same views that the group adapter uses for its
            // entries.
            holder.mInfoType.setText(detail.getGroupContent());
            holder.mInfoFund.setText(detail.getGroupEffectAmt());
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.date)
        TextView mDate;
        @Bind(R.id.person_icon)
        CircleImageView mPersonIcon;
        @Bind(R.id.user_name)
        TextView mUserName;
        @Bind(R.id.info_type)
        TextView mInfoType;
        @Bind(R.id.info_fund)
        TextView mInfoFund;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
