package com.jalnelio.friendsinsurance.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalnelio.friendsinsurance.main.activity.AdverWebViewActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Pages of the ad strip: an image each, and a tap on one with a link opens the link in the web
 * page. Looping makes the pages endless, taken in turn.
 */
public class AdvertAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> imageUrls;
    private final List<String> links;
    private boolean infiniteLoop;

    public AdvertAdapter(Context context, List<String> imageUrls, List<String> links) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.links = links;
    }

    public AdvertAdapter setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
        return this;
    }

    @Override
    public int getCount() {
        return infiniteLoop && !imageUrls.isEmpty() ? Integer.MAX_VALUE : imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUrls.get(position % imageUrls.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        final String link = links.get(position % imageUrls.size());
        ImageLoader.getInstance().displayImage((String) getItem(position), view);
        if (link != null && !link.isEmpty()) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, AdverWebViewActivity.class).putExtra("url", link));
                }
            });
        }
        return view;
    }
}
