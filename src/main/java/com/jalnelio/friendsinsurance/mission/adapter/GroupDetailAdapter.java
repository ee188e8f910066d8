/*
 * Lists group members in a ListView, one row per entry of the list given to the constructor.
 * getView reuses a recycled row view and keeps its ViewHolder in the view's tag, so views are
 * looked up only when a row is first inflated. Each bind then loads the member's portrait through
 * the shared image loader and writes three amounts and a percentage.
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
import com.jalnelio.friendsinsurance.mission.model.GroupMemberDataBean;
import com.jalnelio.friendsinsurance.person.view.CircleImageView;
import com.jalnelio.friendsinsurance.utils.util.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GroupDetailAdapter extends BaseAdapter {

    private static final String TAG = GroupDetailAdapter.class.getSimpleName();
    private List<GroupMemberDataBean> members;
    private Context context;

    /**
     * The list is kept by reference and must not be null, since getCount and getView read it
     * directly.
     */
    public GroupDetailAdapter(Context context, List<GroupMemberDataBean> members) {
        this.members = members;
        this.context = context;
    }

    @Override
    public int getCount() {
        return members.size() == 0 ? 0 : members.size();
    }

    @Override
    public Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_group_detail_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GroupMemberDataBean member = members.get(position);
        // A null entry writes nothing, so a recycled row keeps the texts of the item it showed
        // before.
        if (member != null) {
            // 加载组员头像
            ImageLoader.getInstance().displayImage(member.getWeichatportrait(), holder.mPersonIcon, BaseApplication.displayImageOptions);
            // Each amount goes through StringUtil.rounding with 0 and gets the 元 suffix; the
            // percentage is shown exactly as returned.
            holder.mReturnAmt.setText(StringUtil.rounding(member.getReturnAmt(),0) +"元");
            holder.mReturnPercent.setText(member.getReturnPercentage());
            holder.mIndemnity.setText(StringUtil.rounding(member.getIndemnityamt(),0) +"元");
            holder.mCashPool.setText(StringUtil.rounding(member.getCurrefundamt(),0) +"元");
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.person_icon)
        CircleImageView mPersonIcon;
        @Bind(R.id.returnAmt)
        TextView mReturnAmt;
        @Bind(R.id.returnPercentage)
        TextView mReturnPercent;
        @Bind(R.id.indemnityamt)
        TextView mIndemnity;
        @Bind(R.id.cash_pool)
        TextView mCashPool;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
