/*
 * Typed handles to a landing page toolbar layout: a linear-layout root with navigation and menu
 * images and a title text. inflate() builds the layout and hands the root to bind(). bind() checks
 * the menu, then the navigation, then the title, and builds the binding only when all three are
 * found.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.AppResources;

public final class FeedLandingPageToolbarBinding implements ViewBinding {
    public final ImageView menu;
    public final ImageView navigation;
    private final LinearLayout rootView;
    public final TextView title;

    private FeedLandingPageToolbarBinding(LinearLayout rootView, ImageView menu, ImageView navigation, TextView title) {
        this.rootView = rootView;
        this.menu = menu;
        this.navigation = navigation;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater gets nothing to build the root's layout params from, and the
     * root is left detached.
     */
    public static FeedLandingPageToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since addView is called on it after
     * inflation.
     */
    public static FeedLandingPageToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.feed_landing_page_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedLandingPageToolbarBinding bind(View rootView) {
        int id = AppResources.id.menu;
        ImageView menu = ViewBindings.findChildViewById(rootView, id);
        if (menu != null) {
            id = AppResources.id.navigation;
            ImageView navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation != null) {
                id = AppResources.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new FeedLandingPageToolbarBinding((LinearLayout) rootView, menu, navigation, title);
                }
            }
        }
        // id is reassigned before each lookup, so here it holds the first id that was not found.
        // For example, if navigation is missing, the message names the navigation id and title is
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
