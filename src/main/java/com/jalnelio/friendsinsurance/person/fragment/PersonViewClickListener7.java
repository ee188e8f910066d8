/*
 * Debounced click wrapper. DebouncingOnClickListener drops rapid repeat taps, and doClick forwards
 * each accepted click to PersonFragment.onClick, which tells the buttons apart by the view passed.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonViewClickListener7 extends DebouncingOnClickListener {

    final PersonFragment target;
    final PersonFragment$$ViewBinder viewBinder;

    PersonViewClickListener7(PersonFragment$$ViewBinder viewbinder, PersonFragment personfragment) {
        viewBinder = viewbinder;
        target = personfragment;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
