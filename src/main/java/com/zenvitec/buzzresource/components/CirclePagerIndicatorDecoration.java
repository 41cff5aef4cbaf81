/*
 * Draws a row of pager dots over a RecyclerView in a strip that getItemOffsets reserves below each
 * item. onDrawOver first paints one inactive dot per adapter item, centered horizontally. It then
 * paints the active dot for the first visible item, shifted toward the next slot by how far that
 * item has scrolled out. The layout manager must be a LinearLayoutManager and the adapter must be
 * set, or onDrawOver fails. Both draw passes share one Paint and recolor it each time.
 */
package com.zenvitec.buzzresource.components;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    private final int indicatorHeight;

    private final float dotSize;
    private final float dotSpacing;

    private int activeColor;

    private final Paint paint;

    private final Interpolator interpolator;
    private int inactiveColor;

    /**
     * Taken from system display metrics, so every dp-to-pixel conversion here ignores the hosting
     * context's resources.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;

    public CirclePagerIndicatorDecoration(int activeColor) {
        // Default inactive color, used when only the active color is supplied.
        inactiveColor = 0x8c000000;

        // 36dp strip height; at density 2 this is 72px, and it is the bottom inset every item
        // gets.
        indicatorHeight = (int) (density * 36);

        dotSize = density * 8;
        dotSpacing = density * 8;
        interpolator = new AccelerateDecelerateInterpolator();

        paint = new Paint();
        this.activeColor = activeColor;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public CirclePagerIndicatorDecoration(int activeColor, int inactiveColor) {
        indicatorHeight = (int) (density * 36);

        dotSize = density * 8;
        dotSpacing = density * 8;

        interpolator = new AccelerateDecelerateInterpolator();

        paint = new Paint();
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = dotSize * itemCount;
        // Max keeps spacing at zero when there are no items. Example: 3 items at density 2 give
        // dotSize 16 and spacing 16, so 48 + 32 = 80 wide; in a 400px parent the start is (400 -
        // 80) / 2 = 160.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - indicatorHeight / 2F;

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount);

        // Cast assumes a LinearLayoutManager, since findFirstVisibleItemPosition is needed.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        int activePosition = layoutManager.findFirstVisibleItemPosition();
        // With nothing visible only the inactive dots stay drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();
        activeChild.getRight();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        drawActiveDot(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }

    private void drawInactiveDots(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        // width of item indicator including padding
        final float itemWidth = dotSize + dotSpacing;

        float start = indicatorStartX;
        // Paint is shared with drawActiveDot, so the color is set before each pass.
        paint.setColor(inactiveColor);
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, indicatorPosY, dotSize / 2F, paint);
            start += itemWidth;
        }
    }

    private void drawActiveDot(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress) {
        paint.setColor(activeColor);

        final float itemWidth = dotSize + dotSpacing;

        final float halfActiveCircle = dotSize / 2F;

        if (progress == 0F) {
            float start = highlightPosition * itemWidth;
            c.drawCircle(indicatorStartX + start, indicatorPosY, halfActiveCircle, paint);
        } else {
            float highlightStart = itemWidth * highlightPosition;

            // The dot moves from its own slot toward the next by progress times one slot; position
            // 1, slot 32, progress 0.5 gives 32 + 16 = 48 past the start.
            float currentItemEnd = highlightStart + dotSize * progress + (dotSpacing * progress);
            c.drawCircle(indicatorStartX + currentItemEnd, indicatorPosY, halfActiveCircle, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each item gets this bottom inset, leaving room for the dots beneath its content.
        outRect.bottom = indicatorHeight;
    }

}
