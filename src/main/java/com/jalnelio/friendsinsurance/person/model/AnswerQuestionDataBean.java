package com.jalnelio.friendsinsurance.person.model;

import java.util.List;

/**
 * One question of the video quiz: its image (a path under fis-web/), its text and its answers.
 */
public class AnswerQuestionDataBean {

    private String imageUrl;
    private String question;
    private List<AnswerQuestionInfo> answerPojosList;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<AnswerQuestionInfo> getAnswerPojosList() {
        return answerPojosList;
    }

    public void setAnswerPojosList(List<AnswerQuestionInfo> answerPojosList) {
        this.answerPojosList = answerPojosList;
    }
}
