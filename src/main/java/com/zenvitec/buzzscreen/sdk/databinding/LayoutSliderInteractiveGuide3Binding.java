/*
 * Inflates the layout_slider_interactive_guide3 resource and holds final, typed references to its
 * ConstraintLayout root and four child views found by id. Both inflate overloads end in bind,
 * which looks up each required child in a fixed order. It then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. The root is stored
 * twice, as the private rootView behind getRoot and as the public vGroupParent, so both give the
 * same instance.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzscreen.sdk.R;

public final class LayoutSliderInteractiveGuide3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentBox;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final ImageView tutorialHand;

    @NonNull
    public final ImageView tutorialIndicatorBackground;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so it is the very
     * object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout vGroupParent;

    private LayoutSliderInteractiveGuide3Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contentBox, @NonNull TextView nextButton,
            @NonNull ImageView tutorialHand, @NonNull ImageView tutorialIndicatorBackground,
            @NonNull ConstraintLayout vGroupParent) {
        this.rootView = rootView;
        this.contentBox = contentBox;
        this.nextButton = nextButton;
        this.tutorialHand = tutorialHand;
        this.tutorialIndicatorBackground = tutorialIndicatorBackground;
        this.vGroupParent = vGroupParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSliderInteractiveGuide3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no layout params from a
        // container and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSliderInteractiveGuide3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so parent only supplies layout params. Attaching is
        // done separately below, so the same root comes back whichever flag the caller passed.
        View root = inflater.inflate(R.layout.layout_slider_interactive_guide3, parent, false);
        if (attachToParent) {
            // A caller that passes attachToParent as true must also pass a non-null parent,
            // because this call is made on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSliderInteractiveGuide3Binding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Each step stores its id before searching, and the first null result breaks out of this
        // labeled block, so id names exactly the missing view. Example: if contentBox is found but
        // nextButton is not, id holds R.id.nextButton, and tutorialHand and
        // tutorialIndicatorBackground are never searched.
        missingId: {
            id = R.id.contentBox;
            LinearLayout contentBox = ViewBindings.findChildViewById(rootView, id);
            if (contentBox == null) {
                break missingId;
            }

            id = R.id.nextButton;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.tutorialHand;
            ImageView tutorialHand = ViewBindings.findChildViewById(rootView, id);
            if (tutorialHand == null) {
                break missingId;
            }

            id = R.id.tutorialIndicatorBackground;
            ImageView tutorialIndicatorBackground = ViewBindings.findChildViewById(rootView, id);
            if (tutorialIndicatorBackground == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException instead
            // of reaching the missing-view message below.
            ConstraintLayout vGroupParent = (ConstraintLayout) rootView;

            return new LayoutSliderInteractiveGuide3Binding((ConstraintLayout) rootView, contentBox,
                    nextButton, tutorialHand, tutorialIndicatorBackground, vGroupParent);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // text shows the id as written in the layout rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
