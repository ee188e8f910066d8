/*
 * Draws the left half of an item outline. It strokes the top, left and bottom edges with rounded
 * outer corners and a semicircular notch that bulges in from the left edge, then fills that notch
 * with a solid color. The constructor reads sizes and colors once from the semicircleView
 * attributes, falling back to defaults. onDraw builds every shape from those fields and the
 * current view size, and it leaves the right edge unstroked.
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

public class ItemLeftSideView extends View {
    private static final String TAG = ItemLeftSideView.class.getSimpleName();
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
    /**
     * The topY, arcRadius and strokeWidth defaults go through DimenUtils.dip2px, while the corner
     * default is used as it stands.
     */
    private int defaultTopY = 26;
    private int defaultArcRadius = 15;
    private int defaultCornerRadius = 4;
    private int defaultStrokeWidth = 1;

    public ItemLeftSideView(Context context) {
        this(context, null);
    }

    public ItemLeftSideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLeftSideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by their R.styleable.semicircleView_* indices.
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
        // The paint and path are created anew on each draw, so nothing from an earlier frame
        // carries over.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        path = new Path();
        // 绘制边框
        path.moveTo(getWidth(), getHeight() - 2);
        path.lineTo(cornerRadius, getHeight() - DimenUtils.dip2px(context, 1));
        RectF corner4 = new RectF(0, getHeight() - cornerRadius * 2, cornerRadius * 2, getHeight() - 1);
        path.addArc(corner4, 90, 90);
        path.lineTo(0, topY + arcRadius * 2);
        // The box is centred on the left edge at (0, topY + arcRadius), and from 270 a 180-degree
        // sweep runs clockwise from its top to its bottom, so the notch bulges into the view.
        // Example: topY 52 and arcRadius 30 give a notch from y 52 to y 112 whose deepest point is
        // at x 30.
        RectF rectFArc = new RectF(-arcRadius, topY, arcRadius, topY + arcRadius * 2);
        path.moveTo(0, topY);
        path.addArc(rectFArc, 270, 180);
        // The path restarts at the notch's top, so the left edge between topY and topY + 2 *
        // arcRadius gets no straight segment.
        path.moveTo(0, topY);
        path.lineTo(0, cornerRadius);
        RectF corner1 = new RectF(0, 0, cornerRadius * 2, cornerRadius * 2);
        path.addArc(corner1, 180, 90);
        path.lineTo(getWidth(), 0);
        canvas.drawPath(path, paint);

        path.reset();
        // 填充 半圆
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        // The fill uses the same box and angles, and the filled arc closes along its chord at x =
        // 0, giving the half disc inside the view. It is painted after the border, so it covers
        // the inner half of the notch stroke.
        RectF fillRect = new RectF(-arcRadius, topY, arcRadius, topY + arcRadius * 2);
        path.moveTo(0, topY);
        path.addArc(fillRect, 270, 180);
        canvas.drawPath(path, paint);
    }

}
