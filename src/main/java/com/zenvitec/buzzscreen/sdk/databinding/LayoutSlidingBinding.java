/*
 * Binds the layout_sliding resource, whose root is itself a SlidingLayout; the public sliding
 * field and getRoot both hold that one view. inflate creates the view and passes it to bind. bind
 * only checks it for null and casts it, so this binding has no child lookups that could fail.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.R;
import com.zenvitec.buzzscreen.sdk.widget.v2.SlidingLayout;

public final class LayoutSlidingBinding implements ViewBinding {
    @NonNull
    private final SlidingLayout rootView;

    @NonNull
    public final SlidingLayout sliding;

    private LayoutSlidingBinding(@NonNull SlidingLayout rootView,
            @NonNull SlidingLayout sliding) {
        this.rootView = rootView;
        this.sliding = sliding;
    }

    @Override
    @NonNull
    public SlidingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSlidingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSlidingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the attach flag fixed at false so parent only supplies layout params; the
        // addView call below does the attaching.
        View root = inflater.inflate(R.layout.layout_sliding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSlidingBinding bind(@NonNull View rootView) {
        // With no id lookups, this check and the cast below are all the validation there is. A
        // non-null root of another type fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        SlidingLayout sliding = (SlidingLayout) rootView;

        return new LayoutSlidingBinding((SlidingLayout) rootView, sliding);
    }
}
