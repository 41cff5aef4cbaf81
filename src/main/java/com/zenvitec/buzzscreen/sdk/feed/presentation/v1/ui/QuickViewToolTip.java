package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvitec.buzzscreen.sdk.databinding.FeedQuickviewTooltipBinding;

/** The tip that points at the landing page's quick-view button; tapping it hides it. */
public class QuickViewToolTip extends FrameLayout {
    public QuickViewToolTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        FeedQuickviewTooltipBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(v -> setVisibility(GONE));
    }
}
