/*
 * Inflates the headline news layout and holds typed references to its root ConstraintLayout and
 * four child views. inflate loads the layout and passes the root to bind, which looks up each
 * child by id in a fixed order and throws if any is absent. A binding that is built therefore
 * never holds null views.
 */
package com.zenvitec.buzzheadlinenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzheadlinenews.BuzzHeadlineNewsResources;

public final class BuzzHeadlineNewsViewBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final View divider;
    public final TextView headlineNewsCategoryView;
    public final ImageView headlineNewsIconView;
    public final TextView headlineNewsTitleView;

    private BuzzHeadlineNewsViewBinding(ConstraintLayout rootLayout, View divider, TextView headlineNewsCategoryView, ImageView headlineNewsIconView, TextView headlineNewsTitleView) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.headlineNewsCategoryView = headlineNewsCategoryView;
        this.headlineNewsIconView = headlineNewsIconView;
        this.headlineNewsTitleView = headlineNewsTitleView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    public static BuzzHeadlineNewsViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static BuzzHeadlineNewsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false and the view is added by hand
        // below, because inflating with attach set to true would return the parent rather than the
        // inflated root that bind needs.
        View root = inflater.inflate(BuzzHeadlineNewsResources.layout.buzz_headline_news_view, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BuzzHeadlineNewsViewBinding bind(View rootView) {
        // id is updated before each lookup so that, when a lookup fails, the exception names the
        // view that was missing.
        int id = BuzzHeadlineNewsResources.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = BuzzHeadlineNewsResources.id.headlineNewsCategoryView;
            TextView headlineNewsCategoryView = ViewBindings.findChildViewById(rootView, id);
            if (headlineNewsCategoryView != null) {
                id = BuzzHeadlineNewsResources.id.headlineNewsIconView;
                ImageView headlineNewsIconView = ViewBindings.findChildViewById(rootView, id);
                if (headlineNewsIconView != null) {
                    id = BuzzHeadlineNewsResources.id.headlineNewsTitleView;
                    TextView headlineNewsTitleView = ViewBindings.findChildViewById(rootView, id);
                    if (headlineNewsTitleView != null) {
                        // The cast assumes the layout's root element is a ConstraintLayout; any
                        // other root throws ClassCastException.
                        return new BuzzHeadlineNewsViewBinding((ConstraintLayout) rootView, divider, headlineNewsCategoryView, headlineNewsIconView, headlineNewsTitleView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
