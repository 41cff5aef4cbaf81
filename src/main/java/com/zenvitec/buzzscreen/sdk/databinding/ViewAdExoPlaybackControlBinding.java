/*
 * Inflates the view_ad_exo_playback_control resource and binds its ControllerView root and ten
 * further views, nine of them found by id. The two inflate overloads lead to bind. bind checks the
 * description text, the goto and replay buttons, the reward progress bar, the time-left text, a
 * play-end layout, a play-control button layout and the play and pause buttons in a fixed order.
 * Any missing one aborts with an exception naming its id. bsExoControllerLayout is taken from the
 * root itself, so it and getRoot hold the same ControllerView. All fields are final and set once
 * in the private constructor.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.R;
import com.zenvitec.exoplayer2.ControllerView;

public final class ViewAdExoPlaybackControlBinding implements ViewBinding {
    @NonNull
    private final ControllerView rootView;

    @NonNull
    public final TextView bsExoControllerDescriptionText;

    @NonNull
    public final LinearLayout bsExoControllerGotoButton;

    @NonNull
    public final ImageView bsExoControllerIncentiveCheck;

    /**
     * Assigned in bind by casting the root, not by an id search, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ControllerView bsExoControllerLayout;

    @NonNull
    public final LinearLayout bsExoControllerPlayEndLayout;

    @NonNull
    public final RelativeLayout bsExoControllerPlaycontrolButtonLayout;

    @NonNull
    public final LinearLayout bsExoControllerReplayButton;

    @NonNull
    public final ProgressBar bsExoControllerRewardProgressbar;

    @NonNull
    public final TextView bsExoControllerTimeLeftForRewardText;

    /**
     * Looked up by R.id.exo_pause; unlike the other children, the id does not use the
     * bsExoController prefix.
     */
    @NonNull
    public final ImageButton exoPause;

    /**
     * Looked up by R.id.exo_play, so it shares the id naming of exo_pause rather than the
     * bsExoController prefix.
     */
    @NonNull
    public final ImageButton exoPlay;

    private ViewAdExoPlaybackControlBinding(@NonNull ControllerView rootView,
            @NonNull TextView bsExoControllerDescriptionText,
            @NonNull LinearLayout bsExoControllerGotoButton,
            @NonNull ImageView bsExoControllerIncentiveCheck,
            @NonNull ControllerView bsExoControllerLayout,
            @NonNull LinearLayout bsExoControllerPlayEndLayout,
            @NonNull RelativeLayout bsExoControllerPlaycontrolButtonLayout,
            @NonNull LinearLayout bsExoControllerReplayButton,
            @NonNull ProgressBar bsExoControllerRewardProgressbar,
            @NonNull TextView bsExoControllerTimeLeftForRewardText,
            @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay) {
        this.rootView = rootView;
        this.bsExoControllerDescriptionText = bsExoControllerDescriptionText;
        this.bsExoControllerGotoButton = bsExoControllerGotoButton;
        this.bsExoControllerIncentiveCheck = bsExoControllerIncentiveCheck;
        this.bsExoControllerLayout = bsExoControllerLayout;
        this.bsExoControllerPlayEndLayout = bsExoControllerPlayEndLayout;
        this.bsExoControllerPlaycontrolButtonLayout = bsExoControllerPlaycontrolButtonLayout;
        this.bsExoControllerReplayButton = bsExoControllerReplayButton;
        this.bsExoControllerRewardProgressbar = bsExoControllerRewardProgressbar;
        this.bsExoControllerTimeLeftForRewardText = bsExoControllerTimeLeftForRewardText;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
    }

    @Override
    @NonNull
    public ControllerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdExoPlaybackControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the ControllerView root comes back detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdExoPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params.
        // Attaching is left to the addView below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_ad_exo_playback_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdExoPlaybackControlBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Every lookup writes its id first and breaks out of this labeled block on null, so the
        // throw below reports the first missing view. Later views are not searched after a miss.
        // Example: a layout lacking bsExoControllerRewardProgressbar yields a message naming that
        // id, even if exo_pause or exo_play are also missing.
        missingId: {
            id = R.id.bsExoControllerDescriptionText;
            TextView bsExoControllerDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (bsExoControllerDescriptionText == null) {
                break missingId;
            }

            id = R.id.bsExoControllerGotoButton;
            LinearLayout bsExoControllerGotoButton = ViewBindings.findChildViewById(rootView, id);
            if (bsExoControllerGotoButton == null) {
                break missingId;
            }

            id = R.id.bsExoControllerIncentiveCheck;
            ImageView bsExoControllerIncentiveCheck = ViewBindings.findChildViewById(rootView, id);
            if (bsExoControllerIncentiveCheck == null) {
                break missingId;
            }

            // The root cast sits between lookups but leaves id unchanged. A later miss still
            // reports the right id, and a root that is not a ControllerView throws
            // ClassCastException here instead.
            ControllerView bsExoControllerLayout = (ControllerView) rootView;

            id = R.id.bsExoControllerPlayEndLayout;
            LinearLayout bsExoControllerPlayEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (bsExoControllerPlayEndLayout == null) {
                break missingId;
            }

            id = R.id.bsExoControllerPlaycontrolButtonLayout;
            RelativeLayout bsExoControllerPlaycontrolButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (bsExoControllerPlaycontrolButtonLayout == null) {
                break missingId;
            }

            id = R.id.bsExoControllerReplayButton;
            LinearLayout bsExoControllerReplayButton = ViewBindings.findChildViewById(rootView, id);
            if (bsExoControllerReplayButton == null) {
                break missingId;
            }

            id = R.id.bsExoControllerRewardProgressbar;
            ProgressBar bsExoControllerRewardProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (bsExoControllerRewardProgressbar == null) {
                break missingId;
            }

            id = R.id.bsExoControllerTimeLeftForRewardText;
            TextView bsExoControllerTimeLeftForRewardText = ViewBindings.findChildViewById(rootView, id);
            if (bsExoControllerTimeLeftForRewardText == null) {
                break missingId;
            }

            // The play and pause buttons are checked last, so they are only searched once every
            // bsExoController child has been found.
            id = R.id.exo_pause;
            ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            // The root is passed twice, once as the private rootView behind getRoot and once as
            // bsExoControllerLayout, both the same ControllerView.
            return new ViewAdExoPlaybackControlBinding((ControllerView) rootView,
                    bsExoControllerDescriptionText, bsExoControllerGotoButton,
                    bsExoControllerIncentiveCheck, bsExoControllerLayout,
                    bsExoControllerPlayEndLayout, bsExoControllerPlaycontrolButtonLayout,
                    bsExoControllerReplayButton, bsExoControllerRewardProgressbar,
                    bsExoControllerTimeLeftForRewardText, exoPause, exoPlay);
        }
        // Resolves the failing id to its package:type/entry name so the exception message shows
        // the view's resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
