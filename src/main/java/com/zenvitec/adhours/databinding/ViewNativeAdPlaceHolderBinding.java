/*
 * Declares the typed binding for the native-ad placeholder layout and exposes its card, image and
 * description views as fields. Every inflate overload passes the same layout resource to
 * inflateInternal, and the bind overloads attach to a view that is already inflated; when no
 * component is given, both use DataBindingUtil's default component. The subclass resolves the
 * views and hands them to the protected constructor, which stores them once.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.AppResources;

public abstract class ViewNativeAdPlaceHolderBinding extends ViewDataBinding {
    public final CardView cardView;

    public final ImageView imageNativeAdPlaceholder;

    public final TextView textNativeAdPlaceholderDescription;

    /**
     * The three view arguments are stored as final fields, so callers reach the views directly
     * without findViewById.
     */
    protected ViewNativeAdPlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView imageNativeAdPlaceholder,
        TextView textNativeAdPlaceholderDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageNativeAdPlaceholder = imageNativeAdPlaceholder;
        this.textNativeAdPlaceholderDescription = textNativeAdPlaceholderDescription;
    }

    /**
     * Inflates without a parent, which is the same as calling the two-argument overload with the
     * default component.
     */
    public static ViewNativeAdPlaceHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNativeAdPlaceHolderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNativeAdPlaceHolderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; either way root can
        // supply layout params. The cast throws ClassCastException if the returned binding is of
        // another type.
        return ((ViewNativeAdPlaceHolderBinding) inflateInternal(inflater, AppResources.layout.view_native_ad_place_holder, root, attachToRoot, _bindingComponent));
    }

    @Deprecated
    public static ViewNativeAdPlaceHolderBinding inflate(LayoutInflater inflater,
        Object _bindingComponent) {
        // Passes a null parent and false, so the new view stays detached until the caller adds it
        // to a hierarchy.
        return ((ViewNativeAdPlaceHolderBinding) inflateInternal(inflater, AppResources.layout.view_native_ad_place_holder, null, false, _bindingComponent));
    }

    public static ViewNativeAdPlaceHolderBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNativeAdPlaceHolderBinding bind(View root,
        Object _bindingComponent) {
        // Binds a root that was already inflated from this layout, instead of inflating a new one.
        return (ViewNativeAdPlaceHolderBinding)bind(_bindingComponent, root, AppResources.layout.view_native_ad_place_holder);
    }
}
