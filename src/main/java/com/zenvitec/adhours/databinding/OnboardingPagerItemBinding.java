/*
 * Wraps an onboarding pager page whose LinearLayout root holds one required image. inflate builds
 * the view unattached and passes it to bind, which finds the image by id or throws a
 * NullPointerException naming it.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class OnboardingPagerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView onboardingImage;

    private OnboardingPagerItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView onboardingImage) {
        this.rootView = rootView;
        this.onboardingImage = onboardingImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the view is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached so it can be checked first. With attachToParent
        // true, a null parent makes addView throw.
        View root = inflater.inflate(AppResources.layout.onboarding_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingPagerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.onboarding_image;
            // A null result from ViewBindings.findChildViewById for onboarding_image ends in the
            // NullPointerException below, naming that resource.
            ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
            if (onboardingImage == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException rather than
            // the missing-view exception.
            return new OnboardingPagerItemBinding((LinearLayout) rootView, onboardingImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
