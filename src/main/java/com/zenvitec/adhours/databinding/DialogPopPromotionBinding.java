/*
 * Wraps the dialog_pop_promotion layout's LinearLayout root, which has no child fields, so bind
 * only checks and casts the root. inflate builds the tree, attaches it if asked, and passes it to
 * bind.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvitec.adhours.AppResources;

public final class DialogPopPromotionBinding implements ViewBinding {
    private final LinearLayout rootView;

    private DialogPopPromotionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPopPromotionBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException naming rootView. Without it, the cast
        // below would let null through, since casting null succeeds in Java.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a LinearLayout throws ClassCastException.
        return new DialogPopPromotionBinding((LinearLayout) rootView);
    }

    @NonNull
    public static DialogPopPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPopPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.dialog_pop_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
