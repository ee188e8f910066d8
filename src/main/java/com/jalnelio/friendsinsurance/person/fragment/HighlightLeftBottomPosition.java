package com.jalnelio.friendsinsurance.person.fragment;

import android.graphics.RectF;

import zhy.com.highlight.a_2;

class HighlightLeftBottomPosition implements a_2.c {
  final PersonFragment fragment;

  HighlightLeftBottomPosition(PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(float x, float y, RectF rect, a_2.a position) {
    position.b = rect.left;
    position.a = rect.bottom;
  }
}
