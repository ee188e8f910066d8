/*
 * Supplies one list row per FriendsDataBean. Each row shows the portrait (loaded by ImageLoader),
 * the nickname and the status text, plus a status-info line whose enabled state and visibility
 * come from string flags. Rows are recycled, and a ViewHolder is cached in each view's tag. The
 * list is kept by reference, so changes the caller makes to it appear after the adapter is
 * refreshed.
 */
package com.jalnelio.friendsinsurance.friends.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.friends.model.FriendsDataBean;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.person.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FriendsAdapter extends BaseAdapter{
    private static final String TAG = FriendsAdapter.class.getSimpleName();
    private Context context;
    private List<FriendsDataBean> friends;

    public FriendsAdapter(Context context,List<FriendsDataBean> friends){
        this.context = context;
        this.friends = friends;
    }

    @Override
    public int getCount() {
        // Both branches give the size, so the result is always friends.size(); a null list throws
        // NullPointerException here.
        return (friends.size() == 0)?0:friends.size();
    }

    @Override
    public Object getItem(int i) {
        return friends.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids do not stay with an item when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(view == null){
            // Passing the parent with attach set to false lets the row's layout params resolve
            // without adding the row twice.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_friends_item_layout,viewGroup,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
        FriendsDataBean bean = friends.get(i);

        // A null bean leaves a recycled row showing the data of whatever row it held before.
        if(bean != null){
            ImageLoader.getInstance().displayImage(bean.getWeiChatPortrait(),holder.mPersonIcon,BaseApplication.displayImageOptions);
            holder.mPersonName.setText(bean.getWeiChatNickName());
            holder.mStatus.setText(bean.getStatusStr());

            // Comparing against the literal means a null flag counts as not "0" and disables the
            // line instead of throwing.
            if("0".equals(bean.getIsColor())){
                holder.mStatusInfo.setEnabled(true);
            }else{
                holder.mStatusInfo.setEnabled(false);
            }

            // Both branches set visibility and text color, because a recycled row still carries
            // the previous row's settings. Status "5" uses INVISIBLE, so the line keeps its space
            // and the row height stays the same.
            if("5".equals(bean.getStatus())){
                holder.mStatusInfo.setVisibility(View.INVISIBLE);
                holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_ff6c00));
            }else{
                holder.mStatusInfo.setVisibility(View.VISIBLE);
                holder.mStatusInfo.setText(bean.getTextInfo());
                holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_181818));
            }
        }
        return view;
    }

    /**
     * Created once per inflated row; ButterKnife fills its four fields from that row's views.
     */
    class ViewHolder{
        @Bind(value = R.id.person_icon)
        CircleImageView mPersonIcon;
        @Bind(value = R.id.status)
        TextView mStatus;
        @Bind(value = R.id.person_name)
        TextView mPersonName;
        @Bind(value = R.id.status_info)
        TextView mStatusInfo;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
