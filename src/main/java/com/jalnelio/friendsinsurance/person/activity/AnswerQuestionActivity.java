/*
 * Runs a chain of up to six question fragments in one container. onCreate binds the views, sets up
 * the top bar, builds the shared image options, adds the first question with a back-stack entry
 * (or, when recreated, takes back the restored ones) and then registers with EventBus. A TypeEvent
 * of type "answer" whose message names the next fragment hides the current fragment and adds the
 * next, pushing one back-stack entry per step, while currentFragment tracks which fragment is
 * showing. Back, from the top-bar image or the hardware key, pops one entry and steps
 * currentFragment back, or finishes the activity.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.person.fragment.QuestionFragment1;
import com.jalnelio.friendsinsurance.person.fragment.QuestionFragment2;
import com.jalnelio.friendsinsurance.person.fragment.QuestionFragment3;
import com.jalnelio.friendsinsurance.person.fragment.QuestionFragment4;
import com.jalnelio.friendsinsurance.person.fragment.QuestionFragment5;
import com.jalnelio.friendsinsurance.person.fragment.QuestionFragment6;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AnswerQuestionActivity extends BaseActivity {

    @Bind(R.id.top_bar) TopBarLayout mTopBar;
    /**
     * This is the fragment now visible; switchToFragment hides it before adding the next one, so
     * it must stay in step with the back stack.
     */
    private Fragment currentFragment;
    private QuestionFragment1 questionFragment1;
    private QuestionFragment2 questionFragment2;
    private QuestionFragment3 questionFragment3;
    private QuestionFragment4 questionFragment4;
    private QuestionFragment5 questionFragment5;
    private QuestionFragment6 questionFragment6;
    /**
     * Public and static, so it holds the options built by the latest onCreate and is null until
     * one has run.
     */
    public static DisplayImageOptions displayOptions;
    private static final String TAG = AnswerQuestionActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_question_layout);
        getWindow().setBackgroundDrawable(null);
        ButterKnife.bind(this);
        setupTopBar();
        initDisplayOptions();
        // The first question also goes on the back stack, so a count of 1 means the first question
        // is showing and a higher count means a later one is.
        if (savedInstanceState == null) {
            showFirstFragment();
        } else {
            // Recreated: the fragment manager has put the questions and their back stack back, the
            // one shown last in the container.
            FragmentManager manager = getFragmentManager();
            questionFragment1 = (QuestionFragment1) manager.findFragmentByTag("QuestionFragment1");
            questionFragment2 = (QuestionFragment2) manager.findFragmentByTag("QuestionFragment2");
            questionFragment3 = (QuestionFragment3) manager.findFragmentByTag("QuestionFragment3");
            questionFragment4 = (QuestionFragment4) manager.findFragmentByTag("QuestionFragment4");
            questionFragment5 = (QuestionFragment5) manager.findFragmentByTag("QuestionFragment5");
            questionFragment6 = (QuestionFragment6) manager.findFragmentByTag("QuestionFragment6");
            currentFragment = manager.findFragmentById(R.id.content);
            if (currentFragment == questionFragment6) {
                mTopBar.setTopBarStatus(View.GONE, View.GONE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
            }
        }
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.title_image_left})
    public void onClick(View view) {
        if (ViewClickUtils.isTimesClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_image_left:
                int count = getBackStackCount();
                // Example: on question 3 the count is 3, so popping reverses the last
                // hide-and-add, question 2 reappears and currentFragment becomes
                // questionFragment2. At a count of 1, popping would empty the container, so the
                // activity finishes instead.
                if (count > 1) {
                    getFragmentManager().popBackStack();
                    // This must follow the pop so that the next switch hides the fragment that is
                    // actually visible.
                    showPreviousFragment(currentFragment);
                } else {
                    finish();
                }
                break;
        }
    }

    private void setupTopBar() {
        mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE,
                View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        mTopBar.setTitle("闯关答题");
        mTopBar.setLeftImage(R.drawable.title_back_img);
    }

    private void showFirstFragment() {
        if (questionFragment1 == null) {
            questionFragment1 = new QuestionFragment1();
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        currentFragment = questionFragment1;
        // A plain commit requires that state has not been saved yet, which holds when this runs
        // from onCreate.
        transaction.add(R.id.content, questionFragment1,
                questionFragment1.getClass().getSimpleName()).addToBackStack(null).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TypeEvent event) {
        // The message is cast before the type is checked, so any TypeEvent posted while this
        // activity is registered must carry a String or null message.
        String eventMsg = (String) event.getMsg();
        if ("answer".equals(event.getType())) {
            switchToFragment(eventMsg);
        }
    }

    private void switchToFragment(String eventMsg) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // This reads currentFragment, so showFirstFragment must have run before any answer event
        // arrives; otherwise currentFragment would be null here.
        Log.d("Bonus", "event ====== " + eventMsg + currentFragment.getTag());
        if ("QuestionFragment2".equals(eventMsg)) {
            if (questionFragment2 == null) {
                questionFragment2 = new QuestionFragment2();
            }
            // hide rather than replace keeps the previous question in the container, so popping
            // this entry shows it again with its state intact.
            transaction.hide(currentFragment).add(R.id.content, questionFragment2,
                    QuestionFragment2.class.getSimpleName()).addToBackStack(null).commit();
            currentFragment = questionFragment2;
        } else if ("QuestionFragment3".equals(eventMsg)) {
            if (questionFragment3 == null) {
                questionFragment3 = new QuestionFragment3();
            }
            transaction.hide(currentFragment).add(R.id.content, questionFragment3,
                    QuestionFragment3.class.getSimpleName()).addToBackStack(null).commit();
            currentFragment = questionFragment3;
        } else if ("QuestionFragment4".equals(eventMsg)) {
            if (questionFragment4 == null) {
                questionFragment4 = new QuestionFragment4();
            }
            transaction.hide(currentFragment).add(R.id.content, questionFragment4,
                    QuestionFragment4.class.getSimpleName()).addToBackStack(null).commit();
            currentFragment = questionFragment4;
        } else if ("QuestionFragment5".equals(eventMsg)) {
            if (questionFragment5 == null) {
                questionFragment5 = new QuestionFragment5();
            }
            transaction.hide(currentFragment).add(R.id.content, questionFragment5,
                    QuestionFragment5.class.getSimpleName()).addToBackStack(null).commit();
            currentFragment = questionFragment5;
        } else if ("QuestionFragment6".equals(eventMsg)) {
            if (questionFragment6 == null) {
                questionFragment6 = new QuestionFragment6();
            }
            // Entering the last question hides the first top-bar part, which setupTopBar had made
            // visible.
            mTopBar.setTopBarStatus(View.GONE, View.GONE, View.GONE, View.VISIBLE,
                    View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
            transaction.hide(currentFragment).add(R.id.content, questionFragment6,
                    QuestionFragment6.class.getSimpleName()).addToBackStack(null).commit();
            currentFragment = questionFragment6;
        }
    }

    private void showPreviousFragment(Fragment fragment) {
        // Maps each question to the one before it; for any other fragment, currentFragment is left
        // unchanged.
        if (fragment == questionFragment5) {
            currentFragment = questionFragment4;
        } else if (fragment == questionFragment4) {
            currentFragment = questionFragment3;
        } else if (fragment == questionFragment3) {
            currentFragment = questionFragment2;
        } else if (fragment == questionFragment2) {
            currentFragment = questionFragment1;
        }
        Log.d("Bonus", "tag============ " + currentFragment.getTag());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Counts 2 to 5 pop one question; a count of 0, 1, 6 or more finishes the activity.
            if (getBackStackCount() > 1 && getBackStackCount() < 6) {
                getFragmentManager().popBackStack();
                showPreviousFragment(currentFragment);
            } else if (getBackStackCount() == 6) {
                finish();
            } else {
                finish();
            }
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // the menu key is consumed
        } else {
            // Back and menu return true, marking them handled; all other keys get the default
            // handling.
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    private int getBackStackCount() {
        FragmentManager manager = getFragmentManager();
        // This counts back-stack entries, not fragments: the first add and each later hide-and-add
        // contribute one entry each.
        int count = manager.getBackStackEntryCount();
        Log.d("Bonus", "num ========== " + count);
        return count;
    }

    private void initDisplayOptions() {
        // A missing or failing image URI shows default_answer_img, EXIF orientation is honored,
        // and RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, at the cost of
        // transparency.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.default_answer_img)
                .showImageOnFail(R.drawable.default_answer_img)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end is reported before the session pause, in the reverse order of onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
