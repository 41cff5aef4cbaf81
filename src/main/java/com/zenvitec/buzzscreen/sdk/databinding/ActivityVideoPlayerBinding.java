/*
 * Typed handles to the video player activity layout: a relative-layout root holding an app bar, a
 * toolbar, an error view and a video frame. inflate() builds the view tree and passes its root to
 * bind(). bind() looks up each child by id and throws on the first one it cannot find, so a
 * binding that is returned has all four fields set.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedErrorView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityVideoPlayerBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final FeedErrorView errorView;
    private final RelativeLayout rootView;
    public final Toolbar toolbar;
    public final FrameLayout videoFrame;

    private ActivityVideoPlayerBinding(RelativeLayout rootView, AppBarLayout appBar, FeedErrorView errorView, Toolbar toolbar, FrameLayout videoFrame) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.errorView = errorView;
        this.toolbar = toolbar;
        this.videoFrame = videoFrame;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it; the
     * parent is still given to the inflater when not attaching, so it can create the root's layout
     * params.
     */
    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.activity_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoPlayerBinding bind(View rootView) {
        // After the app bar, lookups store their id in id2, and each failure branch copies id2
        // back into id so the exception names the view that is missing. Example: if the toolbar
        // lookup returns null, id becomes the toolbar id and the message shows that resource name.
        int id = AppResources.id.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            int id2 = AppResources.id.errorView;
            FeedErrorView errorView = ViewBindings.findChildViewById(rootView, id2);
            if (errorView != null) {
                id2 = AppResources.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id2);
                if (toolbar != null) {
                    id2 = AppResources.id.videoFrame;
                    FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id2);
                    if (videoFrame != null) {
                        // The root is cast to RelativeLayout, so a layout whose root has another
                        // type fails here with a ClassCastException rather than the missing-view
                        // exception.
                        return new ActivityVideoPlayerBinding((RelativeLayout) rootView, appBar, errorView, toolbar, videoFrame);
                    }
                    id = id2;
                } else {
                    id = id2;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
