/*
 * Shows a two-answer quiz question for order id 4, fetched by a POST request when the activity is
 * created and again each time the fragment is unhidden. The answer and error listeners built in
 * loadQuestions receive this fragment and the request parameters. onClick reads the answers list,
 * stores the chosen answer's id under Answer4 in preferences, and posts an EventBus TypeEvent
 * naming QuestionFragment5. QuestionFragment6 later reads Answer1 through Answer5 back to build
 * its submission.
 */
package com.jalnelio.friendsinsurance.person.fragment;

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

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.fragment.BaseFragment;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.person.model.AnswerQuestionInfo;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

public class QuestionFragment4 extends BaseFragment {

    @Bind(R.id.question_img)
    ImageView mQuestionImg;
    @Bind(R.id.question_content)
    TextView mQuestionContent;
    @Bind(R.id.answer_1)
    Button mAnswer1;
    @Bind(R.id.answer_2)
    Button mAnswer2;
    @Bind(R.id.question_tip)
    TextView mQuestionTip;
    private static final String TAG = QuestionFragment4.class.getSimpleName();
    /**
     * onClick indexes this list: index 0 for the first button and 1 for the second. A null or
     * too-short list makes the click do nothing.
     */
    List<AnswerQuestionInfo> answers;

    /**
     * 加载试题
     */
    private void loadQuestions(String orderId) {

        // The orderId is added to the base parameters from ParamsManager, and that same map is
        // both sent as the POST body and handed to the two listeners.
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        params.put("orderId", orderId);

        VolleyRequest.getInstance()
                .newStringRequest(Request.Method.POST,
                        "https://www.app-server.example/fis-web/share/getVideoTaskQuestionAndAnswer.do",
                        new QuestionFragment4AnswerListener(this,params),
                        new QuestionFragment4ErrorListener(this,new String[]{"https://www.app-server.example/fis-web/share/getVideoTaskQuestionAndAnswer.do"},params),
                        params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads question 4 when the activity is first created; onHiddenChanged loads it again each
        // time the fragment becomes visible.
        loadQuestions("4");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates with a null parent, so the layout root's layout parameters are not applied.
        // This layout must provide all five ids that the binder requires.
        View view = inflater.inflate(R.layout.fragment_question_1, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, both buttons go back to white text and the
        // question is fetched again.
        if (!hidden) {
            mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
            mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
            loadQuestions("4");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
        mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
    }

    @OnClick({R.id.answer_1, R.id.answer_2})
    public void onClick(View view) {

        // A click is handled only when ViewClickUtils.isTimesClick() returns false.
        if (!ViewClickUtils.isTimesClick()) {
            switch (view.getId()) {
                case R.id.answer_1:
                    // The first button needs at least one loaded answer; an empty list, for
                    // example, returns without storing anything or posting an event.
                    if (answers == null || answers.size() <= 0) {
                        return;
                    }
                    mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
                    // The id is turned into a string by appending "", which matches the String
                    // cast QuestionFragment6 applies when it reads Answer4.
                    SPUtils.put(getActivity(), "Answer4", answers.get(0).getAnswerId() + "");
                    // The event names QuestionFragment5 with type answer, and is posted only after
                    // the answer has been stored.
                    EventBus.getDefault().post(new TypeEvent("QuestionFragment5", "answer"));
                    break;
                case R.id.answer_2:
                    // The second button reads index 1, so the list needs at least two entries; a
                    // list of size 1 returns here.
                    if (answers == null || answers.size() <= 1) {
                        return;
                    }
                    mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
                    SPUtils.put(getActivity(), "Answer4", answers.get(1).getAnswerId() + "");
                    EventBus.getDefault().post(new TypeEvent("QuestionFragment5", "answer"));
                    break;
            }
        }
    }
}
