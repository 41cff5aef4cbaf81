/*
 * Inflates the view_ad_exo_player resource, whose root is an ExoPlayer PlayerView, and exposes
 * that root through getRoot only. There are no child fields, so bind just checks for null and
 * casts.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ViewAdExoPlayerBinding implements ViewBinding {
    @NonNull
    private final PlayerView rootView;

    private ViewAdExoPlayerBinding(@NonNull PlayerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PlayerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only contributes layout params because attaching is never delegated to the
        // inflater. The addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_ad_exo_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdExoPlayerBinding bind(@NonNull View rootView) {
        // This null check and the cast are the only validation. With no id lookups, no
        // missing-view error can arise.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a PlayerView.
        return new ViewAdExoPlayerBinding((PlayerView) rootView);
    }
}
