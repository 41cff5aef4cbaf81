/*
 * Holds typed references to the lock screen layout's views: the clock texts, an opt-out text view,
 * a popup with OK and Cancel buttons, a security background image and layout, and the
 * swipe-to-unlock pieces. Both inflate overloads end in bind. bind looks up every child by
 * resource ID, stops at the first one that is absent, and passes the results to the private
 * constructor, so an instance is only built once each child field is non-null. The root
 * FrameLayout is stored twice, as rootView and as the public lockViewRoot, and getRoot returns it
 * through getRootLayout.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

/**
 * View binding for {@code view_buzz_lock}.
 */
public final class ViewBuzzLockBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Not looked up by ID: bind passes the root view for both this and rootView, so the two always
     * refer to the same FrameLayout.
     */
    public final FrameLayout lockViewRoot;
    public final TextView lockerAmPm;
    public final RelativeLayout lockerClockLayout;
    public final TextView lockerDate;
    public final TextView lockerTime;
    public final TextView optOutButton;
    public final Button popupButtonCancel;
    public final Button popupButtonOk;
    public final LinearLayout popupDialog;
    public final FrameLayout popupLayout;
    public final TextView popupText;
    public final ImageView securityViewBackgroundImage;
    public final FrameLayout securityViewLayout;
    public final LinearLayout swipeToUnlockComponentsWrapper;
    public final TextView swipeToUnlockDescription;
    public final FrameLayout swipeToUnlockLayout;
    public final LinearLayout swipeToUnlockLayoutDimmer;

    /**
     * Only bind calls this private constructor, and only after its null checks have passed, so no
     * argument is null here.
     */
    private ViewBuzzLockBinding(FrameLayout rootView, FrameLayout lockViewRoot,
            TextView lockerAmPm, RelativeLayout lockerClockLayout, TextView lockerDate,
            TextView lockerTime, TextView optOutButton, Button popupButtonCancel,
            Button popupButtonOk, LinearLayout popupDialog, FrameLayout popupLayout,
            TextView popupText, ImageView securityViewBackgroundImage, FrameLayout securityViewLayout,
            LinearLayout swipeToUnlockComponentsWrapper, TextView swipeToUnlockDescription,
            FrameLayout swipeToUnlockLayout, LinearLayout swipeToUnlockLayoutDimmer) {
        this.rootView = rootView;
        this.lockViewRoot = lockViewRoot;
        this.lockerAmPm = lockerAmPm;
        this.lockerClockLayout = lockerClockLayout;
        this.lockerDate = lockerDate;
        this.lockerTime = lockerTime;
        this.optOutButton = optOutButton;
        this.popupButtonCancel = popupButtonCancel;
        this.popupButtonOk = popupButtonOk;
        this.popupDialog = popupDialog;
        this.popupLayout = popupLayout;
        this.popupText = popupText;
        this.securityViewBackgroundImage = securityViewBackgroundImage;
        this.securityViewLayout = securityViewLayout;
        this.swipeToUnlockComponentsWrapper = swipeToUnlockComponentsWrapper;
        this.swipeToUnlockDescription = swipeToUnlockDescription;
        this.swipeToUnlockLayout = swipeToUnlockLayout;
        this.swipeToUnlockLayoutDimmer = swipeToUnlockLayoutDimmer;
    }

    /**
     * Typed accessor for the root; getRoot widens it to View for the ViewBinding interface.
     */
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
     * and the caller must add it to a container.
     */
    public static ViewBuzzLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBuzzLockBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params for the root without adding it; the add
        // happens just below, so the order is inflate, attach, then bind. With attachToParent true
        // and a null parent, parent.addView throws NullPointerException.
        View view = inflater.inflate(ResourceIds.layout.view_buzz_lock, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewBuzzLockBinding bind(View view) {
        int id;
        // The cast comes before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException before any ID is checked.
        FrameLayout lockViewRoot = (FrameLayout) view;

        // Each block below follows one pattern: set id, search the root's descendants for it, and
        // call break_missing if nothing is found. Keeping the ID in one variable lets the failing
        // ID be reported, and the first missing view in this order is the one named. The generic
        // result is cast to the declared type, so a view with the right ID but another class
        // throws ClassCastException.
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

        id = ResourceIds.id.optOutButton;
        TextView optOutButton = ViewBindings.findChildViewById(view, id);
        if (optOutButton == null) break_missing(view, id);

        id = ResourceIds.id.popupButtonCancel;
        Button popupButtonCancel = ViewBindings.findChildViewById(view, id);
        if (popupButtonCancel == null) break_missing(view, id);

        id = ResourceIds.id.popupButtonOk;
        Button popupButtonOk = ViewBindings.findChildViewById(view, id);
        if (popupButtonOk == null) break_missing(view, id);

        id = ResourceIds.id.popupDialog;
        LinearLayout popupDialog = ViewBindings.findChildViewById(view, id);
        if (popupDialog == null) break_missing(view, id);

        id = ResourceIds.id.popupLayout;
        FrameLayout popupLayout = ViewBindings.findChildViewById(view, id);
        if (popupLayout == null) break_missing(view, id);

        id = ResourceIds.id.popupText;
        TextView popupText = ViewBindings.findChildViewById(view, id);
        if (popupText == null) break_missing(view, id);

        id = ResourceIds.id.securityViewBackgroundImage;
        ImageView securityViewBackgroundImage = ViewBindings.findChildViewById(view, id);
        if (securityViewBackgroundImage == null) break_missing(view, id);

        id = ResourceIds.id.securityViewLayout;
        FrameLayout securityViewLayout = ViewBindings.findChildViewById(view, id);
        if (securityViewLayout == null) break_missing(view, id);

        id = ResourceIds.id.swipeToUnlockComponentsWrapper;
        LinearLayout swipeToUnlockComponentsWrapper = ViewBindings.findChildViewById(view, id);
        if (swipeToUnlockComponentsWrapper == null) break_missing(view, id);

        id = ResourceIds.id.swipeToUnlockDescription;
        TextView swipeToUnlockDescription = ViewBindings.findChildViewById(view, id);
        if (swipeToUnlockDescription == null) break_missing(view, id);

        id = ResourceIds.id.swipeToUnlockLayout;
        FrameLayout swipeToUnlockLayout = ViewBindings.findChildViewById(view, id);
        if (swipeToUnlockLayout == null) break_missing(view, id);

        id = ResourceIds.id.swipeToUnlockLayoutDimmer;
        LinearLayout swipeToUnlockLayoutDimmer = ViewBindings.findChildViewById(view, id);
        if (swipeToUnlockLayoutDimmer == null) break_missing(view, id);

        // lockViewRoot fills both the rootView and the lockViewRoot parameters.
        return new ViewBuzzLockBinding(lockViewRoot, lockViewRoot, lockerAmPm, lockerClockLayout,
                lockerDate, lockerTime, optOutButton, popupButtonCancel, popupButtonOk,
                popupDialog, popupLayout, popupText, securityViewBackgroundImage,
                securityViewLayout, swipeToUnlockComponentsWrapper, swipeToUnlockDescription,
                swipeToUnlockLayout, swipeToUnlockLayoutDimmer);
    }

    /**
     * Despite its void return it never returns normally: it resolves the ID to its resource name
     * and throws NullPointerException with it. That is why bind can use a plain if with no else.
     * If the ID is unknown to the resources, getResourceName throws Resources.NotFoundException
     * instead.
     */
    private static void break_missing(View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
