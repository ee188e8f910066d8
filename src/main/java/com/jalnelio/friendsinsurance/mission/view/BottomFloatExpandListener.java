/*
 * Animator update callback that slides the list view's bottom bar by the animated value and grows
 * its height from 0 to 45dp, the reverse of the collapse listener.
 */
package com.jalnelio.friendsinsurance.mission.view;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.jalnelio.friendsinsurance.utils.util.DimenUtils;

/**
 * 动画更新
 */
class BottomFloatExpandListener implements ValueAnimator.AnimatorUpdateListener {
	final BottomFloatListView listView;

	BottomFloatExpandListener(BottomFloatListView listView) {
		this.listView = listView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float value = (float) animation.getAnimatedValue();
		listView.bottomBar.setTranslationY(value);
		ViewGroup.LayoutParams params = listView.bottomBar.getLayoutParams();
		// Height follows the elapsed fraction: if 45dp is 90px, fraction 0.4 gives 36px.
		// setLayoutParams below applies the new height.
		params.height = (int) (animation.getAnimatedFraction() * DimenUtils.dip2px(listView
				.context,
				45));
		listView.bottomBar.setLayoutParams(params);
	}
}
