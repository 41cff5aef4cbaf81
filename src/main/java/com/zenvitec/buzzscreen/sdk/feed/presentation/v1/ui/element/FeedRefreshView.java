package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.element;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvitec.buzzscreen.sdk.databinding.ViewFeedRefreshBinding;

/** Shown above a feed tab while it is pulled down: pulling far enough closes the feed. */
public class FeedRefreshView extends FrameLayout {
    public FeedRefreshView(Context context) {
        super(context);
        ViewFeedRefreshBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
