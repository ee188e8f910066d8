package com.jalnelio.friendsinsurance.person.fragment;

class PersonFragmentRunnable implements Runnable {
  final PersonFragment fragment;

  PersonFragmentRunnable(PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.initHighLight();
  }
}
