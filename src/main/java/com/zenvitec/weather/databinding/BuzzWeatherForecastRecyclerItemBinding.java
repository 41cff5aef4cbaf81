/*
 * Binds one forecast list row, rooted in a LinearLayout, to its description and title text and its
 * icon image. inflate loads the row layout and passes the root to bind, which returns a binding
 * only after all three children are found.
 */
package com.zenvitec.weather.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.weather.WeatherResources;

public final class BuzzWeatherForecastRecyclerItemBinding implements ViewBinding {

    public final TextView description;

    public final ImageView icon;

    public final TextView title;

    private final LinearLayout rootLayout;

    private BuzzWeatherForecastRecyclerItemBinding(LinearLayout rootLayout, TextView description,
            ImageView icon, TextView title) {
        this.rootLayout = rootLayout;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static BuzzWeatherForecastRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment fixed to false so the returned view is the row root rather than
     * parent, then attaches by addView on request; a null parent with attachToParent true throws
     * NullPointerException.
     */
    public static BuzzWeatherForecastRecyclerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(WeatherResources.layout.buzz_weather_forecast_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks description, icon, then title, setting id before each lookup, so a break leaves the
     * id of the first absent view; a view found with the id but of the wrong class throws
     * ClassCastException on assignment.
     */
    public static BuzzWeatherForecastRecyclerItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = WeatherResources.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = WeatherResources.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = WeatherResources.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new BuzzWeatherForecastRecyclerItemBinding((LinearLayout) rootView, description,
                    icon, title);
        }
        // If only icon were absent, id still holds the icon value here and the message ends with
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
