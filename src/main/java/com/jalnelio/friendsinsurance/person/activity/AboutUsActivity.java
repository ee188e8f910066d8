/*
 * Shows the about-us menu screen: a back button plus four rows that lead to the company
 * introduction, the suggestion form, an app-market rating page and a video player. onCreate
 * inflates the layout, binds the views through ButterKnife and sets up the top bar. Every bound
 * view sends its clicks to the single onClick handler, which first drops rapid repeat clicks and
 * then acts on the view id. The suggestion and video rows also record a MobclickAgent event, and
 * the video row stores its source in shared preferences before the player starts.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 关于我们页面
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * The component for back image, in top bar
     */
    @Bind(R.id.title_image_left) ImageView mBackImg;

    /**
     * The component for about us, it opens the company introduction page
     */
    @Bind(R.id.about_us_rl) RelativeLayout mAboutUs;

    /**
     * The component for suggestion
     */
    @Bind(R.id.give_suggestion_rl) RelativeLayout mGiveSuggestion;

    /**
     * The component for give comment
     */
    @Bind(R.id.give_comment_rl) RelativeLayout mGiveComment;

    /**
     * The component for video
     */
    @Bind(R.id.video_rl) RelativeLayout mVideoRl;

    @Bind(R.id.top_bar) TopBarLayout mTopBar;

    private static final String TAG = AboutUsActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us_layout);
        // Removing the window background leaves only the layout's own background to be painted.
        getWindow().setBackgroundDrawable(null);
        // Binding must come after setContentView so the ids can be found, and before setupTopBar,
        // which dereferences mTopBar.
        ButterKnife.bind(this);
        setupTopBar();
    }

    /**
     * Handle the click event
     * @param view
     */
    @OnClick({R.id.title_image_left, R.id.about_us_rl, R.id.give_comment_rl,
            R.id.give_suggestion_rl, R.id.video_rl})
    public void onClick(View view) {
        // 防止双击和多次点击
        if (ViewClickUtils.isTimesClick()) {
            // A rapid repeat click is ignored entirely, so no branch below can start a second copy
            // of the same screen.
            return;
        }
        switch (view.getId()) {
            case R.id.title_image_left:
                finish();
                break;
            case R.id.about_us_rl:
                Intent intent = new Intent(this, CompanyIntroduceActivity.class);
                startActivity(intent);
                break;
            case R.id.give_suggestion_rl:
                MobclickAgent.onEvent(this, getResources().getString(R.string.give_suggestion));
                Intent intent2 = new Intent(this, SuggestionActivity.class);
                startActivity(intent2);
                break;
            case R.id.give_comment_rl:
                try {
                    // The market: scheme with this app's own package name asks an installed
                    // app-market app to open this app's details page.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent localIntent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK lets the market page open in its own task instead of on top of this
                    // activity's stack.
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(localIntent);
                } catch (Exception e) {
                    // If no installed app handles the market: URI, startActivity throws; the user
                    // gets a short toast saying an app market must be installed first, and this
                    // screen stays open.
                    Toast.makeText(this, "您未安装应用市场,请安装应用市场在进行评论", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.video_rl:
                //友盟统计:观看视频
                MobclickAgent.onEvent(this, getString(R.string.tag_person_watch_video));
                //记录video来源
                SPUtils.put(this, getString(R.string.video_source), "person");
                Intent videoIntent = new Intent(this, VideoSurfaceViewActivity.class);
                startActivity(videoIntent);
                break;
        }
    }

    /**
     * Set the top bar components
     */
    private void setupTopBar() {
        // The nine flags set the visibility of the top-bar parts in TopBarLayout's order; here
        // only the first and fourth are shown.
        mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE,
                View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        mTopBar.setTitle(R.string.about_us);
        mTopBar.setLeftImage(R.drawable.title_back_img);
    }

    /**
     * onDestroy and onStop only delegate to the superclass and add no behavior of their own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
