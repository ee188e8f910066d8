package com.jalnelio.friendsinsurance.mission.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of the bottom bar's hide animation: the bar, now faded and flat, is taken out of the layout.
 */
class HideBarAnimatorListener extends AnimatorListenerAdapter {
    final BottomFloatListView listView;

    HideBarAnimatorListener(BottomFloatListView listView) {
        this.listView = listView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listView.bottomBar.setVisibility(View.GONE);
    }
}
