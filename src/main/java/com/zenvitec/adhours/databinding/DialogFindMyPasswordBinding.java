/*
 * Binds the dialog_find_my_password layout, a LinearLayout root holding one TextView, to a small
 * holder so callers reach the text view through a field. inflate produces the tree and bind finds
 * the child by ID. A missing child ends in a NullPointerException whose message carries the
 * resource name.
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

public final class DialogFindMyPasswordBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView findPasswordMyEmail;

    private DialogFindMyPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView findPasswordMyEmail) {
        this.rootView = rootView;
        this.findPasswordMyEmail = findPasswordMyEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFindMyPasswordBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to report its ID.
        int id;
        missingId: {
            id = AppResources.id.find_password_my_email;
            TextView findPasswordMyEmail = ViewBindings.findChildViewById(rootView, id);
            if (findPasswordMyEmail == null) {
                break missingId;
            }

            // Reached only after the lookup succeeds. A root of any type other than LinearLayout
            // throws ClassCastException at the cast.
            return new DialogFindMyPasswordBinding((LinearLayout) rootView, findPasswordMyEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogFindMyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFindMyPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true, addView below is
        // called on parent, so parent must be non-null.
        View root = inflater.inflate(AppResources.layout.dialog_find_my_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
