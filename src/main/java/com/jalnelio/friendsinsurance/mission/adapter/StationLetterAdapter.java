/*
 * Backs a list of station letters from a List of DataBean, filling recycled rows through a
 * ViewHolder kept in each row's tag. Binding a row sets the title, abstract, date and time, shows
 * a forward arrow for types 2 and 3, and picks a read or unread background from the disable flag.
 * Binding an unread type 1 letter also posts a read report carrying its smid plus the userId,
 * token and cId stored in SPUtils. ToReadResponseListener and ToReadErrorListener receive the
 * reply.
 */
package com.jalnelio.friendsinsurance.mission.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.mission.model.DataBean;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.DateTool;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationLetterAdapter extends BaseAdapter {
    private static final String logTag = StationLetterAdapter.class.getSimpleName();

    /**
     * Package-visible so ToReadResponseListener can show its toast with it.
     */
    Context context;
    private List<DataBean> dataList;

    public StationLetterAdapter(Context context, List<DataBean> list) {
        this.context = context;
        dataList = list;
    }

    @Override
    public int getCount() {
        // Both branches give dataList.size(), so the count tracks the list as it stands, and the
        // list must be non-null.
        return (dataList.size() == 0) ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        DataBean bean = dataList.get(position);
        // A new row is inflated and given its holder as tag only when no recycled view is offered.
        // Otherwise the holder stored earlier is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_station_letter_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (null != bean) {
            viewHolder.mLetterTitle.setText(bean.getTitle());
            viewHolder.mIntroduction.setText(bean.getAbstractinfo());
            // getType() must be non-null here. Rows whose type is not 1, 2 or 3 keep whatever
            // arrow visibility the recycled view had.
            if (bean.getType().equals("1")) {
                viewHolder.mForward.setVisibility(View.INVISIBLE);
                // Nothing here changes the bean's disable flag, so each rebinding of the same
                // unread row sends the report again.
                if ("1".equals(bean.getDisableflag())) {
                    // Report the unread message as read to the server
                    Map<String,String> map = new HashMap<String,String>();
                    map.put("smid", bean.getSmid() + "");
                    map.put("userId", (String) SPUtils.get(context, context.getResources().
                            getString(R.string.userId),""));
                    map.put("token", (String) SPUtils.get(context, context.getResources().
                            getString(R.string.token),""));
                    map.put("cId",(String) SPUtils.get(context, context.getResources().
                            getString(R.string.cid),""));
                    VolleyRequest.getInstance().newStringRequest(Request.Method.POST,
                            "https://www.insurer.example/fis-web/msg/toReadDo.do", new ToReadResponseListener(this),
                            new ToReadErrorListener(this), map);

                }
            } else if ("2".equals(bean.getType()) || "3".equals(bean.getType())) {
                viewHolder.mForward.setVisibility(View.VISIBLE);
            }
            // When createTime is null or empty, the date and time views keep what the recycled row
            // showed.
            if (null != bean.getCreateTime() && bean.getCreateTime().length() > 0) {
                viewHolder.mDate.setText(DateTool.getMonth(bean.getCreateTime()) + "月"
                        + DateTool.getDay(bean.getCreateTime()) + "日");
                viewHolder.mTime.setText(DateTool.getTime(bean.getCreateTime()));
            }
            // getDisableflag() must be non-null for every bean. Flags other than 0 and 1 leave the
            // recycled background in place.
            if (bean.getDisableflag().equals("0")) {
                viewHolder.mItem.setBackgroundResource(R.drawable.shape_station_layout_read_bg);
            } else if ("1".equals(bean.getDisableflag())) {
                viewHolder.mItem.setBackgroundResource(R.drawable.shape_station_layout_bg);

            }
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.date)
        TextView mDate;
        @Bind(R.id.letter_title)
        TextView mLetterTitle;
        @Bind(R.id.info_introduction)
        TextView mIntroduction;
        @Bind(R.id.time)
        TextView mTime;
        @Bind(R.id.forward)
        ImageView mForward;
        @Bind(R.id.item_rl)
        RelativeLayout mItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
