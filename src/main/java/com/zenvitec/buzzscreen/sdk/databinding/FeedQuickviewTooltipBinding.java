/*
 * Typed handles to a quick-view tooltip layout: a linear-layout root with a title text and a
 * description text. inflate() builds the layout and passes the root to bind(). bind() finds the
 * description, then the title, and throws a NullPointerException that names the first id it cannot
 * find.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.AppResources;

public final class FeedQuickviewTooltipBinding implements ViewBinding {
    public final TextView description;
    private final LinearLayout rootView;
    public final TextView title;

    private FeedQuickviewTooltipBinding(LinearLayout rootView, TextView description, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FeedQuickviewTooltipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the view itself; the root is added to parent only when
     * attachToParent is true, and parent must then be non-null.
     */
    public static FeedQuickviewTooltipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.feed_quickview_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedQuickviewTooltipBinding bind(View rootView) {
        int id = AppResources.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = AppResources.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new FeedQuickviewTooltipBinding((LinearLayout) rootView, description, title);
            }
        }
        // Reached when either lookup returns null. If the description is missing, the title is
        // never checked and the message names the description id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
