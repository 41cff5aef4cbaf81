/*
 * Typed handles to the feed layout: a relative-layout root holding a tab layout and a view pager.
 * inflate() builds the layout and passes the root to bind(). bind() finds the tabs, then the
 * pager, and throws with the resource name of the first one that is missing.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.zenvitec.buzzscreen.sdk.AppResources;
import com.google.android.material.tabs.TabLayout;

public final class ViewFeedBinding implements ViewBinding {
    public final TabLayout navigation;
    public final ViewPager pager;
    private final RelativeLayout rootView;

    private ViewFeedBinding(RelativeLayout rootView, TabLayout navigation, ViewPager pager) {
        this.rootView = rootView;
        this.navigation = navigation;
        this.pager = pager;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewFeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null; the root is added only through the
     * explicit addView.
     */
    public static ViewFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.view_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewFeedBinding bind(View rootView) {
        int id = AppResources.id.navigation;
        TabLayout navigation = ViewBindings.findChildViewById(rootView, id);
        if (navigation != null) {
            id = AppResources.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                return new ViewFeedBinding((RelativeLayout) rootView, navigation, pager);
            }
        }
        // If the tab layout is missing, the pager is never looked up and the message names the
        // navigation id; if only the pager is missing, it names the pager id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
