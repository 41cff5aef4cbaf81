package com.zenvitec.buzzbenefit.pop;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

/**
 * A page of the app's own that the pop opens in its landing screen: the content fragment, the
 * toolbar's title and whether the toolbar shows.
 */
public class BuzzPopCustomPageInfo {
    @NonNull
    private final Fragment fragment;
    @StringRes
    private final int titleResId;
    private final boolean showToolbar;

    public BuzzPopCustomPageInfo(@NonNull Fragment fragment, @StringRes int titleResId, boolean showToolbar) {
        this.fragment = fragment;
        this.titleResId = titleResId;
        this.showToolbar = showToolbar;
    }

    @NonNull
    public Fragment getFragment() {
        return fragment;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public boolean getShowToolbar() {
        return showToolbar;
    }
}
