/*
 * Draws the same circular wave gauge as an ordinary View. A slice of the wave image, shaped by the
 * circle image, rises toward the progress percentage and slides sideways under the team fund and
 * rate labels. A WaveRefreshThread started in the constructor moves waveOffset by step every 30ms,
 * wraps it at bitmapWidth and calls postInvalidate, so onDraw runs on the UI thread with the new
 * offset. onSizeChanged builds the rects that onDraw uses from the view size. The detach and
 * attach callbacks free and rebuild the bitmaps and drawing objects.
 */
package com.jalnelio.friendsinsurance.mission.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.DimenUtils;
import com.jalnelio.friendsinsurance.utils.util.ImageUtils;

/**
 * <p/>description:水波纹进度条自定义view
 */
public class WaveView extends View {
    private static final String TAG = WaveView.class.getSimpleName();
    /**
     * 波纹偏移量
     */
    int waveOffset;
    /**
     * 波纹的高度
     */
    private int waterLevel;
    /**
     * 波纹每次移动距离
     */
    int step;
    /**
     * Wave image width, cached in loadBitmaps for WaveRefreshThread, which wraps waveOffset when
     * it reaches this value. waveOffset and step are package-visible for the same thread.
     */
    int bitmapWidth;
    /**
     * Recycled and nulled on detach. onAttachedToWindow checks it to decide whether to reload
     * everything.
     */
    private Bitmap waveBitmap;

    private Paint borderPaint;
    private Paint textPaint;
    private Paint bitmapPaint;
    private Paint linePaint;

    private Context context;
    private int innerWidth;
    private int innerHeight;
    private int halfWidth;
    private int halfHeight;
    private PorterDuffXfermode xfermode;
    private PaintFlagsDrawFilter drawFilter;
    private Rect srcRect;
    private Rect dstRect;
    /**
     * Circle image used in onDraw as the mask for the wave.
     */
    private Bitmap circleBitmap;
    private Rect circleSrcRect;
    private Rect circleDstRect;

    //进度条的值
    private double progress = 0;
    //团队基金
    private String teamFund = "0.00";

    //进度条的提示文字
    private String progressText = "0.0";
    private Drawable waveDrawable;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Bitmaps and paints are ready before the refresh thread starts, because that thread reads
     * bitmapWidth.
     */
    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadBitmaps();
        initPaints();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
        //定时器时间30ms,每次移动4个dp的距离
        step = DimenUtils.dip2px(context, 4);
        //第一个参数为要清除的标志(抗锯齿)，第二个为要设置的标志(防抖动)
        drawFilter = new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint
                .DITHER_FLAG);
        // The thread runs until it is interrupted, changing waveOffset on its own thread and
        // requesting a redraw after each 30ms wait.
        new WaveRefreshThread(this).start();
    }

    private void initPaints() {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setDither(true);
        borderPaint.setColor(context.getResources().getColor(R.color.color_d1d1d1));
        borderPaint.setStyle(Paint.Style.STROKE);
        //线的粗细
        borderPaint.setStrokeWidth(DimenUtils.dip2px(context, 1));
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(this.getResources().getColor(R.color.color_ffffff));
        textPaint.setTextSize(DimenUtils.sp2px(context, 15));
        //内圈的分割线
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setDither(true);
        linePaint.setColor(this.getResources().getColor(R.color.color_ffffff));
    }

    private void loadBitmaps() {
        //从资源文件加载图片
        waveBitmap = BitmapFactory.decodeResource(context.getResources(), R
                .drawable.wave);
        waveDrawable = ImageUtils.bitmapToDrawable(waveBitmap);
        circleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable
                .circle_500);
        bitmapWidth = waveBitmap.getWidth();
    }


    /**
     * A view attached again takes back what onDetachedFromWindow released; its size is unchanged,
     * so onSizeChanged is called here for the rects.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (waveBitmap == null) {
            loadBitmaps();
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
            drawFilter = new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint.DITHER_FLAG);
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both bitmaps are recycled and every drawing object is dropped. onDraw needs all of them,
        // so they must be rebuilt through onAttachedToWindow before the next draw.
        waveBitmap.recycle();
        waveBitmap = null;
        waveDrawable = null;
        circleBitmap.recycle();
        circleBitmap = null;
        srcRect = null;
        dstRect = null;
        xfermode = null;
        circleDstRect = null;
        circleSrcRect = null;
        drawFilter = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text layout below also uses the width for vertical positions, so it assumes a square
        // view.
        int circleWidth = getMeasuredWidth();
        int circleHeight = getMeasuredHeight();

        // The radius is half the width less 1dp, which keeps the 1dp stroke inside the view.
        canvas.drawCircle(circleWidth / 2, circleHeight / 2,
                circleWidth / 2 - DimenUtils.dip2px(context, 1), borderPaint);

        //当进度条超过100%的时候重置进度条的值
        if (progress > 100) {
            // A value above 100 falls back to 0, which stops the water rising further.
            progress = 0;
        }
        //抗锯齿
        canvas.setDrawFilter(drawFilter);
        canvas.drawColor(Color.TRANSPARENT);
        //在一个新的图层上绘图
        //saveLayer (Float left, float top, float right,
        //float bottom, Paint paint, int flags)
        //flag 如果已标志位HAS_ALPHA_LAYER_SAVE_FLAG设置,则裁剪区域会扩大
        //如果已标志位CLIP_TO_LAYER_SAVE_FLAG设置,则将区域调整到足以容纳画布大小
        int saveCount = canvas.saveLayer(
                DimenUtils.dip2px(context, 10),
                DimenUtils.dip2px(context, 10),
                innerWidth, innerHeight,
                null,
                Canvas.MATRIX_SAVE_FLAG |
                        Canvas.CLIP_SAVE_FLAG |
                        Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                        Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                        Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        // The water rises 1dp per frame until it passes the progress share of the inner height
        // less 10dp. With an inner height of 390px and 1dp as 2px, progress 20 targets 0.2 * 370 =
        // 74px, reached in about 38 frames.
        if (waterLevel <= progress / 100 * (innerHeight - DimenUtils.dip2px
                (context, 10))) {
            // The half-width slice is stretched twice across dstRect, and its left edge follows
            // waveOffset.
            srcRect.set(waveOffset, 0, waveOffset + halfWidth, innerHeight); // 设置srcRect，截取bitmap的不同区域
            // 设置dstRect，以waterLevel为顶，慢慢增高，从而实现内容上升的效果
            dstRect.set(0, innerHeight - waterLevel, innerWidth, innerHeight +
                    waveBitmap.getHeight() -
                            waterLevel);
            // dstRect is changed in place. Once the level passes the target, it keeps its last
            // position.
            waterLevel += DimenUtils.dip2px(context, 1);
        } else {
            // 设置srcRect，截取bitmap的不同区域，实现左右移动的动画效果
            srcRect.set(waveOffset, 0, waveOffset + halfWidth, innerHeight);
        }
        // 绘制bitmap，srcRect，dstRect将决定bitmap截取哪一部分，画到canvas的哪一个位置上
        canvas.drawBitmap(waveBitmap, srcRect, dstRect, bitmapPaint);
        // DST_ATOP keeps the wave only where the circle image has pixels, and lets the circle show
        // where there is no wave.
        bitmapPaint.setXfermode(xfermode);
        canvas.drawBitmap(circleBitmap, circleSrcRect, circleDstRect, bitmapPaint);
        // Clearing the mode keeps the next wave draw with the same paint in normal mode.
        bitmapPaint.setXfermode(null);
        // The layer is blended onto the canvas before the labels, so the text is not masked.
        canvas.restoreToCount(saveCount);

        // One paint serves every label, so its size is set before each measure.
        textPaint.setTextSize(DimenUtils.sp2px(context, 15));
        float titleWidth = textPaint.measureText(getResources()
                .getString(R.string.team_fund));
        canvas.drawText(getResources().getString(R.string.team_fund), circleWidth
                / 2 - titleWidth / 2, DimenUtils.dip2px(context, 38) + DimenUtils
                .sp2px(context, 15) / 2, textPaint);
        textPaint.setTextSize(DimenUtils.sp2px(context, 37));
        //团队基金显示
        float fundWidth = textPaint.measureText(teamFund);
        // The baseline is an eighth of the 37sp size below the vertical middle.
        canvas.drawText(teamFund, circleWidth / 2 - fundWidth /
                2, circleWidth / 2 + DimenUtils.sp2px(context, 37) /
                8, textPaint);
        //画线
        canvas.drawLine(circleWidth / 5, circleWidth * 6 / 10, circleWidth * 4 /
                        5,
                (float) (circleWidth * 6 / 10 + 0.5), linePaint);
        textPaint.setTextSize(DimenUtils.sp2px(context, 10));
        float rateTitleWidth = textPaint.measureText(getResources()
                .getString(R.string.ave_rate));
        // Rate title is centred at five eighths of the width plus 10dp, below the divider at 60%.
        canvas.drawText(getResources().getString(R.string.ave_rate), circleWidth
                        / 2 - rateTitleWidth / 2, circleWidth * 5 / 8 + DimenUtils.dip2px
                        (context, 10),
                textPaint);


        textPaint.setTextSize(DimenUtils.sp2px(context, 30));
        float progressWidth = textPaint.measureText(progressText);
        //进度数值显示
        canvas.drawText(progressText, circleWidth / 2 - progressWidth / 2,
                circleWidth * 5 / 8 + DimenUtils.dip2px(context, 20) + DimenUtils
                        .sp2px(context, 10) + DimenUtils.sp2px(context, 30) / 4,
                textPaint);

        // The sign starts 5dp past the right edge of the centred value, less half its own width. A
        // 400px view with an 80px value puts the value's right edge at 240px.
        textPaint.setTextSize(DimenUtils.sp2px(context, 14));
        float progressUnit = textPaint.measureText("%");
        //绘制单位为%的文字
        canvas.drawText("%", progressWidth / 2 + circleWidth / 2
                        - progressUnit / 2 + DimenUtils.dip2px(context, 5),
                circleWidth * 5 / 8 + DimenUtils.dip2px(context, 16) +
                        DimenUtils.sp2px(context, 10) + DimenUtils.sp2px(context,
                        30) / 4 + DimenUtils.sp2px(context, 14) / 4,
                textPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same sizing as WaveSurfaceView: the image size plus 10dp, or the exact width spec size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureWidth;
        int measureHeight;
        if (waveDrawable != null) {
            measureWidth = waveDrawable.getIntrinsicWidth() + DimenUtils.dip2px
                    (context, 10);
            measureHeight = waveDrawable.getIntrinsicHeight() + DimenUtils.dip2px
                    (context, 10);
        } else {
            measureWidth = waveBitmap.getWidth() + DimenUtils.dip2px(context, 10);
            measureHeight = waveBitmap.getHeight() + DimenUtils.dip2px(context, 10);
        }

        if (widthSpecMode == MeasureSpec.EXACTLY) {
            measureWidth = specSize;
        }
        // An exact height also takes the width spec size, so two exact specs give a square.
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            //高度同样取宽度的测量值
            measureHeight = specSize;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inner size is the view size less 10dp. The rects onDraw needs are rebuilt here, after
        // the bitmaps exist.
        innerWidth = w - DimenUtils.dip2px(context, 10);
        innerHeight = h - DimenUtils.dip2px(context, 10);
        halfWidth = innerWidth / 2;
        halfHeight = innerHeight / 2;
        srcRect = new Rect();
        //设置dstRect，大小不变，拉伸bitmap到canvas上;
        dstRect = new Rect(0, 0, innerWidth, innerHeight);
        int circleWidth = circleBitmap.getWidth();
        int circleHeight = circleBitmap.getHeight();
        Log.d("Bonus", "widht  ====================== " + innerWidth + "," +
                innerHeight + "'" + circleWidth
                + "," + circleHeight);
        circleSrcRect = new Rect(0, 0, circleWidth, circleHeight);
        // The circle is scaled into the square from 10dp to the inner size, matching the layer
        // bounds.
        circleDstRect = new Rect(DimenUtils.dip2px(context, 10), DimenUtils.dip2px
                (context, 10), innerWidth, innerHeight);
    }


    /**
     * Stores the value and its text, so 12.5 shows as "12.5". invalidate schedules onDraw on the
     * UI thread.
     */
    public void setProgress(double progress) {
        this.progress = progress;
        this.progressText = progress + "";
        this.invalidate();
    }

    public void setTeamFund(String teamFund) {
        this.teamFund = teamFund;
        this.invalidate();
    }

}
