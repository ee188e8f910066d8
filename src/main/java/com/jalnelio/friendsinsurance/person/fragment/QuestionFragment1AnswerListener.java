/*
 * Fills the first question page from the server reply. handleResponse clears orderId from the
 * request map and parses an AnswerQuestionEntity. On status 0 it shows the first data item's
 * image, question and first two answers, saves a question id under Question1 and sets the tip
 * line.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.person.model.AnswerQuestionDataBean;
import com.jalnelio.friendsinsurance.person.model.AnswerQuestionEntity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Map;

class QuestionFragment1AnswerListener implements Response.Listener {

    final QuestionFragment1 fragment;
    final Map params;

    QuestionFragment1AnswerListener(QuestionFragment1 questionFragment, Map requestParams) {
        fragment = questionFragment;
        params = requestParams;
    }

    public void handleResponse(String response) {
        // Runs before the null check and the parse, so every delivered reply clears orderId.
        params.remove("orderId");
        if(response != null) {
            Log.d("Bonus", "response === " + response);
            try {
                AnswerQuestionEntity entity = JSON.parseObject(response, AnswerQuestionEntity.class);
                // Any other status, or a null entity, leaves the page unchanged and shows no
                // message.
                if(entity != null && 0 == entity.getStatus()) {
                    AnswerQuestionDataBean answerQuestionDataBean = entity.getData().get(0);
                    // The relative image path is appended to a fixed server prefix and drawn with
                    // BaseApplication.displayImageOptions.
                    ImageLoader.getInstance().displayImage("https://www.app-server.example/fis-web/" + answerQuestionDataBean.getImageUrl(), fragment.mQuestionImg, BaseApplication.displayImageOptions);
                    fragment.mQuestionContent.setText(answerQuestionDataBean.getQuestion());
                    fragment.answers = answerQuestionDataBean.getAnswerPojosList();
                    fragment.mAnswer1.setText(fragment.answers.get(0).getAnswer());
                    // With a single answer this get throws after the image and question are shown;
                    // the catch then toasts.
                    fragment.mAnswer2.setText(fragment.answers.get(1).getAnswer());
                    SPUtils.put(fragment.getActivity(), "Question1", fragment.answers.get(0).getQuesId() + "");
                    fragment.mQuestionTip.setText(fragment.getActivity().getString(R.string.question_tip, fragment.getActivity().getString(R.string.one), fragment.getActivity().getString(R.string.five)));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.showByType(1);
            }

        }
    }

    @Override
    public void onResponse(Object response) {
        // The cast is outside the try, so a reply that is not a String throws here rather than
        // reaching the toast.
        handleResponse((String) response);
    }
}
