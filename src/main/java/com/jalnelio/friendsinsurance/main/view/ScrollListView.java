/*
 * A ListView that takes the full height of all its items instead of a scrolling viewport, so an
 * outer scroll container does the scrolling.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 自定义ListView解决与scrollView滚动冲突的问题
 *
 */
public class ScrollListView extends ListView {
    private static final String TAG = ScrollListView.class.getSimpleName();

    public ScrollListView(Context context) {
        this(context, null);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重新计算ListView的高度值
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The height spec is AT_MOST with Integer.MAX_VALUE >> 2, the largest size that fits a
        // MeasureSpec's 30-bit size field. In that mode ListView measures its items and sums their
        // heights. The width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
