/*
 * Lists IndexedItem entries and shows a letter header above the first item of each letter group.
 * It implements SectionIndexer with the char code of an item's letter as the section index.
 * getView compares the row's position with getPositionForSection for that row's section, and shows
 * the header only when they match. Headers mark group starts only when items that share a letter
 * sit next to each other.
 */
package com.jalnelio.friendsinsurance.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.person.view.IndexedItem;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private List<IndexedItem> items = null;
    private Context context;

    public SortAdapter(Context context, List<IndexedItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged so the view requests fresh rows and counts.
     */
    public void setItems(List<IndexedItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // This scans from index 0 and returns the first item whose upper-cased first letter has
        // char code sectionIndex, or -1 if none does. For example, 65 matches the first item whose
        // letter starts with 'A' or 'a'.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = items.get(i).getLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the raw char code of the letter's first character, with no upper-casing,
        // so the letter "B" gives 66.
        return items.get(position).getLetter().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        final IndexedItem item = items.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_sort_listview_layout, null);
            viewHolder.title = (TextView) view.findViewById(R.id.title);
            viewHolder.catalog = (TextView) view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        int section = getSectionForPosition(position);

        // The header shows only on the first row of its section. For letters A, A, B, rows 0 and 2
        // show a header and row 1 does not.
        if (position == getPositionForSection(section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(item.getLetter());
        } else {
            // A recycled view may still show a header from an earlier row, so it must be hidden
            // here. GONE also frees the header's space.
            viewHolder.catalog.setVisibility(View.GONE);
        }

        viewHolder.title.setText(items.get(position).getName());
        return view;

    }

    /**
     * Caches both TextViews so recycled rows skip the findViewById lookups.
     */
    final static class ViewHolder {
        TextView title;
        TextView catalog;
    }
}
