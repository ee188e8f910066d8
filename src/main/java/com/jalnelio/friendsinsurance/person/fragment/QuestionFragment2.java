/*
 * Presents the second question and records the user's pick between two answers. After onCreateView
 * inflates and binds the layout, onActivityCreated and each later show send a Volley POST with
 * orderId "2". The request passes this fragment and the params to QuestionFragment2AnswerListener
 * and QuestionFragment2ErrorListener. A tap on an answer stores that answer's id under the key
 * Answer2 and posts a TypeEvent naming QuestionFragment3, so the choice moves on to the next step.
 * onResume and onHiddenChanged reapply the button text color each time the fragment is shown.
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

public class QuestionFragment2 extends BaseFragment {
    private static final String TAG = QuestionFragment2.class.getSimpleName();
    /**
     * Kept package-visible because the binder class writes these fields directly; private fields
     * would break it.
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
     * onClick reads this list with index 0 for the first button and index 1 for the second; since
     * this class never assigns it, each branch checks it for null and for size first.
     */
    List<AnswerQuestionInfo> answers;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null parent leaves container out of layout parameter resolution; binding right after
        // inflation makes the button fields usable in onResume and onHiddenChanged.
        View view = inflater.inflate(R.layout.fragment_question_1, null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the request for question "2" starts only
        // once the views are bound.
        loadQuestions("2");
    }

    @OnClick({R.id.answer_1, R.id.answer_2})
    public void onClick(View view) {
        // When ViewClickUtils.isTimesClick() returns true, the tap is dropped before either branch
        // runs.
        if (ViewClickUtils.isTimesClick()) return;
        switch (view.getId()) {
            case R.id.answer_1:
                // An empty or null list skips this branch, so get(0) is never called out of range.
                if (answers!=null&&answers.size()>0){
                    mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
                    // Either button writes to the same Answer2 key, so a second tap replaces the
                    // first; the value is the answer id in string form, saved before the event is
                    // posted.
                    SPUtils.put(getActivity(),"Answer2",""+answers.get(0).getAnswerId());
                    EventBus.getDefault().post(new TypeEvent("QuestionFragment3","answer"));
                }

                break;
            case R.id.answer_2:
                // Index 1 needs at least two answers; for example, with size 1 the check fails and
                // the tap is ignored.
                if (answers!=null&&answers.size()>1){
                    mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
                    SPUtils.put(getActivity(),"Answer2",""+answers.get(1).getAnswerId());
                    EventBus.getDefault().post(new TypeEvent("QuestionFragment3","answer"));
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // Fragment show and hide leave onResume uncalled, so when hidden turns false the
            // colors are reset and orderId "2" is requested again.
            mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
            mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
            loadQuestions("2");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and dereferences the bound buttons, so it depends on the binding
        // done in onCreateView.
        mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
        mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
    }

    private void loadQuestions(String orderId) {
        // The orderId is added to the base params map, which is then used both as the POST body
        // and by the two listeners.
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        params.put("orderId", orderId);
        // The call only queues the request; success and failure are handled later by the listener
        // classes, and the error listener also gets the endpoint in a one-element array.
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,"https://www.app-backend.example/fis-web/share/getVideoTaskQuestionAndAnswer.do",
                new QuestionFragment2AnswerListener(this,params),
                new QuestionFragment2ErrorListener(this,new String[]{"https://www.app-backend.example/fis-web/share/getVideoTaskQuestionAndAnswer.do"},params),
                params);
    }
}
