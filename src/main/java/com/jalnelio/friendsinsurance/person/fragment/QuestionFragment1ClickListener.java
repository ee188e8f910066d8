/*
 * Forwards each click that the ButterKnife debouncing base lets through to
 * QuestionFragment1.onClick with the same view, so all click handling lives in the fragment.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment1ClickListener extends DebouncingOnClickListener {
    final QuestionFragment1$$ViewBinder binder;
    final QuestionFragment1 fragment;

    QuestionFragment1ClickListener(QuestionFragment1$$ViewBinder finder, QuestionFragment1 target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
