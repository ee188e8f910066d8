package com.jalnelio.friendsinsurance.person.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.MainActivity;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import fisweb.FisWebServer;
import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class AnswerQuestionActivityTest {

    private ActivityController<AnswerQuestionActivity> controller;
    private State.Member member;
    private TypeEvent posted;

    @Subscribe
    public void onEvent(TypeEvent event) {
        posted = event;
    }

    @Before
    public void logIn() {
        Backend.start();
        FisWebServer.reset();
        member = FisWebServer.member(FisWebServer.SEED_MOBILE);
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.put(context, context.getString(R.string.userId), "" + member.userId);
        SPUtils.put(context, context.getString(R.string.token), member.token);
        SPUtils.put(context, context.getString(R.string.cid), "" + member.cId);
    }

    @After
    public void destroy() {
        // Runs ButterKnife's pending re-enable of clicks, a static flag that the next test shares.
        shadowOf(getMainLooper()).idle();
        controller.destroy();
    }

    /** Answers the five questions with these buttons and waits for the graded result. */
    private View answer(int... buttons) {
        // As the video mission of the main screen opens it.
        controller = Robolectric.buildActivity(AnswerQuestionActivity.class).setup();
        for (int q = 1; q <= 6; q++) {
            View page = controller.get().getFragmentManager().findFragmentByTag("QuestionFragment" + q).getView();
            TextView content = (TextView) page.findViewById(R.id.question_content);
            Backend.await(() -> content.getText().length() > 0);
            if (q == 6) {
                return page;
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            page.findViewById(buttons[q - 1]).performClick();
            shadowOf(getMainLooper()).idle();
        }
        return null;
    }

    @Test
    public void fiveRightAnswersPassAndLeadBackToTheMainScreen() {
        View result = answer(R.id.answer_1, R.id.answer_2, R.id.answer_1, R.id.answer_2, R.id.answer_1);
        assertTrue(member.quizPassed);
        assertEquals(View.GONE, result.findViewById(R.id.answer_1).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        EventBus.getDefault().register(this);
        result.findViewById(R.id.answer_2).performClick();
        EventBus.getDefault().unregister(this);
        assertEquals("complete_mission", posted.getType());
        assertEquals("answer", posted.getMsg());
        assertEquals(MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongAnswerFailsAndOffersTheVideoAgain() {
        View result = answer(R.id.answer_1, R.id.answer_1, R.id.answer_1, R.id.answer_1, R.id.answer_1);
        assertEquals("离2题奖励还差一点点。", ((TextView) result.findViewById(R.id.question_content)).getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        result.findViewById(R.id.answer_1).performClick();
        Activity activity = controller.get();
        assertEquals(VideoSurfaceViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("answer", SPUtils.get(activity, activity.getString(R.string.video_source), ""));
        assertTrue(activity.isFinishing());
    }
}
