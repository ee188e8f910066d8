/*
 * Feeds a list of short province prefix strings to an adapter view, one TextView row per string.
 * getView inflates the row layout only when it gets no recycled view. It binds a Holder through
 * ButterKnife and stores the Holder as the view's tag, so later recycled views reuse it.
 */
package com.jalnelio.friendsinsurance.person.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

import java.util.ArrayList;

public class ShortProvinceAdapter extends BaseAdapter{
    private Context context;
    private ArrayList<String> provinces;

    public ShortProvinceAdapter(Context context,ArrayList<String> provinces) {
        this.context = context;
        this.provinces = provinces;
    }
    public String getProvince(int i) {
        return provinces.get(i);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the adapter view requests no positions and getView
        // never indexes a null list.
        return provinces!=null?provinces.size():0;
    }

    @Override
    public Object getItem(int i) {
        return getProvince(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        String province = provinces.get(i);
        Holder holder ;
        if (view == null){
            view = View.inflate(context, R.layout.adapter_short_province_layout,null);
            holder = new Holder(view);
            view.setTag(holder);
        }else{
            // A recycled view was inflated by this method earlier, so its tag already holds a
            // bound Holder.
            holder = (Holder) view.getTag();
        }
        holder.tvNumPrefix.setText(province);
        return view;
    }

    class Holder {
        @Bind(R.id.car_num_prefix_item)
        TextView tvNumPrefix;
        public Holder(View v){
            ButterKnife.bind(this,v);
        }
    }
}
