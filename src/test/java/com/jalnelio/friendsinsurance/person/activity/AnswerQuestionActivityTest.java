package com.jalnelio.friendsinsurance.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.FragmentManager;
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
import org.robolectric.android.controller.ActivityController;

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
        member = Backend.signIn(FisWebServer.SEED_MOBILE);
    }

    @After
    public void destroy() {
        controller.destroy();
    }

    /** Answers the five questions with these buttons and waits for the graded result. */
    private View answer(int... buttons) {
        // As the video mission of the main screen opens it.
        controller = Robolectric.buildActivity(AnswerQuestionActivity.class).setup();
        for (int q = 1; q <= 6; q++) {
            View page = question(q);
            if (q == 6) {
                return page;
            }
            Backend.click(page.findViewById(buttons[q - 1]));
        }
        return null;
    }

    /** Question q's page once its question has loaded. */
    private View question(int q) {
        View page = controller.get().getFragmentManager().findFragmentByTag("QuestionFragment" + q).getView();
        TextView content = (TextView) page.findViewById(R.id.question_content);
        Backend.await(() -> content.getText().length() > 0);
        return page;
    }

    @Test
    public void aRecreatedQuizGoesOnFromTheQuestionItShowed() {
        controller = Robolectric.buildActivity(AnswerQuestionActivity.class).setup();
        Backend.click(question(1).findViewById(R.id.answer_1));
        Backend.click(question(2).findViewById(R.id.answer_2));
        controller.recreate();
        FragmentManager fragments = controller.get().getFragmentManager();
        assertEquals(3, fragments.getFragments().size());
        assertFalse(fragments.findFragmentByTag("QuestionFragment3").isHidden());

        Backend.click(question(3).findViewById(R.id.answer_1));
        assertTrue(fragments.findFragmentByTag("QuestionFragment3").isHidden());
        Backend.click(controller.get().findViewById(R.id.title_image_left));
        assertFalse(fragments.findFragmentByTag("QuestionFragment3").isHidden());
        Backend.click(question(3).findViewById(R.id.answer_1));
        assertTrue(fragments.findFragmentByTag("QuestionFragment3").isHidden());
        assertFalse(fragments.findFragmentByTag("QuestionFragment4").isHidden());
    }

    @Test
    public void fiveRightAnswersPassAndLeadBackToTheMainScreen() {
        View result = answer(R.id.answer_1, R.id.answer_2, R.id.answer_1, R.id.answer_2, R.id.answer_1);
        assertTrue(member.quizPassed);
        assertEquals(View.GONE, result.findViewById(R.id.answer_1).getVisibility());
        EventBus.getDefault().register(this);
        Backend.click(result.findViewById(R.id.answer_2));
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
        Backend.click(result.findViewById(R.id.answer_1));
        Activity activity = controller.get();
        assertEquals(VideoSurfaceViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("answer", SPUtils.get(activity, activity.getString(R.string.video_source), ""));
        assertTrue(activity.isFinishing());
    }
}
