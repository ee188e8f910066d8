/*
 * Same forwarding as QuestionFragment1ClickListener: both end in QuestionFragment1.onClick, so
 * only the clicked view tells the two click sources apart.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment1ClickListener2 extends DebouncingOnClickListener {
    final QuestionFragment1$$ViewBinder binder;
    final QuestionFragment1 fragment;

    QuestionFragment1ClickListener2(QuestionFragment1$$ViewBinder finder, QuestionFragment1 target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
