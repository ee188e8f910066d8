/*
 * A TextView that animates a number up from 0 to a target, showing two decimals on each frame.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

public class TextNumberView extends TextView {

    int animationDuration = 700;
    double targetNumber;
    float number;

    public TextNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateNumber(double number, int duration) {
        setText(String.valueOf(number));
        targetNumber = number;

        // ObjectAnimator reaches the "number" property through getNumber/setNumber, so those names
        // must stay. Example: animateNumber(12.5, 700) first shows "12.5", then counts up from 0
        // and ends with "12.50".
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "number", 0, (float) number);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;
        setText(String.format("%1$.2f", number));
    }
}
