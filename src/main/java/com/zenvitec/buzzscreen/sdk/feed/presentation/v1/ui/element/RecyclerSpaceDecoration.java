/*
 * Sets per-row offsets from the row's adapter position: a top space on the first row if asked, and
 * a bottom space on every row except the last unless includeLast is set.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.element;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Space between the rows of a list, and optionally above the first and below the last. */
public class RecyclerSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeFirst;
    private final boolean includeLast;

    public RecyclerSpaceDecoration(int space, boolean includeFirst, boolean includeLast) {
        this.space = space;
        this.includeFirst = includeFirst;
        this.includeLast = includeLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0 && includeFirst) {
            outRect.top = space;
        }
        // With 3 rows and includeLast false, rows 0 and 1 get bottom space and row 2 none.
        if (position != state.getItemCount() - 1 || includeLast) {
            outRect.bottom = space;
        }
    }
}
