/*
 * Passes each debounced click straight to QuestionFragment2.onClick with its view, keeping the
 * handling logic inside the fragment rather than in this listener.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment2ClickListener extends DebouncingOnClickListener {
    final QuestionFragment2$$ViewBinder binder;
    final QuestionFragment2 fragment;

    QuestionFragment2ClickListener(QuestionFragment2$$ViewBinder finder, QuestionFragment2 target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
