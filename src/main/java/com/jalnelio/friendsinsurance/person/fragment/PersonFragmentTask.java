package com.jalnelio.friendsinsurance.person.fragment;

class PersonFragmentTask implements Runnable {
  final PersonFragment fragment;

  PersonFragmentTask(PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.initHighLight();
  }
}
