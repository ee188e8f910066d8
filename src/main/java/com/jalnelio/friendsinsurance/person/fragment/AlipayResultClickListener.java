/*
 * Forwards a debounced click on a bound view to the result fragment's onClick, and keeps the view
 * binder that created it alongside the fragment.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayResultClickListener extends DebouncingOnClickListener {
  final AlipayApplicationResultFragment$$ViewBinder binder;
  final AlipayApplicationResultFragment fragment;

  AlipayResultClickListener(AlipayApplicationResultFragment$$ViewBinder binder, AlipayApplicationResultFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
