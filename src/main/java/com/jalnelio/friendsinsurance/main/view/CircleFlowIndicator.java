package com.jalnelio.friendsinsurance.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dot for each page of a ViewFlow, the current one filled.
 */
public class CircleFlowIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int page;
    private int count;

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    void setPage(int page, int count) {
        this.page = page;
        this.count = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 4f;
        float left = (getWidth() - (count * 3 - 1) * r) / 2;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == page ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(left + r + i * 3 * r, getHeight() / 2f, r, paint);
        }
    }
}
