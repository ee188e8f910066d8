/*
 * Wraps a call to the held fragment's showGuide method as a Runnable, so each run shows the guide
 * once more.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

class ShowGuideTask  implements  Runnable{

    final MissionFragment fragment;

    ShowGuideTask(MissionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showGuide();
    }
}
