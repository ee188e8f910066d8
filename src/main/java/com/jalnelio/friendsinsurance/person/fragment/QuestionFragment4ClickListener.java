/*
 * Sends each click the debouncing base allows on to QuestionFragment4.onClick with the clicked
 * view; the listener itself adds no logic of its own.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment4ClickListener extends DebouncingOnClickListener {
    final QuestionFragment4$$ViewBinder binder;
    final QuestionFragment4 fragment;

    QuestionFragment4ClickListener(QuestionFragment4$$ViewBinder finder, QuestionFragment4 target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
