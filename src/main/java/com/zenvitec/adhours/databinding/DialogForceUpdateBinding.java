/*
 * Binds the dialog_force_update layout, whose root is a CardView, to fields for a confirm button
 * area (a ZenvitecShrinkLayout with its own TextView) and for title and description TextViews.
 * inflate builds the tree and calls bind. bind looks up the four children in a fixed order and
 * builds the holder only when each is found. That order decides which ID the NullPointerException
 * names when several views are missing.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.buzzresource.components.ZenvitecShrinkLayout;

public final class DialogForceUpdateBinding implements ViewBinding {
    /**
     * The root as given to bind, cast to CardView; getRoot returns it with that narrower type.
     */
    private final CardView rootView;

    @NonNull
    public final ZenvitecShrinkLayout confirmButtonLayout;

    @NonNull
    public final TextView confirmButtonTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView titleTextView;

    private DialogForceUpdateBinding(@NonNull CardView rootView,
            @NonNull ZenvitecShrinkLayout confirmButtonLayout,
            @NonNull TextView confirmButtonTextView, @NonNull TextView descriptionTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.confirmButtonLayout = confirmButtonLayout;
        this.confirmButtonTextView = confirmButtonTextView;
        this.descriptionTextView = descriptionTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForceUpdateBinding bind(@NonNull View rootView) {
        // The first missing required child view breaks out to report its ID.
        int id;
        missingId: {
            id = AppResources.id.confirmButtonLayout;
            // A view under this ID that is not a ZenvitecShrinkLayout throws ClassCastException at
            // this assignment.
            ZenvitecShrinkLayout confirmButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmButtonLayout == null) {
                break missingId;
            }

            // Searched from the root like the other children, not from inside confirmButtonLayout,
            // so this view can sit at any depth under the root.
            id = AppResources.id.confirmButtonTextView;
            TextView confirmButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (confirmButtonTextView == null) {
                break missingId;
            }

            id = AppResources.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = AppResources.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views. The CardView cast throws
            // ClassCastException for a root of any other type.
            return new DialogForceUpdateBinding((CardView) rootView, confirmButtonLayout,
                    confirmButtonTextView, descriptionTextView, titleTextView);
        }
        // If confirmButtonLayout and titleTextView are both absent, the first check breaks out, so
        // the message names confirmButtonLayout alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here. The root is attached by addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.dialog_force_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
