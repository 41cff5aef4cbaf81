/*
 * Binds the pattern lock screen layout: a clock area with time, date and am/pm texts, a
 * LockPatternView, guide and hint texts, and a bottom bar with Cancel and Confirm buttons. Both
 * inflate overloads funnel into bind, which resolves every child by ID and only then builds the
 * binding through the private constructor. Unlike the lock and banner bindings, the root is not
 * exposed as a separate public field; it is reached only through getRootLayout or getRoot.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.security.widget.LockPatternView;

/**
 * View binding for {@code view_security_pattern}.
 */
public final class ViewSecurityPatternBinding implements ViewBinding {
    /**
     * FrameLayout root; bind casts the view only when it calls the constructor, after all child
     * lookups.
     */
    private final FrameLayout rootView;

    public final Button btnSecurityPatternCancel;
    public final Button btnSecurityPatternConfirm;
    public final LinearLayout layoutSecurityPatternBottom;
    public final TextView lockerAmPm;
    public final RelativeLayout lockerClockLayout;
    public final TextView lockerDate;
    public final TextView lockerTime;
    /**
     * Typed as the SDK's own pattern widget, so the view with this ID must be of that class or the
     * assignment in bind throws ClassCastException.
     */
    public final LockPatternView patternView;
    public final TextView textSecurityPatternGuide;
    public final TextView textSecurityPatternHint;

    private ViewSecurityPatternBinding(FrameLayout rootView, Button btnSecurityPatternCancel,
            Button btnSecurityPatternConfirm, LinearLayout layoutSecurityPatternBottom,
            TextView lockerAmPm, RelativeLayout lockerClockLayout, TextView lockerDate,
            TextView lockerTime, LockPatternView patternView,
            TextView textSecurityPatternGuide, TextView textSecurityPatternHint) {
        this.rootView = rootView;
        this.btnSecurityPatternCancel = btnSecurityPatternCancel;
        this.btnSecurityPatternConfirm = btnSecurityPatternConfirm;
        this.layoutSecurityPatternBottom = layoutSecurityPatternBottom;
        this.lockerAmPm = lockerAmPm;
        this.lockerClockLayout = lockerClockLayout;
        this.lockerDate = lockerDate;
        this.lockerTime = lockerTime;
        this.patternView = patternView;
        this.textSecurityPatternGuide = textSecurityPatternGuide;
        this.textSecurityPatternHint = textSecurityPatternHint;
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Form with no parent: the root gets no parent layout params and stays detached.
     */
    public static ViewSecurityPatternBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSecurityPatternBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the addView below is the only
        // attach step, and it runs before bind.
        View view = inflater.inflate(ResourceIds.layout.view_security_pattern, parent,
                false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewSecurityPatternBinding bind(View view) {
        int id;

        // Children are checked in field order, and the first absent ID stops binding through
        // break_missing, so later missing IDs are not reported.
        id = ResourceIds.id.btnSecurityPatternCancel;
        Button btnSecurityPatternCancel = ViewBindings.findChildViewById(view, id);
        if (btnSecurityPatternCancel == null) break_missing(view, id);

        id = ResourceIds.id.btnSecurityPatternConfirm;
        Button btnSecurityPatternConfirm = ViewBindings.findChildViewById(view, id);
        if (btnSecurityPatternConfirm == null) break_missing(view, id);

        id = ResourceIds.id.layoutSecurityPatternBottom;
        LinearLayout layoutSecurityPatternBottom = ViewBindings.findChildViewById(view, id);
        if (layoutSecurityPatternBottom == null) break_missing(view, id);

        id = ResourceIds.id.lockerAmPm;
        TextView lockerAmPm = ViewBindings.findChildViewById(view, id);
        if (lockerAmPm == null) break_missing(view, id);

        id = ResourceIds.id.lockerClockLayout;
        RelativeLayout lockerClockLayout = ViewBindings.findChildViewById(view, id);
        if (lockerClockLayout == null) break_missing(view, id);

        id = ResourceIds.id.lockerDate;
        TextView lockerDate = ViewBindings.findChildViewById(view, id);
        if (lockerDate == null) break_missing(view, id);

        id = ResourceIds.id.lockerTime;
        TextView lockerTime = ViewBindings.findChildViewById(view, id);
        if (lockerTime == null) break_missing(view, id);

        // The generic lookup is cast to LockPatternView here, so a view of another class with this
        // ID fails with ClassCastException, not with the missing-view error.
        id = ResourceIds.id.patternView;
        LockPatternView patternView = ViewBindings.findChildViewById(view, id);
        if (patternView == null) break_missing(view, id);

        id = ResourceIds.id.textSecurityPatternGuide;
        TextView textSecurityPatternGuide = ViewBindings.findChildViewById(view, id);
        if (textSecurityPatternGuide == null) break_missing(view, id);

        id = ResourceIds.id.textSecurityPatternHint;
        TextView textSecurityPatternHint = ViewBindings.findChildViewById(view, id);
        if (textSecurityPatternHint == null) break_missing(view, id);

        // The root cast comes last, so a root that is not a FrameLayout is detected only after
        // every child lookup has passed, and then throws ClassCastException.
        return new ViewSecurityPatternBinding((FrameLayout) view, btnSecurityPatternCancel,
                btnSecurityPatternConfirm, layoutSecurityPatternBottom, lockerAmPm,
                lockerClockLayout, lockerDate, lockerTime, patternView,
                textSecurityPatternGuide, textSecurityPatternHint);
    }

    /**
     * Always throws; the message carries the resource name of the missing ID.
     */
    private static void break_missing(View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
