/*
 * Draws a horizontal row of dotCount filled circles, centred in the view. The dot at index
 * selection gets one colour and the others another. setSelection changes the highlighted index and
 * asks for a redraw only when the index actually changes.
 */
package com.jalnelio.friendsinsurance.person.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalnelio.friendsinsurance.R;

public class IndicatorView extends View {

    /**
     * The dot geometry is fixed in pixels and has no setters, so the view always draws two dots of
     * radius 8 spaced 20 apart.
     */
    private int dotRadius = 8;
    private int dotCount = 2;
    private float dotSpacing = 20;
    private float dotSize = dotRadius;
    /**
     * selection is not range-checked; an index outside 0 to dotCount-1 leaves every dot in the
     * unselected colour.
     */
    private int selection = 0;
    private Paint paint;
    private Context context;

    private static final String TAG = IndicatorView.class.getSimpleName();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        // The integer cast truncates the offset. With the defaults (radius 8, count 2, spacing 20)
        // on a 100px-wide view this gives (100 - 32 - 20) / 2 = 24.
        int paddingLeft = (int) (width - dotRadius * 2 * dotCount - (dotCount - 1) * dotSpacing) / 2;
        // Centres the dots vertically. On a 40px-tall view this gives (40 - 16) / 2 = 12, so the
        // centres sit at y = 20.
        int paddingTop = (height - 2 * dotRadius) / 2;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        for (int i = 0; i < dotCount; i++) {
            // Both branches draw the same circle and differ only in colour. With the defaults on a
            // 100px-wide view, the centres fall at 8+24 = 32 and 24+24+20 = 68.
            if (selection == i) {
                paint.setColor(context.getResources().getColor(R.color.color_1b9dff));
                // Each centre x advances by the diameter plus dotSpacing for every index.
                canvas.drawCircle(dotRadius * (2 * i + 1) + paddingLeft + dotSpacing * i, dotRadius + paddingTop, dotRadius, paint);
            } else {
                paint.setColor(context.getResources().getColor(R.color.color_f0f0f0));
                canvas.drawCircle(dotRadius * (2 * i + 1) + paddingLeft + dotSpacing * i, dotRadius + paddingTop, dotRadius, paint);
            }
        }
    }

    /**
     * invalidate() must be called on the UI thread, so this method must be too.
     */
    public void setSelection(int index){
        if(selection != index) {
            selection = index;
            invalidate();
        }
    }
}
