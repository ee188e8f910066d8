package com.jalnelio.friendsinsurance.mission.fragment;

/**
 * Places a mission guide tip under its target, from the target's left edge, as GuideBottomPositioner does.
 */
class GuideBelowPositioner extends GuideBottomPositioner {

    GuideBelowPositioner(MissionFragment fragment) {
        super(fragment);
    }
}
