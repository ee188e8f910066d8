/*
 * Hands every click that passes the ButterKnife debounce to QuestionFragment3.onClick, passing the
 * view on unchanged so the fragment does all the handling.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment3ClickListener extends DebouncingOnClickListener {
    final QuestionFragment3$$ViewBinder binder;
    final QuestionFragment3 fragment;

    QuestionFragment3ClickListener(QuestionFragment3$$ViewBinder finder, QuestionFragment3 target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
