/*
 * Typed handles to a feed tab layout whose root is a RecyclerRefreshLayout holding an app bar, a
 * tab toolbar, an error view, a progress container and a recycler. inflate() builds the layout and
 * passes the root to bind(). bind() finds each child by id in a fixed order and throws on the
 * first one missing. The swipe layout is not looked up: the root itself fills both rootView and
 * swipeLayout.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedErrorView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedTabToolbarView;
import com.zenvitec.buzzscreen.sdk.ui.component.RecyclerRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewFeedBaseTabBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final FeedErrorView errorView;
    public final RelativeLayout progressBar;
    public final RecyclerView recycler;
    /**
     * Refers to the same object as swipeLayout; getRoot() and swipeLayout differ only in name.
     */
    private final RecyclerRefreshLayout rootView;
    public final RecyclerRefreshLayout swipeLayout;
    public final FeedTabToolbarView toolbar;

    private ViewFeedBaseTabBinding(RecyclerRefreshLayout rootView, AppBarLayout appBar, FeedErrorView errorView, RelativeLayout progressBar, RecyclerView recycler, RecyclerRefreshLayout swipeLayout, FeedTabToolbarView toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }

    public RecyclerRefreshLayout getRoot() {
        return this.rootView;
    }

    public static ViewFeedBaseTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it.
     */
    public static ViewFeedBaseTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.view_feed_base_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * After the app bar, lookups keep their id in id2, and each failure branch copies it into id.
     * Example: if errorView and progressBar exist but recycler does not, id becomes the recycler
     * id and the message names it.
     */
    public static ViewFeedBaseTabBinding bind(View rootView) {
        int id = AppResources.id.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            int id2 = AppResources.id.errorView;
            FeedErrorView errorView = ViewBindings.findChildViewById(rootView, id2);
            if (errorView != null) {
                id2 = AppResources.id.progressBar;
                RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id2);
                if (progressBar != null) {
                    id2 = AppResources.id.recycler;
                    RecyclerView recycler = ViewBindings.findChildViewById(rootView, id2);
                    if (recycler != null) {
                        // The root view is also the swipe layout
                        RecyclerRefreshLayout recyclerRefreshLayout = (RecyclerRefreshLayout) rootView;
                        // The swipe layout is taken from the cast rather than a lookup, so it can
                        // never cause the missing-view exception; only the toolbar is still
                        // checked after the recycler.
                        id2 = AppResources.id.toolbar;
                        FeedTabToolbarView toolbar = ViewBindings.findChildViewById(rootView, id2);
                        if (toolbar != null) {
                            return new ViewFeedBaseTabBinding((RecyclerRefreshLayout) rootView, appBar, errorView, progressBar, recycler, recyclerRefreshLayout, toolbar);
                        }
                        id = id2;
                    } else {
                        id = id2;
                    }
                } else {
                    id = id2;
                }
            } else {
                id = id2;
            }
        }
        // A root that is not a RecyclerRefreshLayout fails earlier with a ClassCastException when
        // all lookups up to the recycler succeed, and never reaches this message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
