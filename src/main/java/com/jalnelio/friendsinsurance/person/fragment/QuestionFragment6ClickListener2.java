/*
 * A twin of QuestionFragment6ClickListener that also calls QuestionFragment6.onClick; the view
 * passed in is the only thing that distinguishes its clicks.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment6ClickListener2 extends DebouncingOnClickListener {
    final QuestionFragment6$$ViewBinder binder;
    final QuestionFragment6 fragment;

    QuestionFragment6ClickListener2(QuestionFragment6$$ViewBinder finder, QuestionFragment6 target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
