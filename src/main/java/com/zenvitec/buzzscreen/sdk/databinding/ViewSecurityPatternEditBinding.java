/*
 * Binds the pattern editing screen: a toolbar inside an app bar, description and guide texts, a
 * LockPatternView, and a bottom bar with Cancel and Confirm buttons, all under a CoordinatorLayout
 * root. inflate hands the new view to bind, which resolves the children by ID in order and passes
 * them to the private constructor. The root is cast partway through bind and stored twice, as
 * rootView and as the public layoutCoordinator.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.security.widget.LockPatternView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for {@code view_security_pattern_edit}.
 */
public final class ViewSecurityPatternEditBinding implements ViewBinding {
    /**
     * Same object as layoutCoordinator; both come from the single cast in bind.
     */
    private final CoordinatorLayout rootView;

    public final Button btnSecurityPatternCancel;
    public final Button btnSecurityPatternConfirm;
    /**
     * Material AppBarLayout, looked up by ID like the other children.
     */
    public final AppBarLayout layoutAppbar;
    public final CoordinatorLayout layoutCoordinator;
    public final LinearLayout layoutSecurityPatternBottom;
    public final LockPatternView patternView;
    public final TextView textSecurityPatternDescription;
    public final TextView textSecurityPatternGuide;
    public final Toolbar toolbar;

    private ViewSecurityPatternEditBinding(CoordinatorLayout rootView,
            Button btnSecurityPatternCancel, Button btnSecurityPatternConfirm,
            AppBarLayout layoutAppbar, CoordinatorLayout layoutCoordinator,
            LinearLayout layoutSecurityPatternBottom, LockPatternView patternView,
            TextView textSecurityPatternDescription, TextView textSecurityPatternGuide,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.btnSecurityPatternCancel = btnSecurityPatternCancel;
        this.btnSecurityPatternConfirm = btnSecurityPatternConfirm;
        this.layoutAppbar = layoutAppbar;
        this.layoutCoordinator = layoutCoordinator;
        this.layoutSecurityPatternBottom = layoutSecurityPatternBottom;
        this.patternView = patternView;
        this.textSecurityPatternDescription = textSecurityPatternDescription;
        this.textSecurityPatternGuide = textSecurityPatternGuide;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public static ViewSecurityPatternEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation. It receives the view through addView
     * when attachToParent is true, which throws if parent is null.
     */
    public static ViewSecurityPatternEditBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIds.layout.view_security_pattern_edit,
                parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewSecurityPatternEditBinding bind(View view) {
        int id;

        id = ResourceIds.id.btnSecurityPatternCancel;
        Button btnSecurityPatternCancel = ViewBindings.findChildViewById(view, id);
        if (btnSecurityPatternCancel == null) break_missing(view, id);

        id = ResourceIds.id.btnSecurityPatternConfirm;
        Button btnSecurityPatternConfirm = ViewBindings.findChildViewById(view, id);
        if (btnSecurityPatternConfirm == null) break_missing(view, id);

        id = ResourceIds.id.layoutAppbar;
        AppBarLayout layoutAppbar = ViewBindings.findChildViewById(view, id);
        if (layoutAppbar == null) break_missing(view, id);

        // The root cast sits between the app bar lookup and the bottom bar lookup. A root that is
        // not a CoordinatorLayout throws ClassCastException only after both buttons and the app
        // bar were found, and before the remaining IDs are checked.
        CoordinatorLayout layoutCoordinator = (CoordinatorLayout) view;

        id = ResourceIds.id.layoutSecurityPatternBottom;
        LinearLayout layoutSecurityPatternBottom = ViewBindings.findChildViewById(view, id);
        if (layoutSecurityPatternBottom == null) break_missing(view, id);

        id = ResourceIds.id.patternView;
        LockPatternView patternView = ViewBindings.findChildViewById(view, id);
        if (patternView == null) break_missing(view, id);

        id = ResourceIds.id.textSecurityPatternDescription;
        TextView textSecurityPatternDescription = ViewBindings.findChildViewById(view, id);
        if (textSecurityPatternDescription == null) break_missing(view, id);

        id = ResourceIds.id.textSecurityPatternGuide;
        TextView textSecurityPatternGuide = ViewBindings.findChildViewById(view, id);
        if (textSecurityPatternGuide == null) break_missing(view, id);

        // This is the AndroidX appcompat Toolbar, so the view with this ID must be of that class
        // or the generic lookup's cast fails.
        id = ResourceIds.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) break_missing(view, id);

        // layoutCoordinator fills both the rootView and the layoutCoordinator parameters.
        return new ViewSecurityPatternEditBinding(layoutCoordinator, btnSecurityPatternCancel,
                btnSecurityPatternConfirm, layoutAppbar, layoutCoordinator,
                layoutSecurityPatternBottom, patternView, textSecurityPatternDescription,
                textSecurityPatternGuide, toolbar);
    }

    /**
     * Never returns normally; throwing here is what makes each null check in bind end the binding.
     */
    private static void break_missing(View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
