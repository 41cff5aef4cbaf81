/*
 * Fills an inflated ad-message layout with a title and a description, each built from a formatted
 * string resource, and reports its text and a fixed display duration.
 */
package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzbenefit.pop.BuzzPopMessageView;

@Deprecated
public class DefaultBuzzPopMessageView extends BuzzPopMessageView {
    private TextView titleView;
    private TextView descriptionView;

    public DefaultBuzzPopMessageView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.buzz_pop_view_ad_message, this);

        // These lookups depend on the layout inflated just above, which adds its views into this
        // view.
        titleView = findViewById(R.id.textTitle);
        descriptionView = findViewById(R.id.textDescription);
    }

    @Override
    public void updateView(int remainingSeconds, int todayEarningForSelectedUnit) {
        // The number is passed as a format argument, so the string resource needs a matching
        // integer placeholder, and the description line below does the same.
        titleView.setText(getContext().getString(R.string.buzz_pop_message_view_title, remainingSeconds));
        descriptionView.setText(getContext().getString(R.string.buzz_pop_message_view_description, todayEarningForSelectedUnit));
    }

    @Override
    public int getDurationInSeconds() {
        // The display time is fixed at 5 seconds and does not depend on the values passed to
        // updateView.
        return 5;
    }

    @Override
    public String getMessage() {
        // The text comes from the title view, so it reflects the most recent updateView call, or
        // the layout's own text before the first call.
        return titleView.getText().toString();
    }
}
