/*
 * Wraps the dialog_welcome layout, a LinearLayout root with a title and two message TextViews, as
 * typed fields. inflate builds the tree and attaches it if asked before calling bind; bind also
 * accepts an existing root of that layout. bind finds the children in order and builds the holder
 * only after all three are present.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.adhours.AppResources;

public final class DialogWelcomeBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView welcomeMessage1;

    @NonNull
    public final TextView welcomeMessage2;

    /**
     * Set from the welcome_title child, the last of the three looked up in bind.
     */
    @NonNull
    public final TextView welcomeTitle;

    private DialogWelcomeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView welcomeMessage1, @NonNull TextView welcomeMessage2,
            @NonNull TextView welcomeTitle) {
        this.rootView = rootView;
        this.welcomeMessage1 = welcomeMessage1;
        this.welcomeMessage2 = welcomeMessage2;
        this.welcomeTitle = welcomeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWelcomeBinding bind(@NonNull View rootView) {
        // The first missing required child view breaks out to report its ID.
        int id;
        missingId: {
            id = AppResources.id.welcome_message_1;
            TextView welcomeMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (welcomeMessage1 == null) {
                break missingId;
            }

            id = AppResources.id.welcome_message_2;
            TextView welcomeMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (welcomeMessage2 == null) {
                break missingId;
            }

            id = AppResources.id.welcome_title;
            TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTitle == null) {
                break missingId;
            }

            // Reached only when all three views are found. The root cast throws ClassCastException
            // for anything but a LinearLayout.
            return new DialogWelcomeBinding((LinearLayout) rootView, welcomeMessage1, welcomeMessage2,
                    welcomeTitle);
        }
        // id ends as the first ID whose lookup returned null. If only welcome_message_2 is absent,
        // welcome_title is never searched and the message names welcome_message_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. When attachToParent is true, addView
        // below attaches the root and needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.dialog_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
