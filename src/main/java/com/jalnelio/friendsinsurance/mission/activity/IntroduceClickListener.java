/*
 * Debounced click listener created by the introduce screen's view binder. Each accepted tap's view
 * is passed to IntroduceActivity.onClick, and rapid repeats are filtered by the base class.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntroduceClickListener extends DebouncingOnClickListener {
    final IntroduceActivity$$ViewBinder binder;
    final IntroduceActivity activity;

    IntroduceClickListener(IntroduceActivity$$ViewBinder viewBinder, IntroduceActivity introduceActivity) {
        super();
        this.binder = viewBinder;
        this.activity = introduceActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
