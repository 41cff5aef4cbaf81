/*
 * Inflates the view_battery_guide_banner resource and holds its LinearLayout root, two Buttons and
 * a TextView. Both inflate overloads pass the new root to bind. bind finds btnDismiss, btnSettings
 * and guideText by id in that order and builds the binding only when all three exist; otherwise it
 * throws, naming the first missing id. bannerContainer is the root cast to LinearLayout, so it and
 * getRoot are the same view.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.R;

public final class ViewBatteryGuideBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set from the root view itself in bind, with no id lookup, so it is identical to rootView.
     */
    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final Button btnDismiss;

    @NonNull
    public final Button btnSettings;

    @NonNull
    public final TextView guideText;

    private ViewBatteryGuideBannerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bannerContainer, @NonNull Button btnDismiss,
            @NonNull Button btnSettings, @NonNull TextView guideText) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.btnDismiss = btnDismiss;
        this.btnSettings = btnSettings;
        this.guideText = guideText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBatteryGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBatteryGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching switched off so parent only sets layout params. The addView
        // below does the attaching and requires a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.view_battery_guide_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBatteryGuideBannerBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Any lookup returning null breaks to the throw with id still holding that lookup's id.
        // Example: if btnDismiss exists but btnSettings does not, the message names btnSettings
        // and guideText is never searched.
        missingId: {
            // This cast runs before id is first assigned. A root that is not a LinearLayout
            // therefore throws ClassCastException here, and the missing-view path is never
            // reached.
            LinearLayout bannerContainer = (LinearLayout) rootView;

            id = R.id.btnDismiss;
            Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.btnSettings;
            Button btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.guideText;
            TextView guideText = ViewBindings.findChildViewById(rootView, id);
            if (guideText == null) {
                break missingId;
            }

            return new ViewBatteryGuideBannerBinding((LinearLayout) rootView, bannerContainer,
                    btnDismiss, btnSettings, guideText);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
