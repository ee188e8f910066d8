/*
 * Ends the quiz by submitting the stored answers and offering two ways on. submitAnswers reads
 * Answer1 through Answer5 and Question1 through Question5 from preferences and packs them into an
 * AnswerQuestionResultEntity. fastjson turns that entity into a JSON string, which is sent as the
 * result parameter of a POST. This runs when the activity is created and each time the fragment is
 * unhidden. The first button opens the video activity and finishes the current one; the second
 * posts a complete_mission event and opens MainActivity.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.activity.MainActivity;
import com.jalnelio.friendsinsurance.main.fragment.BaseFragment;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.person.activity.VideoSurfaceViewActivity;
import com.jalnelio.friendsinsurance.person.model.AnswerQuestionResult;
import com.jalnelio.friendsinsurance.person.model.AnswerQuestionResultEntity;
import com.jalnelio.friendsinsurance.person.model.AnswerResultDataBean;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuestionFragment6 extends BaseFragment {

    @Bind(R.id.question_img)
    ImageView mQuestionImg;
    @Bind(R.id.question_content)
    TextView mQuestionContent;
    @Bind(R.id.answer_1)
    Button mAnswer1;
    @Bind(R.id.answer_2)
    Button mAnswer2;
    private static final String TAG = QuestionFragment6.class.getSimpleName();
    AnswerResultDataBean resultData;

    /**
     * 提交答案
     */
    private void submitAnswers(String orderId) {

        // The toast appears before the request is built, so it is shown even if the request later
        // fails.
        showToast("加載中……");
        AnswerQuestionResultEntity result = new AnswerQuestionResultEntity();
        List<AnswerQuestionResult> results = new ArrayList<>();
        // The loop runs i from 1 to 5, one entry per earlier question. For example, i=3 reads the
        // keys Answer3 and Question3, with an empty default when a key is absent.
        for (int i = 1; i < 6; i++) {
            AnswerQuestionResult answer = new AnswerQuestionResult();
            // The String cast relies on the answer values being stored as strings, which
            // QuestionFragment4 and QuestionFragment5 do by appending "".
            answer.setAnswerId((String) SPUtils.get(getActivity(), "Answer" + i, ""));
            answer.setQuesId((String) SPUtils.get(getActivity(), "Question" + i, ""));
            results.add(answer);
        }
        result.setResult(results);
        // The whole list goes to the server as one JSON string, alongside the base parameters.
        String resultStr = JSON.toJSONString(result);


        // The base parameters from ParamsManager get the result string added and serve as both the
        // POST body and the listeners' parameter map.
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        params.put("result", resultStr);

        VolleyRequest.getInstance()
                .newStringRequest(Request.Method.POST,
                        "https://www.app-server.example/fis-web/share/submitVideoTaskQuestionAndAnswer.do",
                        new QuestionResultListener(this,params),
                        new QuestionErrorListener(this,new String[]{"https://www.app-server.example/fis-web/share/submitVideoTaskQuestionAndAnswer.do"},params),
                        params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Submits when the activity is first created; onHiddenChanged submits again each time the
        // fragment is shown.
        submitAnswers("5");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the second question layout, which holds the four ids the binder requires and no
        // question tip.
        View view = inflater.inflate(R.layout.fragment_question_2, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The first button gets white text and the second color_ff6c00. The same styling is
            // set again in onResume so it holds after showing or resuming.
            mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
            mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ff6c00));
            submitAnswers("6");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
        mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ff6c00));
    }

    @OnClick({R.id.answer_1, R.id.answer_2})
    public void onClick(View view) {

        if (!ViewClickUtils.isTimesClick()) {
            switch (view.getId()) {
                case R.id.answer_1:
                    // Before the player opens, the video source is stored as answer in preferences
                    // and the watch-video event is logged with Umeng analytics.
                    SPUtils.put(getActivity(), getActivity().getString(R.string.video_source), "answer");
                    MobclickAgent.onEvent(getActivity(), getActivity().getString(R.string.tag_mission_watch_video));
                    Intent intent = new Intent(getActivity(), VideoSurfaceViewActivity.class);
                    startActivity(intent);
                    // Finishing the host activity means that pressing back in the video activity
                    // does not return to this quiz.
                    getActivity().finish();
                    break;
                case R.id.answer_2:
                    Intent intentMain = new Intent(getActivity(), MainActivity.class);
                    // The completion event is posted before MainActivity starts, and unlike the
                    // first button this branch does not finish the host activity.
                    EventBus.getDefault().post(new TypeEvent("answer", "complete_mission"));
                    startActivity(intentMain);
                    break;
            }
        }
    }
}
