/*
 * Binds the saved-locations screen, rooted in a LinearLayout, to its back button, divider, search
 * field and two RecyclerViews, one for saved locations and one for search results. bind checks all
 * five children before the private constructor runs, so callers of inflate or bind get either a
 * fully populated binding or an exception.
 */
package com.zenvitec.weather.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.weather.WeatherResources;

public final class BuzzWeatherFragmentZenvitecSavedLocationsBinding implements ViewBinding {

    public final ImageView backButton;

    public final LinearLayout divider;

    public final RecyclerView savedLocations;

    public final EditText search;

    public final RecyclerView searchResult;

    private final LinearLayout rootLayout;

    private BuzzWeatherFragmentZenvitecSavedLocationsBinding(LinearLayout rootLayout,
            ImageView backButton, LinearLayout divider, RecyclerView savedLocations, EditText search,
            RecyclerView searchResult) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.divider = divider;
        this.savedLocations = savedLocations;
        this.search = search;
        this.searchResult = searchResult;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static BuzzWeatherFragmentZenvitecSavedLocationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout parameters but never attaches there, since attaching
     * inside inflate would return the parent instead of the new root; addView then attaches when
     * requested and needs a non-null parent.
     */
    public static BuzzWeatherFragmentZenvitecSavedLocationsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(WeatherResources.layout.buzz_weather_fragment_zenvitec_saved_locations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in field order; if both search and searchResult were absent, search is
     * checked first, so its id is the one reported.
     */
    public static BuzzWeatherFragmentZenvitecSavedLocationsBinding bind(View rootView) {
        int id;
        missingId: {
            id = WeatherResources.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = WeatherResources.id.divider;
            LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = WeatherResources.id.savedLocations;
            RecyclerView savedLocations = ViewBindings.findChildViewById(rootView, id);
            if (savedLocations == null) {
                break missingId;
            }

            id = WeatherResources.id.search;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = WeatherResources.id.searchResult;
            RecyclerView searchResult = ViewBindings.findChildViewById(rootView, id);
            if (searchResult == null) {
                break missingId;
            }

            // The root view itself must be a LinearLayout; any other root type makes this cast
            // throw ClassCastException.
            return new BuzzWeatherFragmentZenvitecSavedLocationsBinding((LinearLayout) rootView,
                    backButton, divider, savedLocations, search, searchResult);
        }
        // Builds the message from the full resource name of the first id that failed, then throws
        // NullPointerException with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
