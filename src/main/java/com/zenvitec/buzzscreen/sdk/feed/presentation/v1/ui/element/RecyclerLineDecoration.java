/*
 * Reserves space under every row and draws a light gray line in it: the offset is height plus the
 * top and bottom margins, and the line sits marginTop below the row, spanning the list's padded
 * width less the side margins.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A thin divider line below each row, inset by the margins. */
public class RecyclerLineDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    public RecyclerLineDecoration(Context context, int height) {
        this.height = height;
        paint.setColor(Color.LTGRAY);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For example, height 1 with marginTop 4 and marginBottom 4 leaves 9 px below each row,
        // the line covering 4 to 5 px below it.
        outRect.bottom = height + marginTop + marginBottom;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Draws for each attached child only, so rows scrolled off screen get no line.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + marginTop;
            canvas.drawRect(parent.getPaddingLeft() + marginLeft, top,
                    parent.getWidth() - parent.getPaddingRight() - marginRight, top + height, paint);
        }
    }
}
