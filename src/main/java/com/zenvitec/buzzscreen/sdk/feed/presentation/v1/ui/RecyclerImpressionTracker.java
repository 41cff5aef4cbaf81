/*
 * Keeps a set of rows and, a short while after the last request, checks on the main thread which
 * of them are at least half visible and not yet impressed, calling onImpression on each.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tracks the rows of a feed list: each row whose view is shown on screen by at least half its
 * height counts one impression, until its item clears it.
 */
public class RecyclerImpressionTracker {
    private static final long CHECK_DELAY_MILLIS = 100;

    public interface TrackableRecyclerItem {
        View getView();

        boolean isImpressed();

        void onImpression();
    }

    private final Set<TrackableRecyclerItem> items = new LinkedHashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkImpressions();
        }
    };

    public void updateTrackingItem(TrackableRecyclerItem item) {
        items.add(item);
        scheduleImpressionCheck();
    }

    public void removeTrackingItem(TrackableRecyclerItem item) {
        items.remove(item);
    }

    /**
     * Debounced: each call drops the pending check and posts a new one, so a burst of calls during
     * a scroll yields one check 100 ms after the last.
     */
    public void scheduleImpressionCheck() {
        handler.removeCallbacks(check);
        handler.postDelayed(check, CHECK_DELAY_MILLIS);
    }

    private void checkImpressions() {
        // Iterates a copy, so onImpression may add or remove items without breaking the loop.
        for (TrackableRecyclerItem item : items.toArray(new TrackableRecyclerItem[0])) {
            View view = item.getView();
            if (!item.isImpressed() && view != null && isShown(view)) {
                item.onImpression();
            }
        }
    }

    /**
     * Half counts: a 300 px row with 150 px on screen passes, with 149 px it does not; zero-height
     * and hidden views never pass.
     */
    private static boolean isShown(View view) {
        Rect visible = new Rect();
        return view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(visible)
                && visible.height() * 2 >= view.getHeight();
    }
}
