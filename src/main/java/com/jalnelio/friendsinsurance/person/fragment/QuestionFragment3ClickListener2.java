/*
 * Duplicates QuestionFragment3ClickListener's forwarding; both call QuestionFragment3.onClick, so
 * only the view passed in distinguishes clicks from the two bindings.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment3ClickListener2 extends DebouncingOnClickListener {
    final QuestionFragment3$$ViewBinder binder;
    final QuestionFragment3 fragment;

    QuestionFragment3ClickListener2(QuestionFragment3$$ViewBinder finder, QuestionFragment3 target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
