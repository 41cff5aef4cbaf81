/*
 * Wraps the banner wrapper layout, whose root is a LinearLayout, and exposes that root through the
 * ViewBinding interface. Both inflate overloads build the view and then pass it to bind, which
 * does the null check and the cast, and getRoot returns the stored root.
 */
package com.zenvitec.buzzsdkmediator.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvitec.buzzsdkmediator.R;

public final class BuzzBannerViewWrapperLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    private BuzzBannerViewWrapperLayoutBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static BuzzBannerViewWrapperLayoutBinding bind(View view) {
        if (view != null) {
            // The cast throws ClassCastException if the given view is not a LinearLayout.
            return new BuzzBannerViewWrapperLayoutBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static BuzzBannerViewWrapperLayoutBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static BuzzBannerViewWrapperLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, then adds the view by hand when z is true, so passing true
        // with a null viewGroup throws.
        View inflate = layoutInflater.inflate(R.layout.buzz_banner_view_wrapper_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
