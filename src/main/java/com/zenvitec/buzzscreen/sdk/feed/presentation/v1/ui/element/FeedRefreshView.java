package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.element;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.R;

/** Shown above a feed tab while it is pulled down: pulling far enough closes the feed. */
public class FeedRefreshView extends FrameLayout {
    public FeedRefreshView(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText(R.string.buzzscreen_feed_pull_to_close);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
