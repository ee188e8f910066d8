/*
 * Handles the answer-result response for QuestionFragment6 and rewrites the fragment's question
 * screen from it. The body is parsed into AnswerResultEntity. With status 0, its data is stored in
 * the fragment's resultData, and the resultStatus field picks the layout. "0" shows the message
 * with a success image and a single restyled button. "1" shows the message inside an orange HTML
 * span with a failure image and both buttons visible. Any other resultStatus, or null data, leaves
 * the views as they were.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.person.model.AnswerResultEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

class QuestionResultListener implements Response.Listener {

    final QuestionFragment6 fragment;
    final Map params;

    QuestionResultListener(QuestionFragment6 questionfragment6, Map map) {
        fragment = questionfragment6;
        params = map;
    }

    public void handleResponse(String response) {
        // These two steps run before the null check, so a null body still ends loading and clears
        // the key.
        fragment.hideLoading();
        params.remove("result");
        if (response != null) {
            Log.d("Bonus", "response === " + response);
            try {
                AnswerResultEntity answerresultentity = JSON.parseObject(response, AnswerResultEntity.class);
                if (answerresultentity != null && answerresultentity.getStatus() == 0) {
                    // resultData is overwritten even when the new data is null, so an older result
                    // does not stay on the fragment.
                    fragment.resultData = answerresultentity.getData();
                    if (fragment.resultData != null) {
                        if ("0".equals(fragment.resultData.getResultStatus())) {
                            fragment.mQuestionContent.setText(fragment.resultData.getResultMsg());
                            fragment.mQuestionImg.setImageResource(R.drawable.answer_question_success);
                            // On success only
                            // mAnswer2 is left, restyled as the single action button.
                            fragment.mAnswer1.setVisibility(View.GONE);
                            fragment.mAnswer2.setText("\u524d\u5f80\u9886\u53d6\u5956\u52b1");
                            fragment.mAnswer2.setTextColor(Color.parseColor("#ffffff"));
                            fragment.mAnswer2.setBackgroundResource(R.drawable.shape_create_group_button_bg);
                        }
                        else
                        if ("1".equals(fragment.resultData.getResultStatus())) {
                            StringBuilder stringbuilder = new StringBuilder();
                            stringbuilder.append("\u79bb");
                            stringbuilder.append("<font color=\"#ff6c00\">");
                            stringbuilder.append(fragment.resultData.getResultMsg());
                            stringbuilder.append("</font>");
                            stringbuilder.append("\u5956\u52b1\u8fd8\u5dee\u4e00\u70b9\u70b9\u3002");
                            fragment.mQuestionContent.setText(Html.fromHtml(stringbuilder.toString()));
                            fragment.mQuestionImg.setImageResource(R.drawable.answer_question_failed);
                            // Making both buttons visible undoes the GONE that a success result
                            // applies to mAnswer1.
                            fragment.mAnswer1.setVisibility(View.VISIBLE);
                            fragment.mAnswer2.setVisibility(View.VISIBLE);
                            fragment.mAnswer1.setText("\u89c2\u770b\u89c6\u9891\u627e\u7b54\u6848");
                            fragment.mAnswer2.setText("\u56de\u5230\u9996\u9875");
                        }
                    }
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
                // Shown for a parse failure and for any exception thrown while updating the views.
                ToastUtils.showByType(1);
            }
        }
    }

    @Override
    public void onResponse(Object obj) {
        // The cast assumes a String request, and any other body type throws ClassCastException
        // here.
        handleResponse((String) obj);
    }
}
