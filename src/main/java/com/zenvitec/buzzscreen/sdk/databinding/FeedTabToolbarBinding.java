/*
 * Typed handles to a feed tab toolbar layout: a linear-layout root with dismiss and icon images
 * and title and subtitle texts. inflate() builds the layout and passes the root to bind(). bind()
 * checks the four children in a fixed order and returns a binding only when every one is present;
 * otherwise it throws with the resource name of the first one missing.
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

public final class FeedTabToolbarBinding implements ViewBinding {
    public final ImageView imageDismiss;
    public final ImageView imageIcon;
    private final LinearLayout rootView;
    public final TextView textSubTitle;
    public final TextView textTitle;

    private FeedTabToolbarBinding(LinearLayout rootView, ImageView imageDismiss, ImageView imageIcon, TextView textSubTitle, TextView textTitle) {
        this.rootView = rootView;
        this.imageDismiss = imageDismiss;
        this.imageIcon = imageIcon;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FeedTabToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on parent
     * otherwise.
     */
    public static FeedTabToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.feed_tab_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order dismiss image, icon image, subtitle, title, and each one first
     * stores its id in id so the failure message can name it.
     */
    public static FeedTabToolbarBinding bind(View rootView) {
        int id = AppResources.id.imageDismiss;
        ImageView imageDismiss = ViewBindings.findChildViewById(rootView, id);
        if (imageDismiss != null) {
            id = AppResources.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon != null) {
                id = AppResources.id.textSubTitle;
                TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
                if (textSubTitle != null) {
                    id = AppResources.id.textTitle;
                    TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                    if (textTitle != null) {
                        return new FeedTabToolbarBinding((LinearLayout) rootView, imageDismiss, imageIcon, textSubTitle, textTitle);
                    }
                }
            }
        }
        // For example, if the dismiss and icon images are present but the subtitle is missing, id
        // holds the subtitle id and the title is never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
