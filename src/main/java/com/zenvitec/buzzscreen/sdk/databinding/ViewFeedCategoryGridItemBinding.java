/*
 * Typed handles to a category grid item layout: a linear-layout root with an icon image and a name
 * text. inflate() builds the layout and passes the root to bind(). bind() requires both children
 * and throws a NullPointerException that names the first one it cannot find.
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

public final class ViewFeedCategoryGridItemBinding implements ViewBinding {
    public final ImageView imageIcon;
    private final LinearLayout rootView;
    public final TextView textName;

    private ViewFeedCategoryGridItemBinding(LinearLayout rootView, ImageView imageIcon, TextView textName) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.textName = textName;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root is built without layout params from a parent and
     * is left detached.
     */
    public static ViewFeedCategoryGridItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static ViewFeedCategoryGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.view_feed_category_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewFeedCategoryGridItemBinding bind(View rootView) {
        int id = AppResources.id.imageIcon;
        ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageIcon != null) {
            id = AppResources.id.textName;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName != null) {
                return new ViewFeedCategoryGridItemBinding((LinearLayout) rootView, imageIcon, textName);
            }
        }
        // id is set to the icon id before the first lookup and to the name id before the second,
        // so if only textName is missing, the message names the textName resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
