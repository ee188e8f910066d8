/*
 * Wraps a call to PersonFragment.initHighLight so the highlight guide builds whenever this runs.
 */
package com.jalnelio.friendsinsurance.person.fragment;

class ShowGuideRunnable implements Runnable {
  final PersonFragment fragment;

  ShowGuideRunnable(PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.initHighLight();
  }
}
