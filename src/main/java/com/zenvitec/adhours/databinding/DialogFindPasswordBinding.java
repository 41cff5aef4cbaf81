/*
 * Holds the dialog_find_password layout's LinearLayout root and its single
 * EmailAutoCompleteEditText, a custom view type from the sign-in package. inflate builds the tree
 * and hands the root to bind. bind finds the input by ID and builds the holder, or throws
 * NullPointerException with the resource name when the input is absent.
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

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.sign.signin.EmailAutoCompleteEditText;

public final class DialogFindPasswordBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final EmailAutoCompleteEditText findPasswordInputEmail;

    private DialogFindPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull EmailAutoCompleteEditText findPasswordInputEmail) {
        this.rootView = rootView;
        this.findPasswordInputEmail = findPasswordInputEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFindPasswordBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to report its ID.
        int id;
        missingId: {
            id = AppResources.id.find_password_input_email;
            // The result is assigned straight to EmailAutoCompleteEditText. A plain EditText under
            // this ID therefore throws ClassCastException here rather than yielding null.
            EmailAutoCompleteEditText findPasswordInputEmail = ViewBindings.findChildViewById(rootView, id);
            if (findPasswordInputEmail == null) {
                break missingId;
            }

            return new DialogFindPasswordBinding((LinearLayout) rootView, findPasswordInputEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // bind runs after any addView, so the returned holder wraps the same root that was
        // attached.
        View root = inflater.inflate(AppResources.layout.dialog_find_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
