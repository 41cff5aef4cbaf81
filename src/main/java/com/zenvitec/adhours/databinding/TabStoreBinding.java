/*
 * Wraps the store tab, whose ConstraintLayout root holds a scroll view, a banner view, a loading
 * bar, two brand layouts, an entry button and a current-points section with icon, title and text.
 * inflate builds the view unattached, adds it to a parent when asked, then calls bind. bind finds
 * the ten children by id, and either returns the binding or throws a NullPointerException naming
 * the missing child.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.buzzbanner.BuzzBannerView;

public final class TabStoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout conversionBrandLayout;

    @NonNull
    public final LinearLayout storeBrandLayout;

    @NonNull
    public final ImageView storeCurrentPointIcon;

    @NonNull
    public final LinearLayout storeCurrentPointSection;

    @NonNull
    public final TextView storeCurrentPointText;

    @NonNull
    public final TextView storeCurrentPointTitle;

    @NonNull
    public final LinearLayout storeEntryPointButton;

    @NonNull
    public final ProgressBar storeLoading;

    /**
     * Typed as the BuzzBannerView class, so the view under tabStoreBuzzBannerView in the layout
     * must be of this type or the lookup's assignment fails with ClassCastException.
     */
    @NonNull
    public final BuzzBannerView tabStoreBuzzBannerView;

    @NonNull
    public final ScrollView tabStoreScrollView;

    private TabStoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout conversionBrandLayout, @NonNull LinearLayout storeBrandLayout,
            @NonNull ImageView storeCurrentPointIcon,
            @NonNull LinearLayout storeCurrentPointSection,
            @NonNull TextView storeCurrentPointText, @NonNull TextView storeCurrentPointTitle,
            @NonNull LinearLayout storeEntryPointButton, @NonNull ProgressBar storeLoading,
            @NonNull BuzzBannerView tabStoreBuzzBannerView,
            @NonNull ScrollView tabStoreScrollView) {
        this.rootView = rootView;
        this.conversionBrandLayout = conversionBrandLayout;
        this.storeBrandLayout = storeBrandLayout;
        this.storeCurrentPointIcon = storeCurrentPointIcon;
        this.storeCurrentPointSection = storeCurrentPointSection;
        this.storeCurrentPointText = storeCurrentPointText;
        this.storeCurrentPointTitle = storeCurrentPointTitle;
        this.storeEntryPointButton = storeEntryPointButton;
        this.storeLoading = storeLoading;
        this.tabStoreBuzzBannerView = tabStoreBuzzBannerView;
        this.tabStoreScrollView = tabStoreScrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attach false, so the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, so that bind works on it before or without any
        // parent. If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(AppResources.layout.tab_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabStoreBinding bind(@NonNull View rootView) {
        int id;
        // The ten views are checked in field order. The first null result from
        // ViewBindings.findChildViewById breaks out with id holding that view's id. A broken
        // layout reports only the first missing view, even if several are absent.
        missingId: {
            id = AppResources.id.conversion_brand_layout;
            // The result type comes from the variable it is assigned to. A view under
            // conversion_brand_layout that is not a LinearLayout throws ClassCastException instead
            // of reaching the missing-view path.
            LinearLayout conversionBrandLayout = ViewBindings.findChildViewById(rootView, id);
            if (conversionBrandLayout == null) {
                break missingId;
            }

            id = AppResources.id.store_brand_layout;
            LinearLayout storeBrandLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeBrandLayout == null) {
                break missingId;
            }

            // Ids switch between snake_case and camelCase, as in storeCurrentPointIcon. Each
            // lookup must use the exact resource name declared in the layout.
            id = AppResources.id.storeCurrentPointIcon;
            ImageView storeCurrentPointIcon = ViewBindings.findChildViewById(rootView, id);
            if (storeCurrentPointIcon == null) {
                break missingId;
            }

            id = AppResources.id.storeCurrentPointSection;
            LinearLayout storeCurrentPointSection = ViewBindings.findChildViewById(rootView, id);
            if (storeCurrentPointSection == null) {
                break missingId;
            }

            id = AppResources.id.storeCurrentPointText;
            TextView storeCurrentPointText = ViewBindings.findChildViewById(rootView, id);
            if (storeCurrentPointText == null) {
                break missingId;
            }

            id = AppResources.id.storeCurrentPointTitle;
            TextView storeCurrentPointTitle = ViewBindings.findChildViewById(rootView, id);
            if (storeCurrentPointTitle == null) {
                break missingId;
            }

            id = AppResources.id.storeEntryPointButton;
            LinearLayout storeEntryPointButton = ViewBindings.findChildViewById(rootView, id);
            if (storeEntryPointButton == null) {
                break missingId;
            }

            id = AppResources.id.store_loading;
            ProgressBar storeLoading = ViewBindings.findChildViewById(rootView, id);
            if (storeLoading == null) {
                break missingId;
            }

            id = AppResources.id.tabStoreBuzzBannerView;
            // Passing this check only means a view with this id exists somewhere under the root.
            // Whether it has been set up is left to the code that uses the binding.
            BuzzBannerView tabStoreBuzzBannerView = ViewBindings.findChildViewById(rootView, id);
            if (tabStoreBuzzBannerView == null) {
                break missingId;
            }

            id = AppResources.id.tabStoreScrollView;
            ScrollView tabStoreScrollView = ViewBindings.findChildViewById(rootView, id);
            if (tabStoreScrollView == null) {
                break missingId;
            }

            // Every lookup must have succeeded to get here. The root is cast to ConstraintLayout
            // only now, so a root of the wrong type fails even when all ten children exist.
            return new TabStoreBinding((ConstraintLayout) rootView, conversionBrandLayout,
                    storeBrandLayout, storeCurrentPointIcon, storeCurrentPointSection,
                    storeCurrentPointText, storeCurrentPointTitle, storeEntryPointButton,
                    storeLoading, tabStoreBuzzBannerView, tabStoreScrollView);
        }
        // id still holds the id of the first failed lookup, and its resource name is put into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
