package com.jalnelio.friendsinsurance.mission.fragment;

class MissionRefreshTask  implements  Runnable{

    final MissionFragment fragment;

    MissionRefreshTask(MissionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showGuide();
    }
}
