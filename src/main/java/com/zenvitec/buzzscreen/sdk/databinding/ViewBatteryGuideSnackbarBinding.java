/*
 * Inflates the view_battery_guide_snackbar resource and binds its LinearLayout root plus two
 * TextViews, guideText and settingButton. inflate hands the created view to bind. bind searches
 * for the two children in that order and either returns the binding or throws, naming the first
 * absent id.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.R;

public final class ViewBatteryGuideSnackbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView guideText;

    @NonNull
    public final TextView settingButton;

    private ViewBatteryGuideSnackbarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView guideText, @NonNull TextView settingButton) {
        this.rootView = rootView;
        this.guideText = guideText;
        this.settingButton = settingButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBatteryGuideSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBatteryGuideSnackbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent only supplies layout params, and the
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_battery_guide_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBatteryGuideSnackbarBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // id is updated before each search so the throw can name the failing view. If guideText is
        // missing, settingButton is not searched and the message names guideText.
        missingId: {
            id = R.id.guideText;
            TextView guideText = ViewBindings.findChildViewById(rootView, id);
            if (guideText == null) {
                break missingId;
            }

            id = R.id.settingButton;
            TextView settingButton = ViewBindings.findChildViewById(rootView, id);
            if (settingButton == null) {
                break missingId;
            }

            // The root is cast here, after both lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view exception.
            return new ViewBatteryGuideSnackbarBinding((LinearLayout) rootView, guideText,
                    settingButton);
        }
        // getResourceName resolves the failing id to its package:type/entry name, which goes into
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
