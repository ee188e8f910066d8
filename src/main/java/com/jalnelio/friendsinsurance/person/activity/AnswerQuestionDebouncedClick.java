/*
 * Sends clicks from a view bound in AnswerQuestionActivity to the activity's onClick method, after
 * the debouncing ButterKnife base class has dropped repeat clicks arriving too quickly.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerQuestionDebouncedClick extends DebouncingOnClickListener {
  final AnswerQuestionActivity$$ViewBinder binder;

  final AnswerQuestionActivity activity;

  AnswerQuestionDebouncedClick(AnswerQuestionActivity$$ViewBinder binder,
      AnswerQuestionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
