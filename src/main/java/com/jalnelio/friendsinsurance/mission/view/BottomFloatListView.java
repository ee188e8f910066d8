/*
 * Extends ListView to listen to its own scroll callbacks and hide or show a separate bottom bar
 * view. onScroll refreshes two shared fields, atEdge and scrollEvents, which onScrollStateChanged
 * then reads. Touch scrolling and flinging hide the bar, immediately when the last row is on
 * screen and otherwise through an animated fade. Going idle brings the bar back, except when the
 * list rests at its end away from the top. setBottomBar must be called before the user scrolls,
 * because the state handler uses bottomBar without a null check.
 */
package com.jalnelio.friendsinsurance.mission.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class BottomFloatListView extends ListView implements AbsListView.OnScrollListener {


    Context context;

    /**
     * Both setBottomBar overloads store into this one field and behave the same.
     */
    public View bottomBar;
    /**
     * Each hide or show builds a new AnimatorSet and stores it here, replacing the previous
     * reference without cancelling it.
     */
    private AnimatorSet hideAnimatorSet;
    private AnimatorSet showAnimatorSet;

    /**
     * Touch-scroll resets this to 1, and each onScroll callback and each idle adds 1. A value of
     * exactly 2 at idle therefore means no onScroll arrived between touch and idle. For example,
     * touch gives 1, three onScroll calls give 4, and idle gives 5.
     */
    private int scrollEvents;
    private boolean atEdge;

    /**
     * The one- and two-argument constructors chain down to the three-argument one, which already
     * registers the listener and stores context, so these lines set the same values again.
     */
    public BottomFloatListView(Context context) {
        this(context, null);
        super.setOnScrollListener(this);
        this.context = context;
    }

    public BottomFloatListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        super.setOnScrollListener(this);
        this.context = context;
    }

    public BottomFloatListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
        this.context = context;
    }

    public void setBottomBar(ViewGroup bottomBar) {
        this.bottomBar = bottomBar;
    }

    public void setBottomBar(View bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * Hide bottom navigation bar.
     */
    private void hideBottomBar() {
        startHideAnimation();

    }

    /**
     * The move animator animates 0 to 100 with no property of its own; only BottomFloatCollapseListener
     * consumes its values. The set's 400 ms duration overrides the child's 500 ms.
     */
    private void startHideAnimation() {
        // create an animator for moving the bottomBar vertically
        ValueAnimator moveAnimator = ValueAnimator.ofFloat(0, 100);
        moveAnimator.setTarget(bottomBar);
        moveAnimator.setDuration(500);
        moveAnimator
                .addUpdateListener(new BottomFloatCollapseListener(this));
        // create an animator that fades the bottomBar out
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(bottomBar,
                "alpha", 1, 0);

        // set up an animator set to play the two animations together
        hideAnimatorSet = new AnimatorSet();
        hideAnimatorSet.setDuration(400);
        // Only the hide set gets a HideBarAnimatorListener, which receives this list; the show set
        // has no listener.
        hideAnimatorSet.addListener(new HideBarAnimatorListener(this));
        // play().with() starts both animators together, and the set's 400 ms duration applies to
        // each of them.
        hideAnimatorSet.play(moveAnimator).with(alphaAnimator);
        hideAnimatorSet.start();
    }

    private void revealBottomBar() {
        startShowAnimation();
    }

    /**
     * Mirrors startHideAnimation with values running 100 to 0 into BottomFloatExpandListener and
     * alpha running 0 to 1. Unlike the hide path, it is public.
     */
    public void startShowAnimation() {

        ValueAnimator moveAnimator = ValueAnimator.ofFloat(100, 0);
        moveAnimator.setTarget(bottomBar);
        moveAnimator.setDuration(500);

        moveAnimator
                .addUpdateListener(new BottomFloatExpandListener(this));

        // create an animator that fades the bottomBar in
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(bottomBar,
                "alpha", 0, 1);

        // set up an animator set to play the two animations together
        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(400);

        showAnimatorSet.play(moveAnimator).with(alphaAnimator);
        showAnimatorSet.start();
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Log.d("Bonus", "onScroll ==== " + visibleItemCount + ", " + totalItemCount);
        // atEdge is recomputed on every scroll callback. With 3 items all visible (3 == 3 and 3 <=
        // 3) it becomes true; with 4 items all visible it stays false, so the bar still reacts. An
        // empty list (0 == 0) also counts as at the edge.
        atEdge = false;
        scrollEvents++;
        if (visibleItemCount == totalItemCount && totalItemCount <= 3) {
            atEdge = true;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // all items fit on screen (at most three), so the bottom bar is left as it is
        if (atEdge) {
            return;
        }
        switch (scrollState) {

            // At touch start, the counter is reset and then set to 1, so a touch followed directly
            // by idle reaches 2.
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                Log.d("Bonus",
                        "position"
                                + " SCROLL_STATE_TOUCH_SCROLL ==== "
                                + view.getLastVisiblePosition() + ", " + getCount());


                scrollEvents = 0;

                scrollEvents++;
                // When the last row is already on screen, the bar is removed at once with no
                // animation; otherwise it fades out.
                if (view.getLastVisiblePosition() == getCount() - 1) {
                    bottomBar.setVisibility(View.GONE);
                } else {
                    hideBottomBar();
                }

                break;

            // Fling leaves scrollEvents unchanged, so a fling adds nothing to the idle count.
            case OnScrollListener.SCROLL_STATE_FLING:

                Log.d("Bonus",
                        "position"
                                + "  SCROLL_STATE_FLING==== "
                                + view.getLastVisiblePosition() + ", " + getCount());

                if (view.getLastVisiblePosition() == getCount() - 1) {
                    bottomBar.setVisibility(View.GONE);
                } else {
                    hideBottomBar();
                }

                break;


            case OnScrollListener.SCROLL_STATE_IDLE:
                Log.d("Bonus",
                        "position"
                                + "  SCROLL_STATE_IDLE==== "
                                + view.getLastVisiblePosition() + ", " + getCount() + ", " + view.
                                getFirstVisiblePosition());


                scrollEvents++;
                // The bar stays gone only when the last row is visible, the list is not showing
                // its first row, and onScroll did fire. For example, with 20 rows scrolled to the
                // end, lastVisible 19 == 19 and firstVisible 12 != 0, so the bar stays hidden.
                // Both remaining branches reveal the bar the same way.
                if (view.getLastVisiblePosition() == getCount() - 1 && scrollEvents != 2 && view.getFirstVisiblePosition() != 0) {
                    bottomBar.setVisibility(View.GONE);
                } else if (view.getLastVisiblePosition() == getCount() - 1 && scrollEvents == 2) {
                    revealBottomBar();
                    bottomBar.setVisibility(View.VISIBLE);
                } else {
                    revealBottomBar();
                    bottomBar.setVisibility(View.VISIBLE);
                }

                break;

        }


    }


}
