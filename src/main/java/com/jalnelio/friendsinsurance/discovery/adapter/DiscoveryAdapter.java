/*
 * List adapter for discovery group rows. It holds a list of DiscoveryInfoDataBean, inflates
 * adapter_discovery_layout rows and recycles them through a ViewHolder kept in each view's tag.
 * setData swaps the list and triggers a redraw. The list must not be null, because getCount and
 * getView call it directly. Each row shows the group name, the member count as current/total, the
 * rounded refund ratio and amount, and the portrait and nickname.
 */
package com.jalnelio.friendsinsurance.discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.discovery.model.DiscoveryInfoDataBean;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.person.view.CircleImageView;
import com.jalnelio.friendsinsurance.utils.util.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class DiscoveryAdapter extends BaseAdapter {

    private static final String pageName = DiscoveryAdapter.class.getSimpleName();
    private Context context;
    private List<DiscoveryInfoDataBean> discoveryInfos;

    public DiscoveryAdapter(Context context, List<DiscoveryInfoDataBean> discoveryInfos) {
        this.context = context;
        this.discoveryInfos = discoveryInfos;
    }


    /**
     * Replaces the list reference and notifies observers, so the list view calls getCount and
     * getView again.
     */
    public void setData(List<DiscoveryInfoDataBean> discoveryInfos) {
        this.discoveryInfos = discoveryInfos;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Both branches return size(), so an empty list gives 0 and a null list throws.
        return discoveryInfos.size() == 0 ? 0 : discoveryInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return discoveryInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever setData reorders the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no recycled row; otherwise the holder stored with setTag is
        // reused, which skips inflation and the ButterKnife lookups.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.adapter_discovery_layout, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        DiscoveryInfoDataBean discoveryInfoItem = discoveryInfos.get(i);
        // A null entry skips binding, so a recycled row keeps whatever it last showed.
        if(discoveryInfoItem != null){
            ImageLoader.getInstance().displayImage(discoveryInfoItem.getWeichatportrait(),
                    holder.mPersonIcon, BaseApplication.displayImageOptions);
            holder.mGroupName.setText("\u56e2"+":"+discoveryInfoItem.getName());
            // For example, groupNum 3 and groupTotal 10 display as "3/10".
            holder.mGroupNumber.setText(discoveryInfoItem.getGroupNum()+"/"+discoveryInfoItem.getGroupTotal());
            holder.mReturnRadio.setText(StringUtil.rounding(discoveryInfoItem.getRefundratio(),0));
            holder.mReturnMoney.setText(StringUtil.rounding(discoveryInfoItem.getCurRefundAmt(),0));
            holder.mPersonName.setText(discoveryInfoItem.getWeiChatNickName());
        }

        return view;
    }

   class ViewHolder{
        @Bind(R.id.group_name)
        TextView mGroupName;
        @Bind(R.id.person_icon)
        CircleImageView mPersonIcon;
        @Bind(R.id.person_name)
        TextView mPersonName;
        @Bind(R.id.return_radio)
        TextView mReturnRadio;
        @Bind(R.id.return_money)
        TextView mReturnMoney;
        @Bind(R.id.group_number)
        TextView mGroupNumber;
        /**
         * Binds the six row views by id from the inflated row view.
         */
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }


}
