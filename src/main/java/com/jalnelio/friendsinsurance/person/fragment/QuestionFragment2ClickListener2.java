/*
 * A second forwarder to QuestionFragment2.onClick, the same as QuestionFragment2ClickListener; the
 * fragment can tell the two sources apart only by the view it receives.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment2ClickListener2 extends DebouncingOnClickListener {
    final QuestionFragment2$$ViewBinder binder;
    final QuestionFragment2 fragment;

    QuestionFragment2ClickListener2(QuestionFragment2$$ViewBinder finder, QuestionFragment2 target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
