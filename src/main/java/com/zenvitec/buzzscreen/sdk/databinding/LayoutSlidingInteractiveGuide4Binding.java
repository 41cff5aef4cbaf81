/*
 * Inflates the layout_sliding_interactive_guide4 resource and holds its FrameLayout root together
 * with the nextButton and tutorialHand children. Each inflate overload produces the view and hands
 * it to bind. bind checks both children in order and either builds the binding or throws, naming
 * the first one missing. vGroupParent is not searched for: it is the root view cast to
 * FrameLayout, identical to what getRoot returns.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.R;

public final class LayoutSlidingInteractiveGuide4Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final ImageView tutorialHand;

    /**
     * Same instance as rootView, because bind assigns it by casting the root.
     */
    @NonNull
    public final FrameLayout vGroupParent;

    private LayoutSlidingInteractiveGuide4Binding(@NonNull FrameLayout rootView,
            @NonNull TextView nextButton, @NonNull ImageView tutorialHand,
            @NonNull FrameLayout vGroupParent) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.tutorialHand = tutorialHand;
        this.vGroupParent = vGroupParent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSlidingInteractiveGuide4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSlidingInteractiveGuide4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only shapes layout params. A
        // true attachToParent then needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.layout_sliding_interactive_guide4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSlidingInteractiveGuide4Binding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Order matters for the error message: nextButton is checked first, so a layout missing
        // both children reports nextButton. id always holds the id of the lookup that just ran.
        missingId: {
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

            // A root of any type other than FrameLayout fails at this cast with ClassCastException
            // rather than the missing-view exception.
            FrameLayout vGroupParent = (FrameLayout) rootView;

            return new LayoutSlidingInteractiveGuide4Binding((FrameLayout) rootView, nextButton,
                    tutorialHand, vGroupParent);
        }
        // getResourceName gives the id's full resource name, which makes the failing view
        // recognisable in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
