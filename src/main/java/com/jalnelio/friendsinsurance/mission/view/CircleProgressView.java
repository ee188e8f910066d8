/*
 * Draws a filled circle, an outline ring over it, a progress arc starting at the top, and centred
 * text. Sizes and colours are read once from XML attributes in the constructor, with fallback
 * defaults. The setters change one value and call invalidate so that onDraw repaints. onDraw uses
 * half the view's width for both centre coordinates.
 */
package com.jalnelio.friendsinsurance.mission.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.DimenUtils;

public class CircleProgressView extends View {
    private Paint paint;
    private Paint textPaint;
    private float radius;
    private int innerBackground;
    private int outBackground;
    private int progressColor;
    private int textColor;
    private float textSize;
    private float progress;
    private String text;
    private float strokeWidth;
    private Context context;
    private static final String TAG = CircleProgressView.class.getSimpleName();

    /**
     * On a Canvas, 0 degrees points to 3 o'clock and angles grow clockwise, so 270 starts the arc
     * at 12 o'clock.
     */
    private int startAngle = 270;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // Attributes are read by their R.styleable.CircleProgressView_* indices.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.CircleProgressView);
        // The 27, 5 and 12 defaults pass through DimenUtils.dip2px. Values set in XML come from
        // getDimension, which already returns pixels.
        radius = typedArray.getDimension(R.styleable.CircleProgressView_circleRadius, DimenUtils
                .dip2px(context,27));
        strokeWidth = typedArray.getDimension(R.styleable.CircleProgressView_circleStrokeWidth, DimenUtils
                .dip2px(context,5));

        innerBackground = typedArray.getColor(R.styleable.CircleProgressView_circleInnerBackground, Color.parseColor("#ff6c00"));
        outBackground = typedArray.getColor(R.styleable.CircleProgressView_circleOutBackground, Color.parseColor("#F0F0F0"));
        progressColor = typedArray.getColor(R.styleable.CircleProgressView_circleProgressColor, Color.parseColor("#ffb052"));
        textColor = typedArray.getColor(R.styleable.CircleProgressView_circleTextColor, Color.parseColor("#ffffff"));
        textSize = typedArray.getDimension(R.styleable.CircleProgressView_circleTextSize, DimenUtils
                .dip2px(context,12));
        // Progress is read from XML as an int, so the layout can only give whole numbers;
        // setProgress accepts fractions.
        progress = typedArray.getInt(R.styleable.CircleProgressView_circleProgress, 0);
        // text can be null here if the attribute is absent; onDraw then draws no text until
        // setText gives one.
        text = typedArray.getString(R.styleable.CircleProgressView_circleText);
        // recycle must come after the last attribute read, since the TypedArray may not be used
        // once it is released.
        typedArray.recycle();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division is used here, for example a width of 121 gives a centre of 60 for both
        // x and y.
        int center = getWidth()/2;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerBackground);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        //实心圆
        canvas.drawCircle(center, center, radius, paint);

        //边框圆
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(outBackground);
        // The stroke straddles the radius, so with radius 27 and stroke 5 the ring covers 24.5 to
        // 29.5 and spills past the filled circle by half the stroke width.
        canvas.drawCircle(center, center, radius, paint);
        //绘制进度圆弧
        paint.setColor(progressColor);
        paint.setStrokeWidth(strokeWidth);
        // The oval's bounds equal the circle's, so the arc lies exactly on the outline ring.
        RectF oval = new RectF(center - radius, center - radius, center
                + radius, center + radius);

        if (progress != 100){
            // Sweep is 360 * progress / 100, so progress 25 sweeps 90 degrees from 12 to 3
            // o'clock. At exactly 100 no arc is drawn and only the ring colour shows.
            canvas.drawArc(oval, startAngle, 360 * progress / 100, false, paint);
        }

        //绘制文字
        if (text != null) {
            float strwidth = textPaint.measureText(text);
            // The text is centred horizontally by its measured width, and its baseline sits a
            // quarter of textSize below the centre; for example, size 12 at centre 60 draws the
            // baseline at 63.
            canvas.drawText(text, center - strwidth / 2, center + textSize / 4, textPaint);
        }

    }

    /**
     * 设置内圆的颜色
     *
     * @param color
     */
    public void setInnerBackground(int color) {
        this.innerBackground = color;
        invalidate();
    }

    /**
     * 设置外圆的颜色
     *
     * @param color
     */
    public void setOutBackground(int color) {
        this.outBackground = color;
        invalidate();
    }

    /**
     * set progress
     *
     * @param progress
     */
    public void setProgress(float progress) {
        // No clamping is done, so 100 hides the arc, and any other value, including negative ones,
        // is passed straight to drawArc.
        this.progress = progress;
        invalidate();
    }

    /**
     * 设置圆内显示的文字
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
