/*
 * A title bar that inflates its layout into itself and binds its ten child views through
 * ButterKnife. Callers first choose which pieces show with setTopBarStatus. The text and image
 * setters change a piece only if it is VISIBLE at that moment and otherwise drop the value, so
 * call order matters. The title and background setters act whatever the visibility.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

/**
 * 顶部导航栏
 *
 */
public class TopBarLayout extends RelativeLayout {
    @Bind(R.id.title_tv)
    TextView mTitle;
    @Bind(R.id.title_image_left)
    ImageView mLeftImage;
    @Bind(R.id.title_image_right)
    ImageView mRightImage;
    @Bind(R.id.title_tv_left)
    TextView mLeftText;
    @Bind(R.id.title_tv_left_center)
    TextView mLeftCenterText;
    @Bind(R.id.title_tv_right)
    TextView mRightText;
    @Bind(R.id.title_search)
    ImageView mSearch;
    @Bind(R.id.title_msg_count)
    TextView mMsgCount;
    @Bind(R.id.top_bar_rl)
    RelativeLayout mTopBarRl;
    @Bind(R.id.search_ll)
    LinearLayout mSearchContent;

    private Context context;

    public TopBarLayout(Context context) {
        this(context, null);
    }

    public TopBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Passing this as root attaches the inflated children to this layout and returns the
        // layout itself, so topBarView is this view.
        View topBarView = LayoutInflater.from(context).inflate(R.layout.common_top_bar_layout, this);
        // Binding fills the @Bind fields through TopBarLayout$$ViewBinder, and a missing id throws
        // here, during construction.
        ButterKnife.bind(topBarView);
    }

    /**
     * 设置左侧中部文本
     *
     * @param str
     */
    public void setLeftCenterText(String str) {
        // A value set while the view is hidden is lost and is not re-applied when setTopBarStatus
        // later makes the view visible.
        if (mLeftCenterText.getVisibility() == VISIBLE) {
            mLeftCenterText.setText(str);
        }
    }

    /**
     * 设置左侧图标 资源id
     *
     * @param resId
     */
    public void setLeftImage(int resId) {
        if (mLeftImage.getVisibility() == VISIBLE) {
            mLeftImage.setImageResource(resId);
        }
    }

    /**
     * 设置左侧图标 bitmap
     *
     * @param bitmap
     */
    public void setLeftImage(Bitmap bitmap) {
        // A null bitmap is ignored and the current image stays.
        if (mLeftImage.getVisibility() == VISIBLE && bitmap != null) {
            mLeftImage.setImageBitmap(bitmap);
        }
    }

    /**
     * 设置左侧文本
     *
     * @param str
     */
    public void setLeftText(String str) {
        if (mLeftText.getVisibility() == VISIBLE) {
            mLeftText.setText(str);
        }
    }

    public void setRightImage(int resId) {
        if (mRightImage.getVisibility() == VISIBLE) {
            mRightImage.setImageResource(resId);
        }
    }

    public void setRightImage(Bitmap bitmap) {
        // A null bitmap is passed on to setImageBitmap, which clears the image.
        if (mRightImage.getVisibility() == VISIBLE) {
            mRightImage.setImageBitmap(bitmap);
        }
    }

    /**
     * 设置右侧文本
     *
     * @param str
     */
    public void setRightText(String str) {
        if (mRightText.getVisibility() == VISIBLE) {
            mRightText.setText(str);
        }
    }



    /**
     * 设置标题 资源id
     *
     * @param resId
     */
    public void setTitle(int resId) {
        if (mTitle != null) {
            mTitle.setText(resId);
        }

    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }


    /**
     * 设置标题颜色
     *
     * @param color
     */
    public void setTitleColor(int color) {
        if (mTitle != null) {
            mTitle.setTextColor(color);
        }
    }

    /**
     * 设置topbar纯色背景颜色
     *
     * @param color
     */
    public void setTopBarBackground(int color) {
        // This colors the inner mTopBarRl, whereas setTopBarBackgroundResource sets the background
        // of this outer layout.
        mTopBarRl.setBackgroundColor(color);
    }

    /**
     * 设置topbar背景图片资源id
     *
     * @param resid
     */
    public void setTopBarBackgroundResource(int resid) {
        setBackgroundResource(resid);
    }

    /**
     * 设置view状态
     *
     * @param leftImage
     * @param leftText
     * @param leftCenterText
     * @param title
     * @param rightText
     * @param rightImage
     * @param search
     * @param msgCount
     * @param searchContent
     */
    public void setTopBarStatus(int leftImage, int leftText, int leftCenterText, int title, int rightText, int rightImage, int search, int msgCount, int searchContent) {
        // Each argument is a visibility constant (VISIBLE, INVISIBLE or GONE) applied directly to
        // its view. Note that the rightText parameter comes before rightImage. Example: VISIBLE
        // for leftImage and title and GONE for the rest shows only the left image and the title.
        this.mLeftImage.setVisibility(leftImage);
        this.mLeftText.setVisibility(leftText);
        this.mLeftCenterText.setVisibility(leftCenterText);
        this.mTitle.setVisibility(title);
        this.mRightImage.setVisibility(rightImage);
        this.mRightText.setVisibility(rightText);
        this.mSearch.setVisibility(search);
        this.mMsgCount.setVisibility(msgCount);
        this.mSearchContent.setVisibility(searchContent);
    }
}
