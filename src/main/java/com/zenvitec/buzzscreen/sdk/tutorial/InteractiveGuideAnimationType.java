package com.zenvitec.buzzscreen.sdk.tutorial;

/** The hand animation that an interactive guide step plays. */
public enum InteractiveGuideAnimationType {
    Blink, Down, Left, Right, Up
}
