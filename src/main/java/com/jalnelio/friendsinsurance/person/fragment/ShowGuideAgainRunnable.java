/*
 * Defers PersonFragment.initHighLight until this Runnable runs, keeping a fragment reference until
 * then.
 */
package com.jalnelio.friendsinsurance.person.fragment;

class ShowGuideAgainRunnable implements Runnable {
  final PersonFragment fragment;

  ShowGuideAgainRunnable(PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.initHighLight();
  }
}
