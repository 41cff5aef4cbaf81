package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.R;

/** The tip that points at the landing page's quick-view button; tapping it hides it. */
public class QuickViewToolTip extends TextView {
    public QuickViewToolTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.buzzscreen_feed_quick_view_tip);
        setOnClickListener(v -> setVisibility(GONE));
    }
}
