package com.jalnelio.friendsinsurance.person.fragment;

import android.graphics.RectF;

import zhy.com.highlight.a_2;

class HighlightOffsetPosition implements a_2.c {
  final PersonFragment fragment;

  HighlightOffsetPosition(PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(float x, float y, RectF rect, a_2.a position) {
    position.b = rect.left + rect.width()/10;
    position.a = rect.bottom;
  }
}
