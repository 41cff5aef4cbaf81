/*
 * A GridView that, when expanded, measures itself to the full height of its content instead of
 * scrolling, and writes that height into its layout params. scrollToPosition asks the parent views
 * to bring a visible child on screen.
 */
package com.zenvitec.adhours.main.store;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class StaticGridView extends GridView {

    boolean expanded = false;

    public StaticGridView(Context context) {
        super(context);
    }

    public StaticGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // Integer.MAX_VALUE >> 7 fits within MeasureSpec's size bits while still acting as an
            // effectively unbounded AT_MOST limit.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 7, MeasureSpec.AT_MOST));
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void scrollToPosition(int position) {
        // getChildAt indexes the visible children rather than adapter positions, so a position
        // that is off screen returns null and nothing happens.
        View child = getChildAt(position);
        if (child != null) {
            Rect rc = new Rect(0, 0, child.getWidth(), child.getHeight());
            child.requestRectangleOnScreen(rc, false);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
