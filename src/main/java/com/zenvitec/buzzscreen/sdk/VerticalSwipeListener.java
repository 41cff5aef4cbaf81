package com.zenvitec.buzzscreen.sdk;

/**
 * Told which page of the lock screen's vertical pager is selected.
 */
public interface VerticalSwipeListener {
    void onPageSelected(int position);
}
