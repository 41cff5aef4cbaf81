package com.zenvitec.buzzscreen.sdk.tutorial;

/** How the lock screen teaches its use: image slides or the interactive guide. */
public enum TutorialType {
    ImageTutorial, Interactive
}
