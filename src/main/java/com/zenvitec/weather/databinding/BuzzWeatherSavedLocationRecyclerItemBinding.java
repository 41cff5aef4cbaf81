/*
 * Binds one saved-location row, rooted in a LinearLayout, to its checkbox image, description and
 * title text, and remove button image. The row is inflated by inflate or handed to bind directly,
 * and bind returns a binding only once all four children are found.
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

public final class BuzzWeatherSavedLocationRecyclerItemBinding implements ViewBinding {

    public final ImageView checkbox;

    public final TextView description;

    public final ImageView removeButton;

    public final TextView title;

    private final LinearLayout rootLayout;

    /**
     * Private, so every instance comes from bind with four non-null views.
     */
    private BuzzWeatherSavedLocationRecyclerItemBinding(LinearLayout rootLayout,
            ImageView checkbox, TextView description, ImageView removeButton, TextView title) {
        this.rootLayout = rootLayout;
        this.checkbox = checkbox;
        this.description = description;
        this.removeButton = removeButton;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static BuzzWeatherSavedLocationRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView; inflate
     * itself always receives false, so it returns the row root rather than the parent.
     */
    public static BuzzWeatherSavedLocationRecyclerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(WeatherResources.layout.buzz_weather_saved_location_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id local tracks the current lookup; a null result breaks out with that id, so with
     * checkbox present but description absent the message names description.
     */
    public static BuzzWeatherSavedLocationRecyclerItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = WeatherResources.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = WeatherResources.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = WeatherResources.id.removeButton;
            ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            id = WeatherResources.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new BuzzWeatherSavedLocationRecyclerItemBinding((LinearLayout) rootView, checkbox,
                    description, removeButton, title);
        }
        // Resolves the failing id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
