/*
 * Shows the first question with two answer buttons, saves which answer the user picks and
 * announces the choice. Once the view is inflated and bound, onActivityCreated and every later
 * show send a Volley POST with orderId "1". The request passes this fragment and the request
 * params to QuestionFragment1AnswerListener and QuestionFragment1ErrorListener. A tap on an answer
 * button sets that button's text color, stores the chosen answer's id under the key Answer1 and
 * posts a TypeEvent naming QuestionFragment2. onResume and onHiddenChanged apply the same text
 * color to both buttons whenever the fragment becomes visible again.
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

public class QuestionFragment1 extends BaseFragment {
    private static final String TAG = QuestionFragment1.class.getSimpleName();
    /**
     * These fields are package-visible because the binder class assigns them directly; making them
     * private would break its compilation.
     */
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
    /**
     * Read by onClick, where index 0 backs the first button and index 1 the second; nothing in
     * this class assigns it, so onClick checks for null and for size before each get.
     */
    List<AnswerQuestionInfo> answers;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // container; the bind call must follow before any lifecycle method touches the button
        // fields.
        View view = inflater.inflate(R.layout.fragment_question_1, null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated comes after onCreateView, so the first request is sent only after the
        // views exist and are bound.
        loadQuestions("1");
    }

    @OnClick({R.id.answer_1, R.id.answer_2})
    public void onClick(View view) {
        // Returns before the id is even checked whenever ViewClickUtils.isTimesClick() reports
        // true.
        if (ViewClickUtils.isTimesClick()) return;
        switch (view.getId()) {
            case R.id.answer_1:
                // The size check keeps get(0) in range; with a null or empty list the tap has no
                // effect at all.
                if (answers!=null&&answers.size()>0){
                    mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
                    // The id is stored as a string, and a later tap on either button overwrites
                    // the same Answer1 key, so only the last choice is kept; storing before
                    // posting means anything that reads the key on the event sees this answer.
                    SPUtils.put(getActivity(),"Answer1",""+answers.get(0).getAnswerId());
                    EventBus.getDefault().post(new TypeEvent("QuestionFragment2","answer"));
                }

                break;
            case R.id.answer_2:
                // This button reads index 1 and so needs two entries; for example, with a
                // one-answer list this tap does nothing while the first button still works.
                if (answers!=null&&answers.size()>1){
                    mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
                    SPUtils.put(getActivity(),"Answer1",""+answers.get(1).getAnswerId());
                    EventBus.getDefault().post(new TypeEvent("QuestionFragment2","answer"));
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // Showing a hidden fragment through a transaction does not call onResume, so the color
            // reset and the reload for orderId "1" happen here; hiding does nothing.
            mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
            mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
            loadQuestions("1");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies color_ffffff to both buttons on each resume; this relies on onCreateView having
        // bound the fields, or the calls would hit null.
        mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
        mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
    }

    private void loadQuestions(String orderId) {
        // The base params get orderId added, and this one map is sent as the request body and
        // handed to both listeners, so they see the orderId that was sent.
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        params.put("orderId", orderId);
        // The response arrives later in the listener classes, not in this method; the error
        // listener gets the endpoint in a one-element array together with the params.
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,"https://www.app-backend.example/fis-web/share/getVideoTaskQuestionAndAnswer.do",
                new QuestionFragment1AnswerListener(this,params),
                new QuestionFragment1ErrorListener(this,new String[]{"https://www.app-backend.example/fis-web/share/getVideoTaskQuestionAndAnswer.do"},params),
                params);
    }
}
