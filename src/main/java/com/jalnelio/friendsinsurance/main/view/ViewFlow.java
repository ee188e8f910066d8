package com.jalnelio.friendsinsurance.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Ad strip: shows one view of its adapter at a time and, once its timer is started, turns to the
 * next every time span. The side buffer is the number of real pages, which the indicator counts.
 */
public class ViewFlow extends FrameLayout {
    private Adapter adapter;
    private int sideBuffer = 1;
    private CircleFlowIndicator indicator;
    private long timeSpan;
    private int position;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            show(position + 1);
            postDelayed(this, timeSpan);
        }
    };

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        show(0);
    }

    public void setmSideBuffer(int sideBuffer) {
        this.sideBuffer = Math.max(sideBuffer, 1);
        show(position);
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        this.indicator = indicator;
        show(position);
    }

    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void startAutoFlowTimer() {
        removeCallbacks(flip);
        postDelayed(flip, timeSpan);
    }

    private void show(int next) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        position = next % adapter.getCount();
        removeAllViews();
        addView(adapter.getView(position, null, this));
        if (indicator != null) {
            indicator.setPage(position % sideBuffer, sideBuffer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(flip);
    }
}
