/*
 * Draws a circular progress gauge on a SurfaceView. A wave image rises inside a circle toward the
 * progress percentage and slides sideways, and the team fund and progress value are written over
 * it. surfaceCreated sizes the source and destination rects from the view and starts a render
 * thread. That thread's run loop advances mWaveOffset by step, waits 30ms and calls drawWave.
 * drawWave locks the holder's canvas, paints the border, blends a slice of the wave with the
 * circle image in a separate layer, draws the labels and posts the frame. surfaceDestroyed stops
 * the loop and waits for it.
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
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.DimenUtils;
import com.jalnelio.friendsinsurance.utils.util.ImageUtils;

public class WaveSurfaceView extends SurfaceView implements SurfaceHolder
        .Callback, Runnable {
    private static final String TAG = WaveSurfaceView.class.getSimpleName();
    /**
     * 波纹偏移量
     */
    private int mWaveOffset;
    /**
     * 波纹的高度
     */

    private int mWaterLevel;
    /**
     * 波纹线程开关
     */
    private volatile boolean mIsRunning;
    /**
     * Strip drawn as the water. Its width bounds mWaveOffset in run, and its height sets the
     * height of mDstRect while the water rises.
     */
    private Bitmap waveBitmap;

    private Paint mBorderPaint;
    private Paint mTextPaint;
    private Paint mBitmapPaint;
    private Paint mLinePaint;

    /**
     * 上下文化对象
     */
    private Context mContext;
    /**
     * 绘图容器
     */
    private SurfaceHolder mHolder;
    /**
     * 波纹每次移动距离
     */
    private int step;
    /**
     * View width and height less 10dp, set in surfaceCreated. They are the right and bottom edges
     * of the layer and of both destination rects, and the wave slice is half the inner width.
     */
    private int mInnerWidth;
    private int mInnerHeight;
    private int mHalfWidth;
    private int mHalfHeight;
    /**
     * DST_ATOP mode, used when the circle is drawn over the wave inside the layer.
     */
    private PorterDuffXfermode mXfermode;
    private PaintFlagsDrawFilter drawFilter;
    /**
     * Part of the wave bitmap copied each frame: a window mHalfWidth wide that starts at
     * mWaveOffset.
     */
    private Rect mSrcRect;
    /**
     * Where the wave slice lands. It is replaced with a new Rect each frame while the water rises
     * and stays as it is once the progress height is reached.
     */
    private Rect mDstRect;
    /**
     * Circle image that serves as the wave's mask. It is released on detach and loaded again in
     * surfaceCreated when null.
     */
    private Bitmap mCircleBitmap;
    private Rect mCircleSrcRect;
    private Rect mCircleDstRect;
    /**
     * Canvas locked by drawWave. It is kept in a field so that the finally block can post it even
     * after an exception.
     */
    private Canvas mCanvas;
    /**
     * Render thread running this view's run loop. surfaceDestroyed joins it.
     */
    private Thread mThread;

    //进度条的值
    private double progress = 0;
    //团队基金
    private String mTeamFund = "0.00";

    //进度条的提示文字
    private String progressText = "0.0";
    /**
     * Wrapper around waveBitmap. Its intrinsic size gives the default measured size.
     */
    private Drawable waveDrawable;

    public WaveSurfaceView(Context context) {
        this(context, null);
    }

    public WaveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mHolder = getHolder();
        // The surface callbacks below start and stop the render thread, so nothing is drawn before
        // the surface exists.
        mHolder.addCallback(this);
        mContext = context;
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
        //定时器时间30ms,每次移动4个dp的距离
        step = DimenUtils.dip2px(context, 4);
        //第一个参数为要清除的标志(抗锯齿)，第二个为要设置的标志(防抖动)
        drawFilter = new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint
                .DITHER_FLAG);
        // Bitmaps are loaded here because onMeasure reads their sizes before any surface is
        // created.
        loadBitmaps();
        initPaints();
    }

    private void initPaints() {
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setDither(true);
        mBorderPaint.setColor(mContext.getResources().getColor(R.color.color_d1d1d1));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        //线的粗细
        mBorderPaint.setStrokeWidth(DimenUtils.dip2px(mContext, 1));
        mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitmapPaint.setDither(true);
        mBitmapPaint.setFilterBitmap(true);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(this.getResources().getColor(R.color.color_ffffff));
        mTextPaint.setTextSize(DimenUtils.sp2px(mContext, 15));
        //内圈的分割线
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setDither(true);
        mLinePaint.setColor(this.getResources().getColor(R.color.color_ffffff));
    }

    /**
     * 绘制动态波
     */
    private void drawWave() {
        try {
            // lockCanvas returns null when the surface is not available. In that case the frame is
            // skipped and nothing is posted.
            mCanvas = mHolder.lockCanvas();
            if (mCanvas != null) {
                // Each frame repaints the whole surface from scratch, starting with an opaque
                // light grey background.
                mCanvas.drawColor(0xfff0f0f0);
                int circleWidth = getMeasuredWidth();
                int circleHeight = getMeasuredHeight();
                Log.e("Bonus", "mCanvas ===== " + (mCanvas == null) + ",,," +
                        (mBorderPaint == null));
                // The radius is half the width less 1dp, so the 1dp stroke stays inside the view.
                mCanvas.drawCircle(circleWidth / 2, circleHeight / 2,
                        circleWidth / 2 - DimenUtils.dip2px(mContext, 1), mBorderPaint);
                //当进度条超过100%的时候重置进度条的值
                if (progress > 100) {
                    // A value above 100 falls back to 0, which stops the water rising further.
                    progress = 0;
                }
                //抗锯齿
                mCanvas.setDrawFilter(drawFilter);
                mCanvas.drawColor(Color.TRANSPARENT);
                //在一个新的图层上绘图
                //saveLayer (Float left, float top, float right,
                //float bottom, Paint paint, int flags)
                //flag 如果已标志位HAS_ALPHA_LAYER_SAVE_FLAG设置,则裁剪区域会扩大
                //如果已标志位CLIP_TO_LAYER_SAVE_FLAG设置,则将区域调整到足以容纳画布大小
                int saveCount = mCanvas.saveLayer(
                        DimenUtils.dip2px(mContext, 10),
                        DimenUtils.dip2px(mContext, 10),
                        mInnerWidth, mInnerHeight,
                        null,
                        Canvas.MATRIX_SAVE_FLAG |
                                Canvas.CLIP_SAVE_FLAG |
                                Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                                Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                                Canvas.CLIP_TO_LAYER_SAVE_FLAG);
                // The water rises while its height is within the progress share of the inner
                // height less 10dp. With an inner height of 490px and 1dp as 2px, progress 50
                // targets 0.5 * 470 = 235px, which takes about 118 frames of 2px. The layer spans
                // 10dp to the inner size on each axis, so the wave and the circle are clipped to
                // that square.
                if (mWaterLevel <= progress / 100 * (mInnerHeight - DimenUtils.dip2px(mContext,
                        10))) {
                    // The slice is half the inner width, so it is stretched twice across mDstRect.
                    // Moving its left edge by mWaveOffset makes the wave slide.
                    mSrcRect.set(mWaveOffset, 0, mWaveOffset + mHalfWidth, mInnerHeight); // 设置srcRect，截取bitmap的不同区域
                    // 设置dstRect，以mWaterLevel为顶，慢慢增高，从而实现内容上升的效果
                    mDstRect = new Rect(0, mInnerHeight - mWaterLevel, mInnerWidth, mInnerHeight +
                            waveBitmap.getHeight() -
                                    mWaterLevel);
                    // The level advances after the rect is set, so the first frame at level 0
                    // places the wave's top on the bottom edge.
                    mWaterLevel += DimenUtils.dip2px(mContext, 1);
                } else {
                    // 设置srcRect，截取bitmap的不同区域，实现左右移动的动画效果
                    mSrcRect.set(mWaveOffset, 0, mWaveOffset + mHalfWidth, mInnerHeight);
                }
                // 绘制bitmap，srcRect，dstRect将决定bitmap截取哪一部分，画到canvas的哪一个位置上
                mCanvas.drawBitmap(waveBitmap, mSrcRect, mDstRect, mBitmapPaint);
                // With DST_ATOP, the wave already in the layer is kept only where the circle image
                // has pixels. The circle shows wherever there is no wave, which gives water
                // clipped to the circle.
                mBitmapPaint.setXfermode(mXfermode);
                mCanvas.drawBitmap(mCircleBitmap, mCircleSrcRect, mCircleDstRect, mBitmapPaint);
                // Clearing the mode keeps the next frame's wave draw, which uses the same paint,
                // in normal mode.
                mBitmapPaint.setXfermode(null);
                // Restoring blends the layer onto the surface before the labels are drawn, so the
                // text is not masked by the circle.
                mCanvas.restoreToCount(saveCount);

                // One paint serves every label, so its size is set again before each measure and
                // draw.
                mTextPaint.setTextSize(DimenUtils.sp2px(mContext, 15));
                float titleWidth = mTextPaint.measureText(getResources()
                        .getString(R.string.team_fund));
                // The title is centred on half the width. Its baseline is 38dp from the top plus
                // half the 15sp text size.
                mCanvas.drawText(getResources().getString(R.string.team_fund),
                        circleWidth / 2 - titleWidth / 2, DimenUtils.dip2px(mContext, 38) + DimenUtils
                                .sp2px(mContext, 15) / 2, mTextPaint);
                mTextPaint.setTextSize(DimenUtils.sp2px(mContext, 37));
                float fundWidth = mTextPaint.measureText(mTeamFund);
                // The fund amount is centred, with its baseline an eighth of its 37sp size below
                // the middle. Vertical positions come from the width, so the layout assumes a
                // square view.
                mCanvas.drawText(mTeamFund, circleWidth / 2 - fundWidth /
                        2,
                        circleWidth / 2 + DimenUtils.sp2px(mContext,
                                37) / 8,
                        mTextPaint);
                //画线
                mCanvas.drawLine(circleWidth / 5, circleWidth * 6 / 10, circleWidth * 4 / 5,
                        (float) (circleWidth * 6 / 10
                                + 0.5), mLinePaint);
                // The divider above sits at 60% of the width and runs from a fifth to four fifths
                // across. The rate title starts at five eighths of the width plus 10dp.
                mTextPaint.setTextSize(DimenUtils.sp2px(mContext, 10));
                float rateTitleWidth = mTextPaint.measureText(getResources()
                        .getString(R.string.ave_rate));
                mCanvas.drawText(getResources().getString(R.string.ave_rate),
                        circleWidth / 2 - rateTitleWidth / 2, circleWidth * 5 / 8 +
                                DimenUtils.dip2px
                                        (mContext,
                                                10),
                        mTextPaint);
                mTextPaint.setTextSize(DimenUtils.sp2px(mContext, 30));
                float progressWidth = mTextPaint.measureText(progressText);
                // The progress value sits under the rate title. Its baseline is lowered by the
                // title's 10sp size and a quarter of its own 30sp size.
                mCanvas.drawText(progressText, circleWidth / 2 - progressWidth /
                        2,
                        circleWidth * 5 / 8 + DimenUtils.dip2px
                                (mContext, 20)
                                + DimenUtils
                                .sp2px(mContext, 10) + DimenUtils
                                .sp2px
                                        (mContext, 30) / 4,
                        mTextPaint);
                mTextPaint.setTextSize(DimenUtils.sp2px(mContext, 14));
                float progressUnit = mTextPaint.measureText("%");

                // The sign starts at the right edge of the centred value plus 5dp, less half its
                // own width. For width 400px, value 80px, sign 20px and 1dp as 2px, this gives x =
                // 40 + 200 - 10 + 10 = 240.
                mCanvas.drawText("%", progressWidth / 2 + circleWidth / 2
                                - progressUnit / 2
                                + DimenUtils
                                .dip2px
                                        (mContext, 5),
                        circleWidth * 5 / 8 + DimenUtils.dip2px(mContext, 16)
                                + DimenUtils.sp2px(mContext, 10) + DimenUtils
                                .sp2px
                                        (mContext, 30) / 4 + DimenUtils
                                .sp2px
                                        (mContext, 14) / 4,
                        mTextPaint);
            }

        } catch (Exception e) {
            // A failure inside the frame is printed, and the finally block still posts any canvas
            // it holds, so the surface is not left locked.
            e.printStackTrace();
        } finally {
            if (mCanvas != null) {
                mHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }


    private void loadBitmaps() {
        // The circle image loaded below is the mask for this wave strip.
        waveBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.wave);
        waveDrawable = ImageUtils.bitmapToDrawable(waveBitmap);
        mCircleBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.circle_500);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        waveDrawable = null;
        // Only the circle is recycled. surfaceCreated reloads both bitmaps when it finds the
        // circle null.
        mCircleBitmap.recycle();
        mCircleBitmap = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width spec's size is read, and the height below reuses it.
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureWidth;
        int measureHeight;
        // Without exact specs, the view takes the wave image's size plus 10dp in each direction.
        if (waveDrawable != null) {
            measureWidth = waveDrawable.getIntrinsicWidth() + DimenUtils.dip2px(mContext, 10);
            measureHeight = waveDrawable.getIntrinsicHeight() + DimenUtils.dip2px(mContext, 10);
        } else {
            measureWidth = waveBitmap.getWidth() + DimenUtils.dip2px(mContext, 10);
            measureHeight = waveBitmap.getHeight() + DimenUtils.dip2px(mContext, 10);
        }

        if (widthSpecMode == MeasureSpec.EXACTLY) {
            measureWidth = specSize;
        }
        // When both specs are exact, the view becomes a square at the width's size: 300px by 500px
        // becomes 300 by 300. An exact height with a free width gives the width spec size for the
        // height and the image width plus 10dp for the width.
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            //高度同样取宽度的测量值
            measureHeight = specSize;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }


    @Override
    public void run() {
        // The loop runs on mThread until surfaceDestroyed clears mIsRunning. Each pass moves the
        // wave, waits about 30ms and draws one frame.
        while (mIsRunning) {
            mWaveOffset += step;
            // The offset wraps to 0 at the wave image width. With a step of 8px and a 400px image,
            // it restarts every 50 frames.
            if (mWaveOffset >= waveBitmap.getWidth()) {
                mWaveOffset = 0;
            }
            // An interrupt only shortens the wait. Only mIsRunning ends the loop.
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
            }
            // Frames are drawn here on the render thread, not on the UI thread.
            drawWave();
        }
    }

    /**
     * Stores the value and its text, so 50 shows as "50.0". The render thread reads both on its
     * next frame.
     */
    public void setProgress(double progress) {
        this.progress = progress;
        this.progressText = progress + "";
        this.invalidate();
    }

    public void setTeamFund(String teamFund) {
        mTeamFund = teamFund;
        this.invalidate();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int
            height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A view attached again takes back the circle that onDetachedFromWindow released.
        if (mCircleBitmap == null) {
            loadBitmaps();
        }
        // Inner size is the view size less 10dp. A 500px view with 1dp as 2px gives 480px, and
        // mHalfWidth is then 240px.
        mInnerWidth = this.getWidth() - DimenUtils.dip2px(mContext, 10);
        mInnerHeight = this.getHeight() - DimenUtils.dip2px(mContext, 10);
        mHalfWidth = mInnerWidth / 2;
        mHalfHeight = mInnerHeight / 2;
        mSrcRect = new Rect();
        //设置dstRect，大小不变，拉伸bitmap到canvas上;
        mDstRect = new Rect(0, 0, mInnerWidth, mInnerHeight);
        // The whole circle image is the source. It is scaled into the square from 10dp to the
        // inner size, which matches the layer bounds.
        int circleWidth = mCircleBitmap.getWidth();
        int circleHeight = mCircleBitmap.getHeight();
        Log.d("Bonus", "widht  ====================== " + mInnerWidth + "," +
                mInnerHeight + "'" + circleWidth
                + "," + circleHeight);
        mCircleSrcRect = new Rect(0, 0, circleWidth, circleHeight);
        mCircleDstRect = new Rect(DimenUtils.dip2px(mContext, 10), DimenUtils.dip2px
                (mContext, 10), mInnerWidth, mInnerHeight);
        // The flag is set before the thread starts so that its loop runs. A new thread is made
        // each time the surface is created.
        mIsRunning = true;
        mThread = new Thread(this);
        mThread.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag ends the loop after its current frame, which is waited for, so that
        // no frame is drawn once the surface and the circle are released.
        mIsRunning = false;
        try {
            mThread.join();
        } catch (InterruptedException e) {
            // If the waiting thread is interrupted, its interrupt status is set again rather than
            // lost.
            Thread.currentThread().interrupt();
        }
    }
}
