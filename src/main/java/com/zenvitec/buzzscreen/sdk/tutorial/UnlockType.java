package com.zenvitec.buzzscreen.sdk.tutorial;

/** The unlock control of the lock screen. */
public enum UnlockType {
    Slider, Sliding
}
