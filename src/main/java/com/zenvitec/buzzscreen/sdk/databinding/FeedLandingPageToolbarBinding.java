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

/**
 * Bound views of feed_landing_page_toolbar. All three fields are non-null once bind() returns.
 */
public final class FeedLandingPageToolbarBinding implements ViewBinding {
    public final ImageView menu;
    public final ImageView navigation;
    private final LinearLayout rootView;
    public final TextView title;

    private FeedLandingPageToolbarBinding(LinearLayout rootView2, ImageView menu2, ImageView navigation2, TextView title2) {
        this.rootView = rootView2;
        this.menu = menu2;
        this.navigation = navigation2;
        this.title = title2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FeedLandingPageToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedLandingPageToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false keeps the layout params while bind() still gets the
        // layout root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.feed_landing_page_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run as menu, navigation, title. Id always holds the one just tried, so the exception
     * names the first missing view and later ones go unchecked.
     */
    public static FeedLandingPageToolbarBinding bind(View rootView2) {
        int id = AppResources.id.menu;
        ImageView menu2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (menu2 != null) {
            id = AppResources.id.navigation;
            ImageView navigation2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
            if (navigation2 != null) {
                id = AppResources.id.title;
                TextView title2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (title2 != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new FeedLandingPageToolbarBinding((LinearLayout) rootView2, menu2, navigation2, title2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
