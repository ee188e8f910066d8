package com.jalnelio.friendsinsurance.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.adapter.SplashPagerAdapter;
import com.jalnelio.friendsinsurance.utils.activity.ActivityStackManager;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry screen with two paths: on first use it shows swipeable welcome pages, otherwise a brief
 * splash that checks the stored login and then moves on to the main or login screen.
 */
public class SplashActivity extends BaseActivity {
    protected static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * The pager widget, which allows swiping horizontally between the splash pages.
     */
    ViewPager viewPager;

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private SplashPagerAdapter pagerAdapter;

    private List<View> pageViews;

    private TextView forwardView;

    //用于判断2秒之内按两次back退出应用
    private long lastBackPressTime;

    /**
     * Created only in the returning-user path of onCreate, so it is null while the welcome pages
     * are shown.
     */
    SplashCountDownTimer countDownTimer;
    /**
     * Read by the timer when it finishes to pick the next screen; it stays false unless the
     * user-info response parses.
     */
    boolean loginSuccess;

    /**
     * Builds the three welcome pages in swipe order; only the third page has the button that leads
     * to login.
     */
    private void initPages() {
        // Add the welcome pages and the page that leads to login
        pageViews = new ArrayList<View>();
        ImageView iconView;

        iconView = new ImageView(this);
        iconView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iconView.setImageResource(R.drawable.splash_icon_1);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pageViews.add(iconView);

        iconView = new ImageView(this);
        iconView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iconView.setImageResource(R.drawable.splash_icon_2);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pageViews.add(iconView);

        // Passing a null parent means the inflated layout's root layout params are not applied;
        // the pager adapter decides how the page is sized.
        View viewLayout = LayoutInflater.from(this).inflate(R.layout.activity_splash_icon_3_layout, null);
        forwardView = (TextView) viewLayout.findViewById(R.id.forward);
        forwardView.setOnClickListener(new SplashLoginClickListener(this));
        pageViews.add(viewLayout);
    }

    /**
     * Reads the stored userId; an empty value counts as logged out and just starts the timer,
     * which then opens the login screen.
     */
    public void checkLogin() {
        String userId = (String) SPUtils.get(this, getResources().getString(R.string.userId), "");
        if ("".equals(userId)) {
            // loginSuccess is already false here unless it was set earlier, so this assignment
            // only makes the logged-out case explicit.
            countDownTimer.start();
            loginSuccess = false;
        } else {
            String url = "https://www.app-host.example/fis-web/me/getUserInfo.do";
            Map<String, String> params = new HashMap<String, String>();
            params.put("userId", (String) SPUtils.get(this, getResources().getString(R.string.userId), ""));
            params.put("token", getResources().getString(R.string.default_token));
            // The timer is started from the response or error listener, so the splash never ends
            // before the request comes back.
            VolleyRequest.getInstance().newStringRequest(Request.Method.POST, url, new LoginResponseListener(this),
                    new VolleyErrorListener(url) {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            super.onErrorResponse(error);
                            // Without user info, go on to the login screen
                            countDownTimer.start();
                        }
                    }, params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An empty stored value means this is the first use; any stored value at all skips the
        // welcome pages.
        Object first = SPUtils.get(this, getString(R.string.first_use), "");
        if (first.equals("")) {
            setContentView(R.layout.activity_splash);

            // Method for init the child views.
            initPages();

            // Instantiate the PagerAdapter.
            pagerAdapter = new SplashPagerAdapter(this, pageViews);

            // Get the view pager component from the layout and set the adapter
            // to it.
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            viewPager.setAdapter(pagerAdapter);
        } else {
            setContentView(R.layout.activity_flash_layout);
            // 3000 ms total with 1000 ms ticks, so the splash shows for about three seconds after
            // the timer starts; onTick does nothing.
            countDownTimer = new SplashCountDownTimer(3000, 1000);

            checkLogin();
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash stops the countdown, so it opens no screen after the user has gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                break;
            case KeyEvent.KEYCODE_BACK:
                // A second back press within 2000 ms exits; a slower press shows the hint again
                // and restarts the window. With lastBackPressTime starting at 0, the first press
                // always shows the hint.
                if ((System.currentTimeMillis() - lastBackPressTime) > (2 * 1000)) {
                    Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    finish();
                    // finish alone would close only this screen; exitApp is also called for the
                    // rest of the app.
                    ActivityStackManager.getInstance().exitApp(this);
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        // Menu and back are consumed here; all other keys go to the default handling.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * Inner class, so onFinish can read loginSuccess and finish the enclosing activity.
     */
    class SplashCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SplashCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // finish is called before starting the next screen in both branches, so back from
            // there will not return to the splash.
            if (loginSuccess) {
                finish();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                SplashActivity.this.startActivity(intent);
            } else {
                finish();
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                SplashActivity.this.startActivity(intent);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
