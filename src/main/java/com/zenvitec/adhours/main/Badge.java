/*
 * Builds a small TextView that shows an integer in bold, centered, white 12sp text on the badge
 * drawable. It also stores that integer so callers can read it or replace it.
 */
package com.zenvitec.adhours.main;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.zenvitec.adhours.R;

@Deprecated
public class Badge {
    private int count;
    private TextView view;

    public Badge(Context context, int count) {
        this.count = count;
        view = new TextView(context);
        view.setText(Integer.toString(count));
        view.setBackgroundResource(R.drawable.badge);
        view.setTextColor(context.getResources().getColor(R.color.white));
        view.setGravity(android.view.Gravity.CENTER);
        // Without font padding, the digits sit centered in the drawable instead of being pushed
        // down by extra ascent and descent space.
        view.setIncludeFontPadding(false);
        view.setTypeface(null, Typeface.BOLD);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    public int getCount() {
        return count;
    }

    public TextView getView() {
        return view;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
