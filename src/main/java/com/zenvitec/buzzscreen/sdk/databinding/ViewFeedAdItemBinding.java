/*
 * Typed handles to a feed ad item layout with a frame-layout root. The layout holds an ad image,
 * an icon, a more-options image, title, description, sponsored and call-to-action texts, a
 * call-to-action container, two borders and two inner frames. inflate() builds the layout and
 * passes its root to bind(). bind() looks up all twelve children in a fixed order and returns a
 * binding only when every lookup succeeds, so callers can use any field without a null check.
 */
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
    /**
     * rootView, layoutMain and vPartMain are all FrameLayouts; the two inner frames are found by
     * their own ids and are separate fields from the root.
     */
    public final FrameLayout vPartMain;

    private ViewFeedAdItemBinding(FrameLayout rootView, View bottomBorder, RelativeLayout buttonCallToAction, ImageView imageAd, ImageView imageIcon, ImageView imageMore, FrameLayout layoutMain, TextView textCallToAction, TextView textDescription, TextView textSponsored, TextView textTitle, View topBorder, FrameLayout vPartMain) {
        this.rootView = rootView;
        this.bottomBorder = bottomBorder;
        this.buttonCallToAction = buttonCallToAction;
        this.imageAd = imageAd;
        this.imageIcon = imageIcon;
        this.imageMore = imageMore;
        this.layoutMain = layoutMain;
        this.textCallToAction = textCallToAction;
        this.textDescription = textDescription;
        this.textSponsored = textSponsored;
        this.textTitle = textTitle;
        this.topBorder = topBorder;
        this.vPartMain = vPartMain;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewFeedAdItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it receives the root through
     * addView; otherwise the root is returned unattached.
     */
    public static ViewFeedAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.view_feed_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in the order bottomBorder, buttonCallToAction, imageAd, imageIcon,
     * imageMore, layoutMain, textCallToAction, textDescription, textSponsored, textTitle,
     * topBorder, vPartMain. Before each lookup its id is written to id.
     */
    public static ViewFeedAdItemBinding bind(View rootView) {
        int id = AppResources.id.bottomBorder;
        // BottomBorder and topBorder are declared as plain View, so any view type carrying those
        // ids satisfies bind(). Changing their type in the layout needs no change
        // here.
        View bottomBorder = ViewBindings.findChildViewById(rootView, id);
        if (bottomBorder != null) {
            id = AppResources.id.buttonCallToAction;
            RelativeLayout buttonCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonCallToAction != null) {
                id = AppResources.id.imageAd;
                ImageView imageAd = ViewBindings.findChildViewById(rootView, id);
                if (imageAd != null) {
                    id = AppResources.id.imageIcon;
                    ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
                    if (imageIcon != null) {
                        id = AppResources.id.imageMore;
                        ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
                        if (imageMore != null) {
                            id = AppResources.id.layoutMain;
                            FrameLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
                            if (layoutMain != null) {
                                // The call-to-action text is looked up separately from its
                                // container, so the layout must give both their own ids.
                                id = AppResources.id.textCallToAction;
                                TextView textCallToAction = ViewBindings.findChildViewById(rootView, id);
                                if (textCallToAction != null) {
                                    id = AppResources.id.textDescription;
                                    TextView textDescription = ViewBindings.findChildViewById(rootView, id);
                                    if (textDescription != null) {
                                        id = AppResources.id.textSponsored;
                                        TextView textSponsored = ViewBindings.findChildViewById(rootView, id);
                                        if (textSponsored != null) {
                                            id = AppResources.id.textTitle;
                                            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (textTitle != null) {
                                                id = AppResources.id.topBorder;
                                                View topBorder = ViewBindings.findChildViewById(rootView, id);
                                                if (topBorder != null) {
                                                    id = AppResources.id.vPartMain;
                                                    FrameLayout vPartMain = ViewBindings.findChildViewById(rootView, id);
                                                    if (vPartMain != null) {
                                                        // The root is cast to FrameLayout, so a layout whose
                                                        // root has another type fails here with a
                                                        // ClassCastException.
                                                        return new ViewFeedAdItemBinding((FrameLayout) rootView, bottomBorder, buttonCallToAction, imageAd, imageIcon, imageMore, layoutMain, textCallToAction, textDescription, textSponsored, textTitle, topBorder, vPartMain);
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
        // id holds the first id whose lookup returned null, and later children are not searched.
        // For example, if every view up to textTitle exists but topBorder does not, the message
        // names topBorder and vPartMain is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
