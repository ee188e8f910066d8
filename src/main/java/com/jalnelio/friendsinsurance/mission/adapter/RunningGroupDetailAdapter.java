/*
 * Lists detail log entries for a running group, one row per entry in the supplied list. Rows are
 * recycled, with their ViewHolder kept in the view's tag. Binding writes the entry's month and
 * day, loads its portrait through the shared image loader, and shows a name, a content text and an
 * amount.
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
import com.jalnelio.friendsinsurance.mission.model.RunningGroupDetailDataBean;
import com.jalnelio.friendsinsurance.person.view.CircleImageView;
import com.jalnelio.friendsinsurance.utils.util.DateTool;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class RunningGroupDetailAdapter extends BaseAdapter {

    private static final String TAG = RunningGroupDetailAdapter.class.getSimpleName();
    private List<RunningGroupDetailDataBean> details;
    private Context context;

    /**
     * The list is held by reference and must be non-null, because getCount and getView read it
     * without a check.
     */
    public RunningGroupDetailAdapter(Context context, List<RunningGroupDetailDataBean> details) {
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
        // Ids are positions, so they change whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_running_group_detail_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RunningGroupDetailDataBean detail = details.get(position);
        // A null entry leaves the row's views untouched, so a recycled row keeps the previous
        // item's texts.
        if (detail != null) {
            // The create time goes straight to DateTool.getMonthDay, and that result becomes the
            // date text.
            holder.mDate.setText(DateTool.getMonthDay(detail.getCarCreateTime())); // 日志生成时间
            ImageLoader.getInstance().displayImage(detail.getWeichatportrait(), holder.mPersonIcon, BaseApplication.displayImageOptions);
            // A null or empty nickname shows the mobile instead.
            if (detail.getWeichatnickname() == null || detail.getWeichatnickname().length() == 0) {
                holder.mUserName.setText(detail.getMobile());
            } else {
                holder.mUserName.setText(detail.getWeichatnickname());
            }
            // The content and amount strings are set as returned, with no suffix or rounding.
            holder.mInfoType.setText(detail.getCarContent());
            holder.mInfoFund.setText(detail.getCarEffectAmt());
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
