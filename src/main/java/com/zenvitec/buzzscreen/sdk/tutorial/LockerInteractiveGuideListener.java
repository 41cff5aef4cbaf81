package com.zenvitec.buzzscreen.sdk.tutorial;

/** Told when the interactive guide finishes a step and when it is complete. */
public interface LockerInteractiveGuideListener {
    void onInteractiveGuideComplete();

    void onInteractiveGuideStepDone(int tutorialStep);
}
