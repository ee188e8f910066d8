/*
 * Places a highlight tip below the highlighted rectangle, shifted right by a tenth of its width.
 * For example, a rectangle with left 100 and width 200 gives leftMargin 120.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

class HighlightOffsetPosition implements HighLight.OnPosCallback {
  final PersonFragment fragment;

  HighlightOffsetPosition(PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void getPos(float x, float y, RectF rect, HighLight.MarginInfo position) {
    position.leftMargin = rect.left + rect.width()/10;
    position.topMargin = rect.bottom;
  }
}
