/*
 * Holds typed references to the bz_external_auth_loading_fragment layout's LinearLayout root and
 * its throbber ImageView, so callers can reach them without repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind can also be called on a root the
 * caller already holds; it finds the child by ID and builds the holder. The private constructor is
 * called only from bind, so an instance exists only once the throbber has been found.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvitec.adhours.AppResources;

public final class BzExternalAuthLoadingFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageView throbber;

    private BzExternalAuthLoadingFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView throbber) {
        this.rootView = rootView;
        this.throbber = throbber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BzExternalAuthLoadingFragmentBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to report its ID.
        int id;
        missingId: {
            id = AppResources.id.throbber;
            ImageView throbber = ViewBindings.findChildViewById(rootView, id);
            if (throbber == null) {
                break missingId;
            }

            return new BzExternalAuthLoadingFragmentBinding((LinearLayout) rootView, throbber);
        }
        // Reached only through the break. id still holds the ID that failed, and getResourceName
        // turns it into the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BzExternalAuthLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BzExternalAuthLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.bz_external_auth_loading_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
