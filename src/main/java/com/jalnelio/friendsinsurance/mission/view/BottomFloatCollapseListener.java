/*
 * Animator update callback that slides the list view's bottom bar by the animated value and
 * shrinks its height from 45dp to 0 as the animation runs.
 */
package com.jalnelio.friendsinsurance.mission.view;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.jalnelio.friendsinsurance.utils.util.DimenUtils;

/**
 * 动画更新
 */
class BottomFloatCollapseListener implements ValueAnimator.AnimatorUpdateListener {

	final BottomFloatListView listView;

	BottomFloatCollapseListener(BottomFloatListView listView) {
		this.listView = listView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The cast needs an animator that yields float values, such as one made with ofFloat.
		float value = (float) animation.getAnimatedValue();
		listView.bottomBar.setTranslationY(value);
		ViewGroup.LayoutParams params = listView.bottomBar.getLayoutParams();
		// Height follows the remaining fraction: if 45dp is 90px, fraction 0.4 gives (1 - 0.4) *
		// 90 = 54px.
		params.height = (int) ((1 - animation.getAnimatedFraction()) * DimenUtils.dip2px(listView
				.context, 45));
		listView.bottomBar.setLayoutParams(params);
	}
}
