/*
 * Binds the slider layout's views: left and right icons, texts and containers, plus a pointer
 * image. Unlike the other bindings it has no standalone inflate. The layout is inflated straight
 * into a required parent, and that parent, not a fresh view, becomes the root that bind searches
 * and getRoot returns.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

/**
 * View binding for {@code view_image_view_slider}.
 */
public final class ViewImageViewSliderBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container was passed to inflate or bind; no cast
     * is applied to it.
     */
    private final View rootView;

    public final ImageView sliderLeftIcon;
    public final LinearLayout sliderLeftLayout;
    public final TextView sliderLeftText;
    public final ImageView sliderPointer;
    public final ImageView sliderRightIcon;
    public final LinearLayout sliderRightLayout;
    public final TextView sliderRightText;

    private ViewImageViewSliderBinding(View rootView, ImageView sliderLeftIcon,
            LinearLayout sliderLeftLayout, TextView sliderLeftText, ImageView sliderPointer,
            ImageView sliderRightIcon, LinearLayout sliderRightLayout, TextView sliderRightText) {
        this.rootView = rootView;
        this.sliderLeftIcon = sliderLeftIcon;
        this.sliderLeftLayout = sliderLeftLayout;
        this.sliderLeftText = sliderLeftText;
        this.sliderPointer = sliderPointer;
        this.sliderRightIcon = sliderRightIcon;
        this.sliderRightLayout = sliderRightLayout;
        this.sliderRightText = sliderRightText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a parent and always attaches, because the two-argument LayoutInflater.inflate adds
     * the inflated content to a non-null root. The explicit check turns a null parent into a
     * NullPointerException with the message "parent" before inflation starts.
     */
    public static ViewImageViewSliderBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ResourceIds.layout.view_image_view_slider, parent);
        // Binds against parent rather than the inflate result, so the lookups search everything
        // under parent, not only the views just inflated.
        return bind(parent);
    }

    /**
     * Accepts any View and checks each slider child in turn, stopping through break_missing at the
     * first absent ID.
     */
    public static ViewImageViewSliderBinding bind(View rootView) {
        int id;

        id = ResourceIds.id.sliderLeftIcon;
        ImageView sliderLeftIcon = ViewBindings.findChildViewById(rootView, id);
        if (sliderLeftIcon == null) break_missing(rootView, id);

        id = ResourceIds.id.sliderLeftLayout;
        LinearLayout sliderLeftLayout = ViewBindings.findChildViewById(rootView, id);
        if (sliderLeftLayout == null) break_missing(rootView, id);

        id = ResourceIds.id.sliderLeftText;
        TextView sliderLeftText = ViewBindings.findChildViewById(rootView, id);
        if (sliderLeftText == null) break_missing(rootView, id);

        id = ResourceIds.id.sliderPointer;
        ImageView sliderPointer = ViewBindings.findChildViewById(rootView, id);
        if (sliderPointer == null) break_missing(rootView, id);

        id = ResourceIds.id.sliderRightIcon;
        ImageView sliderRightIcon = ViewBindings.findChildViewById(rootView, id);
        if (sliderRightIcon == null) break_missing(rootView, id);

        id = ResourceIds.id.sliderRightLayout;
        LinearLayout sliderRightLayout = ViewBindings.findChildViewById(rootView, id);
        if (sliderRightLayout == null) break_missing(rootView, id);

        id = ResourceIds.id.sliderRightText;
        TextView sliderRightText = ViewBindings.findChildViewById(rootView, id);
        if (sliderRightText == null) break_missing(rootView, id);

        return new ViewImageViewSliderBinding(rootView, sliderLeftIcon, sliderLeftLayout,
                sliderLeftText, sliderPointer, sliderRightIcon, sliderRightLayout, sliderRightText);
    }

    /**
     * Always throws: the ID is turned into its resource name for the NullPointerException message,
     * so the caller sees which view was missing.
     */
    private static void break_missing(View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
