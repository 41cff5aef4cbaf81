package com.zenvitec.buzzscreen.sdk.tutorial;

/** The tutorial steps that ask the user for an action. */
public enum TutorialStep {
    Landing, Unlock
}
