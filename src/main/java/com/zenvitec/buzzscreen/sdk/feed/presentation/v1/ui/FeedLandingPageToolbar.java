/*
 * Inflates the landing toolbar layout into itself and exposes its title text and the click on its
 * navigation view.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvitec.buzzscreen.sdk.databinding.FeedLandingPageToolbarBinding;

/** The title bar of a channel or landing page: back navigation, a title and a menu. */
public class FeedLandingPageToolbar extends FrameLayout {
    private final FeedLandingPageToolbarBinding binding;

    public FeedLandingPageToolbar(Context context) {
        this(context, null);
    }

    public FeedLandingPageToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FeedLandingPageToolbarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * The listener goes on the navigation child, not on the toolbar itself; FeedLandingView uses
     * it to close itself through the Feed.
     */
    public void setNavigationOnClickListener(OnClickListener listener) {
        binding.navigation.setOnClickListener(listener);
    }
}
