/*
 * Routes every click that the ButterKnife debounce lets pass to QuestionFragment5.onClick, handing
 * over the view unchanged so the fragment decides what happens.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment5ClickListener extends DebouncingOnClickListener {
    final QuestionFragment5$$ViewBinder binder;
    final QuestionFragment5 fragment;

    QuestionFragment5ClickListener(QuestionFragment5$$ViewBinder finder, QuestionFragment5 target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
