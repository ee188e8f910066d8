/*
 * Same as QuestionFragment5ClickListener: each ends in QuestionFragment5.onClick, so the fragment
 * can only tell the two click bindings apart through the view argument.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFragment5ClickListener2 extends DebouncingOnClickListener {
    final QuestionFragment5$$ViewBinder binder;
    final QuestionFragment5 fragment;

    QuestionFragment5ClickListener2(QuestionFragment5$$ViewBinder finder, QuestionFragment5 target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
