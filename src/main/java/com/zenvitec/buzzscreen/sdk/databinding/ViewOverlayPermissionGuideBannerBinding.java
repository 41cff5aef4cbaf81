/*
 * Binds the overlay permission guide banner: a guide text and two buttons, settings and dismiss,
 * under a LinearLayout root. The inflate overloads lead to bind, which checks the three children
 * by ID and hands them to the private constructor. The root is passed twice, so bannerContainer
 * and rootView are the same object.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

/**
 * View binding for {@code view_overlay_permission_guide_banner}.
 */
public final class ViewOverlayPermissionGuideBannerBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Never looked up by ID; it is the root view itself.
     */
    public final LinearLayout bannerContainer;
    public final Button btnDismiss;
    public final Button btnSettings;
    public final TextView guideText;

    private ViewOverlayPermissionGuideBannerBinding(LinearLayout rootView,
            LinearLayout bannerContainer, Button btnDismiss, Button btnSettings,
            TextView guideText) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.btnDismiss = btnDismiss;
        this.btnSettings = btnSettings;
        this.guideText = guideText;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public static ViewOverlayPermissionGuideBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot forced to false, so parent only supplies layout params, then adds
     * the view itself when asked. A true flag with a null parent throws from addView.
     */
    public static ViewOverlayPermissionGuideBannerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIds.layout.view_overlay_permission_guide_banner,
                parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewOverlayPermissionGuideBannerBinding bind(View view) {
        int id;
        // The root must be a LinearLayout; otherwise this cast throws ClassCastException before
        // any child is checked.
        LinearLayout rootView = (LinearLayout) view;

        id = ResourceIds.id.btnDismiss;
        Button btnDismiss = ViewBindings.findChildViewById(view, id);
        if (btnDismiss == null) break_missing(view, id);

        id = ResourceIds.id.btnSettings;
        Button btnSettings = ViewBindings.findChildViewById(view, id);
        if (btnSettings == null) break_missing(view, id);

        id = ResourceIds.id.guideText;
        TextView guideText = ViewBindings.findChildViewById(view, id);
        if (guideText == null) break_missing(view, id);

        return new ViewOverlayPermissionGuideBannerBinding(rootView, rootView, btnDismiss,
                btnSettings, guideText);
    }

    /**
     * Always ends in a NullPointerException naming the resource name of the missing ID.
     */
    private static void break_missing(View view, int id) {
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
