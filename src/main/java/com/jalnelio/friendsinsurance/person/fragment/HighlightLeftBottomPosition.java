/*
 * Places a highlight tip directly below the highlighted rectangle, lined up with the rectangle's
 * left edge, by setting the tip's margins from the rectangle's left and bottom.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

class HighlightLeftBottomPosition implements HighLight.OnPosCallback {
  final PersonFragment fragment;

  HighlightLeftBottomPosition(PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void getPos(float x, float y, RectF rect, HighLight.MarginInfo position) {
    position.leftMargin = rect.left;
    position.topMargin = rect.bottom;
  }
}
