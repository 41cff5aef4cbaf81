/*
 * Draws a row of page-indicator dots below a horizontally scrolling RecyclerView. getItemOffsets
 * reserves a band under each item. onDrawOver first paints one inactive dot per adapter item in
 * that band, then overlays an active dot that slides toward the next slot as the first visible
 * item scrolls left. Both passes share one Paint whose color is switched before drawing.
 */
package com.zenvitec.buzzlib.buzzresource.components;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
* A RecyclerView ItemDecoration used for adding custom dots indicator at the bottom of the RecyclerView.
*/
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read once from system display metrics when the class loads; at a density of 2, the band is
     * 72 px high and each dot is 16 px wide.
     */
    private final static float density = Resources.getSystem().getDisplayMetrics().density;

    /**
    * Height of the space the indicator takes up at the bottom of the RecyclerView.
    */
    private final int indicatorHeight = (int) (density * 36);

    /**
    * Diameter of each dot.
    */
    private final float dotSize = 8f * density;
    /**
     * The gap equals the diameter, so dot centers sit one itemWidth (2 × dotSize, 32 px at density
     * 2) apart.
     */
    private final float dotSpacing = dotSize;

    /**
    * Interpolator applied to the scroll progress of the active dot.
    */
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
    * Paint instance.
    */
    private final Paint paint = new Paint();

    private int activeColor;
    private int inactiveColor = 0x8c000000;

    public CirclePagerIndicatorDecoration(int activeColor) {
        this.activeColor = activeColor;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public CirclePagerIndicatorDecoration(int activeColor, int inactiveColor) {
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    private void drawInactiveDots(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        paint.setColor(inactiveColor); // inactive

        final float itemWidth = dotSize + dotSpacing;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, indicatorPosY, dotSize / 2, paint);
            start += itemWidth;
        }
    }

    private void drawActiveDot(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress) {
        paint.setColor(activeColor); // active

        final float itemWidth = dotSize + dotSpacing;
        final float circleSize = dotSize;

        // Both branches give the same x when progress is 0. Otherwise the dot moves that fraction
        // of one slot past highlightPosition; for example, progress 0.5 at density 2 shifts it 16
        // px.
        if (progress == 0) {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawCircle(highlightStart, indicatorPosY, dotSize / 2, paint);
        } else {
            float highlightStart = (indicatorStartX + (circleSize + dotSpacing) * highlightPosition) + (circleSize + dotSpacing) * progress;
            c.drawCircle(highlightStart, indicatorPosY, dotSize / 2, paint);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // This bottom inset is the band the dots are painted into, kept below item content.
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        final float total = (itemCount * dotSize) + Math.max(0, (itemCount - 1) * dotSpacing);
        // For 3 items at density 2, total is 48 + 32 = 80 px, so a 1080 px wide list starts at 500
        // px; Math.max keeps an empty adapter from producing negative spacing.
        float indicatorStartX = (parent.getWidth() - total) / 2;
        float indicatorPosY = parent.getHeight() - indicatorHeight / 2f;

        // draw inactive dots
        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount);

        // find active dot position
        final int activePosition;
        // The cast requires a LinearLayoutManager or a subclass; any other layout manager throws
        // ClassCastException here.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        activePosition = layoutManager.findFirstVisibleItemPosition();
        // NO_POSITION means nothing is laid out, as with an empty adapter; the inactive row is
        // already drawn, so only the active dot is skipped.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();
        int right = activeChild.getRight();

        // An item scrolled left has a negative left edge, so negating it gives a positive
        // distance: left −270 on a 1080 px item gives 0.25.
        left *= -1;

        // fraction of the first visible item that has scrolled out to the left
        float percentage = ((float) left / width);

        // draw active dot
        drawActiveDot(c, indicatorStartX, indicatorPosY, activePosition, interpolator.getInterpolation(percentage));
    }

}
