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

/**
 * SwipeLayout and rootView refer to the same object, so getRoot() and swipeLayout can be used
 * interchangeably.
 */
public final class ViewFeedBaseTabBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final FeedErrorView errorView;
    public final RelativeLayout progressBar;
    public final RecyclerView recycler;
    private final RecyclerRefreshLayout rootView;
    public final RecyclerRefreshLayout swipeLayout;
    public final FeedTabToolbarView toolbar;

    private ViewFeedBaseTabBinding(RecyclerRefreshLayout rootView2, AppBarLayout appBar2, FeedErrorView errorView2, RelativeLayout progressBar2, RecyclerView recycler2, RecyclerRefreshLayout swipeLayout2, FeedTabToolbarView toolbar2) {
        this.rootView = rootView2;
        this.appBar = appBar2;
        this.errorView = errorView2;
        this.progressBar = progressBar2;
        this.recycler = recycler2;
        this.swipeLayout = swipeLayout2;
        this.toolbar = toolbar2;
    }

    public RecyclerRefreshLayout getRoot() {
        return this.rootView;
    }

    public static ViewFeedBaseTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewFeedBaseTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached guarantees bind() receives the RecyclerRefreshLayout root. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(AppResources.layout.view_feed_base_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Id keeps appBar's value and id2 carries later ones. Each failing branch copies id2 into id
     * so the message names the first missing view in the order appBar, errorView, progressBar,
     * recycler, toolbar.
     */
    public static ViewFeedBaseTabBinding bind(View rootView2) {
        int id = AppResources.id.appBar;
        AppBarLayout appBar2 = (AppBarLayout) ViewBindings.findChildViewById(rootView2, id);
        if (appBar2 != null) {
            int id2 = AppResources.id.errorView;
            FeedErrorView errorView2 = (FeedErrorView) ViewBindings.findChildViewById(rootView2, id2);
            if (errorView2 != null) {
                id2 = AppResources.id.progressBar;
                RelativeLayout progressBar2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id2);
                if (progressBar2 != null) {
                    id2 = AppResources.id.recycler;
                    RecyclerView recycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id2);
                    if (recycler2 != null) {
                        // The root view is also the swipe layout
                        RecyclerRefreshLayout recyclerRefreshLayout = (RecyclerRefreshLayout) rootView2;
                        id2 = AppResources.id.toolbar;
                        FeedTabToolbarView toolbar2 = (FeedTabToolbarView) ViewBindings.findChildViewById(rootView2, id2);
                        if (toolbar2 != null) {
                            return new ViewFeedBaseTabBinding((RecyclerRefreshLayout) rootView2, appBar2, errorView2, progressBar2, recycler2, recyclerRefreshLayout, toolbar2);
                        }
                        // Reached only when toolbar is missing, so the message reports toolbar's
                        // resource name.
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
