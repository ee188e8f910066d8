/*
 * Mirror image of the left-side item view. It strokes the top, right and bottom edges with rounded
 * right corners and a semicircular notch bulging in from the right edge, then fills the notch.
 * Sizes and colors are read once from the semicircleView attributes with defaults, and onDraw
 * derives all geometry from them and getWidth()/getHeight(), leaving the left edge unstroked.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.DimenUtils;

public class ItemRightSideView extends View {
    private static final String TAG = ItemRightSideView.class.getSimpleName();
    private Context context;
    // 位置
    private float topY;
    private Paint paint;
    private float arcRadius;//半圆半径
    private int strokeColor;
    private int fillColor;
    private float cornerRadius;
    private Path path;
    private int startMode;
    private int endMode;
    private float strokeWidth;
    private int defaultTopY = 26;
    private int defaultArcRadius = 15;
    private int defaultCornerRadius = 4;
    private int defaultStrokeWidth = 1;

    public ItemRightSideView(Context context) {
        this(context, null);
    }

    public ItemRightSideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemRightSideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The same attribute set and defaults are read as in the left-side view.
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.semicircleView);
        topY = typedArray.getDimension(R.styleable.semicircleView_topY, DimenUtils.dip2px(this.context, defaultTopY));

        arcRadius = typedArray.getDimension(R.styleable.semicircleView_arcRadius, DimenUtils.dip2px(this.context, defaultArcRadius));
        strokeColor = typedArray.getColor(R.styleable.semicircleView_strokeColor, this.context.getResources().getColor(R.color.color_d1d1d1));
        fillColor = typedArray.getColor(R.styleable.semicircleView_fillColor, this.context.getResources().getColor(R.color.color_f0f0f0));
        cornerRadius = typedArray.getDimension(R.styleable.semicircleView_cornerRadius, defaultCornerRadius);
        startMode = typedArray.getInteger(R.styleable.semicircleView_startMode, 0);
        endMode = typedArray.getInteger(R.styleable.semicircleView_endMode, 1);
        strokeWidth = typedArray.getDimension(R.styleable.semicircleView_strokeWidth, DimenUtils.dip2px(this.context, defaultStrokeWidth));
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        path = new Path();
        // 绘制边框
        path.moveTo(0, 0);
        path.lineTo(getWidth() - cornerRadius, 0);
        RectF corner4 = new RectF(getWidth() - cornerRadius * 2, 0, getWidth(), cornerRadius * 2);
        // From 270, the top of the corner box, a 90-degree sweep ends on its right side, which is
        // where the next lineTo continues.
        path.addArc(corner4, 270, 90);
        path.lineTo(getWidth(), topY);
        // The box is centred on the right edge at (getWidth(), topY + arcRadius), and from 90 a
        // 180-degree sweep runs clockwise from its bottom through its leftmost point to its top,
        // so the notch bulges inward. Example: width 100, topY 52 and arcRadius 30 put the notch's
        // deepest point at x 70, y 82.
        RectF rectFArc = new RectF(getWidth() - arcRadius, topY, getWidth() + arcRadius, topY + arcRadius * 2);
        path.moveTo(getWidth(), topY + arcRadius * 2);
        path.addArc(rectFArc, 90, 180);
        // The path resumes below the notch, so the right edge between topY and topY + 2 *
        // arcRadius is left unstroked.
        path.moveTo(getWidth(), topY + arcRadius * 2);
        path.lineTo(getWidth(), getHeight() - cornerRadius);
        RectF corner1 = new RectF(getWidth() - cornerRadius * 2, getHeight() - cornerRadius * 2, getWidth(), getHeight() - 1);
        path.addArc(corner1, 0, 90);
        path.lineTo(0, getHeight() - DimenUtils.dip2px(context, 1));
        canvas.drawPath(path, paint);

        path.reset();
        // 填充 半圆
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        // The filled arc closes along x = getWidth(), giving the inner half disc, and it covers
        // the inner half of the notch stroke drawn before it.
        RectF fillRect = new RectF(getWidth() - arcRadius, topY, getWidth() + arcRadius, topY + arcRadius * 2);
        path.moveTo(getWidth(), topY + arcRadius * 2);
        path.addArc(fillRect, 90, 180);
        canvas.drawPath(path, paint);
    }
}
