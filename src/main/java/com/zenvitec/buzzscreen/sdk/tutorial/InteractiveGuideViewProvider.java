package com.zenvitec.buzzscreen.sdk.tutorial;

/** Lets the host app supply its own interactive guide screen. */
public interface InteractiveGuideViewProvider {
    BaseLockerInteractiveGuideFragment newFragment();
}
