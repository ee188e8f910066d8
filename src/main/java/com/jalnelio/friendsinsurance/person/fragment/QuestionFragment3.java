/*
 * Handles the third question: it loads data, shows two answer buttons and saves the user's pick.
 * The views are inflated and bound first; onActivityCreated and each later show then send a Volley
 * POST with orderId "3". The request passes this fragment and the params to
 * QuestionFragment3AnswerListener and QuestionFragment3ErrorListener. Tapping an answer stores its
 * id under the key Answer3 and posts a TypeEvent naming QuestionFragment4. onResume and
 * onHiddenChanged reset both buttons' text color whenever the fragment becomes visible.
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

public class QuestionFragment3 extends BaseFragment {
    private static final String TAG = QuestionFragment3.class.getSimpleName();
    /**
     * The binder class assigns these fields directly from the same package, which is why none of
     * them can be private.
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
     * Answers matched to buttons by position, with 0 for the first button and 1 for the second;
     * this class does not assign the list, so onClick guards against null and short lists.
     */
    List<AnswerQuestionInfo> answers;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation ignores container as parent, and the bind call right after it fills the fields
        // that later lifecycle methods use without checking for null.
        View view = inflater.inflate(R.layout.fragment_question_1, null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated follows view creation, so question "3" is requested only after the
        // views are bound.
        loadQuestions("3");
    }

    @OnClick({R.id.answer_1, R.id.answer_2})
    public void onClick(View view) {
        // Any tap for which ViewClickUtils.isTimesClick() is true is ignored entirely.
        if (ViewClickUtils.isTimesClick()) return;
        switch (view.getId()) {
            case R.id.answer_1:
                // Requires one or more answers so that get(0) stays in range; otherwise nothing
                // happens.
                if (answers!=null&&answers.size()>0){
                    mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
                    // The chosen id replaces any earlier value under Answer3, and it is saved
                    // before the TypeEvent for QuestionFragment4 is posted.
                    SPUtils.put(getActivity(),"Answer3",""+answers.get(0).getAnswerId());
                    EventBus.getDefault().post(new TypeEvent("QuestionFragment4","answer"));
                }

                break;
            case R.id.answer_2:
                // The second button needs a list of two or more; with only one answer, as an
                // example, size 1 fails the check and no id is saved.
                if (answers!=null&&answers.size()>1){
                    mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
                    SPUtils.put(getActivity(),"Answer3",""+answers.get(1).getAnswerId());
                    EventBus.getDefault().post(new TypeEvent("QuestionFragment4","answer"));
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // Showing the fragment after hiding it does not trigger onResume, so this branch
            // repeats the color reset and reloads orderId "3".
            mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
            mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
            loadQuestions("3");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Touches both bound buttons on every resume, so the fields must already be bound by
        // onCreateView.
        mAnswer1.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
        mAnswer2.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
    }
    private void loadQuestions(String orderId) {
        // The same params map, with orderId added, serves as the request body and is also handed
        // to both listener objects.
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        params.put("orderId", orderId);
        // The request runs asynchronously, and its result reaches only the listener classes; the
        // error listener also receives the endpoint in a one-element array.
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,"https://www.app-backend.example/fis-web/share/getVideoTaskQuestionAndAnswer.do",
                new QuestionFragment3AnswerListener(this,params),
                new QuestionFragment3ErrorListener(this,new String[]{"https://www.app-backend.example/fis-web/share/getVideoTaskQuestionAndAnswer.do"},params),
                params);
    }
}
