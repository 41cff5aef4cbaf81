package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.AppResources;

/**
 * Binds twelve child views of view_feed_ad_item plus the FrameLayout root. bind() returns only
 * when every one is found, so no field is ever null.
 */
public final class ViewFeedAdItemBinding implements ViewBinding {
    public final View bottomBorder;
    public final RelativeLayout buttonCallToAction;
    public final ImageView imageAd;
    public final ImageView imageIcon;
    public final ImageView imageMore;
    public final FrameLayout layoutMain;
    private final FrameLayout rootView;
    public final TextView textCallToAction;
    public final TextView textDescription;
    public final TextView textSponsored;
    public final TextView textTitle;
    public final View topBorder;
    public final FrameLayout vPartMain;

    private ViewFeedAdItemBinding(FrameLayout rootView2, View bottomBorder2, RelativeLayout buttonCallToAction2, ImageView imageAd2, ImageView imageIcon2, ImageView imageMore2, FrameLayout layoutMain2, TextView textCallToAction2, TextView textDescription2, TextView textSponsored2, TextView textTitle2, View topBorder2, FrameLayout vPartMain2) {
        this.rootView = rootView2;
        this.bottomBorder = bottomBorder2;
        this.buttonCallToAction = buttonCallToAction2;
        this.imageAd = imageAd2;
        this.imageIcon = imageIcon2;
        this.imageMore = imageMore2;
        this.layoutMain = layoutMain2;
        this.textCallToAction = textCallToAction2;
        this.textDescription = textDescription2;
        this.textSponsored = textSponsored2;
        this.textTitle = textTitle2;
        this.topBorder = topBorder2;
        this.vPartMain = vPartMain2;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewFeedAdItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewFeedAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached inflate means bind() gets the layout root, not parent. Parent only provides
        // layout params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.view_feed_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Thirteen lookups run in field order, bottomBorder through vPartMain. Id is reassigned before
     * each one, so the exception names the first missing view in that order. For example, a layout
     * lacking both imageMore and textTitle reports imageMore only.
     */
    public static ViewFeedAdItemBinding bind(View rootView2) {
        int id = AppResources.id.bottomBorder;
        // BottomBorder and topBorder are kept as plain View without a cast, so any view type
        // carrying those ids satisfies bind(). Changing their type in the layout needs no change
        // here.
        View bottomBorder2 = ViewBindings.findChildViewById(rootView2, id);
        if (bottomBorder2 != null) {
            id = AppResources.id.buttonCallToAction;
            RelativeLayout buttonCallToAction2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
            if (buttonCallToAction2 != null) {
                id = AppResources.id.imageAd;
                ImageView imageAd2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                if (imageAd2 != null) {
                    id = AppResources.id.imageIcon;
                    ImageView imageIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (imageIcon2 != null) {
                        id = AppResources.id.imageMore;
                        ImageView imageMore2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                        if (imageMore2 != null) {
                            id = AppResources.id.layoutMain;
                            // LayoutMain and vPartMain are both FrameLayouts but distinct ids.
                            // Swapping them in the layout would bind silently to the wrong fields.
                            FrameLayout layoutMain2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                            if (layoutMain2 != null) {
                                id = AppResources.id.textCallToAction;
                                TextView textCallToAction2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                if (textCallToAction2 != null) {
                                    id = AppResources.id.textDescription;
                                    TextView textDescription2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (textDescription2 != null) {
                                        id = AppResources.id.textSponsored;
                                        TextView textSponsored2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                        if (textSponsored2 != null) {
                                            id = AppResources.id.textTitle;
                                            TextView textTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                            if (textTitle2 != null) {
                                                id = AppResources.id.topBorder;
                                                View topBorder2 = ViewBindings.findChildViewById(rootView2, id);
                                                if (topBorder2 != null) {
                                                    id = AppResources.id.vPartMain;
                                                    FrameLayout vPartMain2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                                                    if (vPartMain2 != null) {
                                                        // The root must itself be a FrameLayout. The cast
                                                        // happens only after every child is found.
                                                        return new ViewFeedAdItemBinding((FrameLayout) rootView2, bottomBorder2, buttonCallToAction2, imageAd2, imageIcon2, imageMore2, layoutMain2, textCallToAction2, textDescription2, textSponsored2, textTitle2, topBorder2, vPartMain2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
