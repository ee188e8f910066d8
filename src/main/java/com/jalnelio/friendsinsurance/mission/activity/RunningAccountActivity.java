/*
 * Shows a running-account screen with two tabs, a personal one and a team one, each backed by a
 * fragment placed in R.id.content. onCreate binds the views, sets up the top bar and reads the
 * "comeFrom" extra to pick the starting tab through selectTab, which adds that fragment directly.
 * Later tab taps go through onClick, which creates the fragment on first use and hands it to
 * showFragment to swap visibility. currentFragment is the state these paths share: it must name
 * the fragment on screen so showFragment knows what to hide.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.mission.fragment.PersonalRunningAccountFragment;
import com.jalnelio.friendsinsurance.mission.fragment.TeamRunningAccountFragment;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

public class RunningAccountActivity extends BaseActivity {

	@Bind(R.id.top_bar)
	TopBarLayout mTopbar;
	@Bind(R.id.title_image_left)
	ImageView mBackImg;
	@Bind(R.id.personal)
	TextView mPersonal;
	@Bind(R.id.team)
	TextView mTeam;

	private static final String className = RunningAccountActivity.class.getSimpleName();
	/**
	 * Index of the selected tab, 0 for personal and 1 for team; it is only written, in onCreate
	 * and selectTab.
	 */
	private int tabIndex = 0;
	/**
	 * The fragment now visible in R.id.content; showFragment hides it before showing another, so
	 * it must be set before the first tab switch.
	 */
	private Fragment currentFragment;
	private PersonalRunningAccountFragment personalFragment;
	private TeamRunningAccountFragment teamFragment;

	/**
	 * The tapped tab is disabled and turned white while the other is enabled and dark, so the user
	 * cannot tap the selected tab again.
	 */
	@OnClick({ R.id.title_image_left, R.id.personal, R.id.team })
	public void onClick(View v) {
		// The whole tap is skipped when ViewClickUtils reports a repeated click.
		if (!ViewClickUtils.isTimesClick()) {
			switch (v.getId()) {
				case R.id.title_image_left:
					finish();
					break;
				case R.id.personal:
					if (personalFragment == null) {
						personalFragment = new PersonalRunningAccountFragment();
					}
					showFragment(personalFragment);
					mPersonal.setEnabled(false);
					mTeam.setEnabled(true);
					mPersonal.setTextColor(this.getResources().getColor(R.color.color_ffffff));
					mTeam.setTextColor(this.getResources().getColor(R.color.color_181818));
					break;
				case R.id.team:
					if (teamFragment == null) {
						teamFragment = new TeamRunningAccountFragment();
					}
					showFragment(teamFragment);
					mPersonal.setEnabled(true);
					mTeam.setEnabled(false);
					mTeam.setTextColor(this.getResources().getColor(R.color.color_ffffff));
					mPersonal.setTextColor(this.getResources().getColor(R.color.color_181818));
					break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The tab fragments are not restored from a saved state: selectTab adds them again.
		super.onCreate(null);
		setContentView(R.layout.activity_running_account_layout);
		ButterKnife.bind(this);
		initTopBar();

		tabIndex = getIntent().getIntExtra("comeFrom", 0);
		selectTab(tabIndex);
	}

	/**
	 * 根据传过来的位置，显示对应的页面
	 */
	private void selectTab(int i) {
		// Unlike showFragment, this adds the fragment without hiding anything, so it suits only
		// the first fragment; an index other than 0 or 1 adds nothing.
		tabIndex = i;
		switch (tabIndex) {
			case 0:
				if (personalFragment == null) {
					personalFragment = new PersonalRunningAccountFragment();
				}
				FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();
				currentFragment = personalFragment;
				fragmentTransaction.add(R.id.content, personalFragment).commit();

				mPersonal.setEnabled(false);
				mTeam.setEnabled(true);
				mPersonal.setTextColor(this.getResources().getColor(R.color.color_ffffff));
				mTeam.setTextColor(this.getResources().getColor(R.color.color_181818));
				// Routes through onClick as a tap would; because currentFragment already holds
				// this fragment, showFragment changes nothing there.
				mPersonal.performClick();
				break;
			case 1:
				if (teamFragment == null) {
					teamFragment = new TeamRunningAccountFragment();
				}
				FragmentManager fragmentManager = this.getFragmentManager();
				currentFragment = teamFragment;
				fragmentManager.beginTransaction().add(R.id.content, teamFragment)
						.commit();

				mPersonal.setEnabled(true);
				mTeam.setEnabled(false);
				mTeam.setTextColor(this.getResources().getColor(R.color.color_ffffff));
				mPersonal.setTextColor(this.getResources().getColor(R.color.color_181818));
				mTeam.performClick();
				break;
			default:
				break;
		}

	}

	/**
	 * 展示fragment
	 */
	private void showFragment(Fragment fragment) {
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_NONE);
		// Choosing the tab already shown does nothing. Fragments are added once and afterwards
		// only hidden or shown, so each keeps its views across switches; commitAllowingStateLoss
		// lets the switch go through even after the activity state has been saved.
		if (currentFragment != fragment) {
			if (!fragment.isAdded()) { // 先判断是否被add过
				ft.hide(currentFragment).add(R.id.content, fragment).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
			} else {
				// 隐藏当前的fragment，显示下一个
				ft.hide(currentFragment).show(fragment).commitAllowingStateLoss();
			}
			currentFragment = fragment;
		}
	}

	private void initTopBar() {
		mTopbar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
		mTopbar.setTitle(R.string.details);
		mTopbar.setLeftImage(R.drawable.title_back_img);
	}


}
