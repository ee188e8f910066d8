/*
 * Delivers each click the debouncing base permits to QuestionFragment6.onClick together with its
 * view, so the click response is defined entirely by the fragment.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment6ClickListener extends DebouncingOnClickListener {
    final QuestionFragment6$$ViewBinder binder;
    final QuestionFragment6 fragment;

    QuestionFragment6ClickListener(QuestionFragment6$$ViewBinder finder, QuestionFragment6 target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
