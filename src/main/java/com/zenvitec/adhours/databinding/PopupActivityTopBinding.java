/*
 * Wraps the top bar of a popup, with a RelativeLayout root holding close and info icons and a
 * title. inflate builds the view without attaching it and then binds it. bind looks up three
 * children by id in order, uses the root itself as the layout field, and throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class PopupActivityTopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView popupCloseIcon;

    @NonNull
    public final ImageView popupInfoIcon;

    @NonNull
    public final RelativeLayout popupLayout;

    @NonNull
    public final TextView popupTitle;

    private PopupActivityTopBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView popupCloseIcon, @NonNull ImageView popupInfoIcon,
            @NonNull RelativeLayout popupLayout, @NonNull TextView popupTitle) {
        this.rootView = rootView;
        this.popupCloseIcon = popupCloseIcon;
        this.popupInfoIcon = popupInfoIcon;
        this.popupLayout = popupLayout;
        this.popupTitle = popupTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the bar is never attached by this call.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupActivityTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and attached only after it has been inflated.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(AppResources.layout.popup_activity_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupActivityTopBinding bind(@NonNull View rootView) {
        int id;
        // The first null result from findChildViewById stops binding. id still holds that view's id, so the
        // exception names it.
        missingId: {
            id = AppResources.id.popup_close_icon;
            ImageView popupCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (popupCloseIcon == null) {
                break missingId;
            }

            id = AppResources.id.popup_info_icon;
            ImageView popupInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (popupInfoIcon == null) {
                break missingId;
            }

            // Needs no lookup, because the root is the popup layout. popupLayout and getRoot() are
            // therefore the same view, and this cast fails if the root is not a RelativeLayout.
            RelativeLayout popupLayout = (RelativeLayout) rootView;

            id = AppResources.id.popup_title;
            TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
            if (popupTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups found their views.
            return new PopupActivityTopBinding((RelativeLayout) rootView, popupCloseIcon,
                    popupInfoIcon, popupLayout, popupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the resource saved in id, for example the popup_info_icon resource
        // when only that icon is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
