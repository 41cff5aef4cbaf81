/*
 * Binds a search-result row, rooted in a LinearLayout, to its description and title text views;
 * bind finds both before constructing the binding and throws when either is missing.
 */
package com.zenvitec.weather.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.weather.WeatherResources;

public final class BuzzWeatherSearchLocationRecyclerItemBinding implements ViewBinding {

    public final TextView description;

    public final TextView title;

    private final LinearLayout rootLayout;

    private BuzzWeatherSearchLocationRecyclerItemBinding(LinearLayout rootLayout,
            TextView description, TextView title) {
        this.rootLayout = rootLayout;
        this.description = description;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static BuzzWeatherSearchLocationRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates using parent only for layout parameters and attaches via addView when asked, which
     * needs a non-null parent.
     */
    public static BuzzWeatherSearchLocationRecyclerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(WeatherResources.layout.buzz_weather_search_location_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up description, then title; id holds the last attempted id, so if both are absent
     * description is reported.
     */
    public static BuzzWeatherSearchLocationRecyclerItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = WeatherResources.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = WeatherResources.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only with both views found; a root of any type other than LinearLayout fails
            // this cast.
            return new BuzzWeatherSearchLocationRecyclerItemBinding((LinearLayout) rootView,
                    description, title);
        }
        // Names the missing view by its full resource name in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
