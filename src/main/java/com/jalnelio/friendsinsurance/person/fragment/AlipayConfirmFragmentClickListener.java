/*
 * Forwards each click to AlipayConfirmFragment.onClick with the same view; the ButterKnife
 * DebouncingOnClickListener base drops further clicks until its posted reset runs on the main
 * thread.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayConfirmFragmentClickListener extends DebouncingOnClickListener {
    final AlipayConfirmFragment$$ViewBinder binder;
    final AlipayConfirmFragment fragment;

    AlipayConfirmFragmentClickListener(AlipayConfirmFragment$$ViewBinder finder, AlipayConfirmFragment target) {
        binder = finder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
