/*
 * Works exactly like QuestionFragment4ClickListener: both call QuestionFragment4.onClick, so the
 * clicked view alone separates what the two bindings report.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment4ClickListener2 extends DebouncingOnClickListener {
    final QuestionFragment4$$ViewBinder binder;
    final QuestionFragment4 fragment;

    QuestionFragment4ClickListener2(QuestionFragment4$$ViewBinder finder, QuestionFragment4 target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
