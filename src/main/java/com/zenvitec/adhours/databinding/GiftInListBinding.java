/*
 * Holds typed references to the parts of a gift list item: a LinearLayout root with an image, a
 * price, a sold-out image and a title. inflate builds the item view without attaching it and hands
 * it to bind. bind looks up each child by id and either returns a binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class GiftInListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final LinearLayout giftLayout;

    @NonNull
    public final TextView giftPrice;

    @NonNull
    public final ImageView giftSoldOut;

    @NonNull
    public final TextView giftTitle;

    private GiftInListBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftImage,
            @NonNull LinearLayout giftLayout, @NonNull TextView giftPrice,
            @NonNull ImageView giftSoldOut, @NonNull TextView giftTitle) {
        this.rootView = rootView;
        this.giftImage = giftImage;
        this.giftLayout = giftLayout;
        this.giftPrice = giftPrice;
        this.giftSoldOut = giftSoldOut;
        this.giftTitle = giftTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftInListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is never attached and is given no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftInListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, so bind runs before any addView. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(AppResources.layout.gift_in_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftInListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first null result from
        // ViewBindings.findChildViewById stops binding. id keeps that view's id for the message.
        missingId: {
            id = AppResources.id.gift_image;
            ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            // The root itself serves as giftLayout, so giftLayout and getRoot() return the same
            // object. A root that is not a LinearLayout fails at this cast.
            LinearLayout giftLayout = (LinearLayout) rootView;

            id = AppResources.id.gift_price;
            TextView giftPrice = ViewBindings.findChildViewById(rootView, id);
            if (giftPrice == null) {
                break missingId;
            }

            id = AppResources.id.gift_sold_out;
            ImageView giftSoldOut = ViewBindings.findChildViewById(rootView, id);
            if (giftSoldOut == null) {
                break missingId;
            }

            id = AppResources.id.gift_title;
            TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
            if (giftTitle == null) {
                break missingId;
            }

            return new GiftInListBinding((LinearLayout) rootView, giftImage, giftLayout, giftPrice,
                    giftSoldOut, giftTitle);
        }
        // getResourceName turns the saved id into its full resource name for the message, for
        // example one ending in id/gift_price when the price view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
