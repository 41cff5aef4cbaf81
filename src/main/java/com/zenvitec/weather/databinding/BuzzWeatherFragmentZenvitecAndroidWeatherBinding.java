/*
 * Binds the main weather screen layout, rooted in a ConstraintLayout, to twenty public typed view
 * references covering temperatures, location, rain chance, fine dust, descriptions, the daily and
 * hourly buttons, the more controls and the forecast list. inflate loads the layout and hands the
 * root to bind, which finds every child, stops at the first absent one, and only then calls the
 * private constructor, so a returned binding never holds a null view. Fields are final and set
 * once, and getRoot returns the same root view.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.weather.WeatherResources;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the public fields are
 * read directly by whoever holds the binding.
 */
public final class BuzzWeatherFragmentZenvitecAndroidWeatherBinding implements ViewBinding {

    public final TextView currentTemperature;

    public final TextView dailyWeatherButton;

    public final LinearLayout divider;

    public final TextView fineDust;

    public final LinearLayout fineDustContainer;

    public final LinearLayout fineDustIndicator;

    public final TextView fineDustTitle;

    public final LinearLayout fineDustWeatherDescriptionContainer;

    public final TextView highLowTemperature;

    public final TextView hourlyWeatherButton;

    public final TextView location;

    public final LinearLayout locationContainer;

    public final TextView moreButton;

    public final LinearLayout moreLayout;

    public final TextView rainingChance;

    public final TextView rainingChanceTitle;

    public final TextView weatherDescription;

    public final TextView weatherDescriptionAlternative;

    public final RecyclerView weatherForecastList;

    public final ImageView weatherIcon;

    /**
     * Root kept private and exposed through getRoot, which narrows the return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Private so that instances come only from bind, after every view has been found; parameters
     * follow the same alphabetical order in which bind looks the views up.
     */
    private BuzzWeatherFragmentZenvitecAndroidWeatherBinding(ConstraintLayout rootLayout,
            TextView currentTemperature, TextView dailyWeatherButton, LinearLayout divider,
            TextView fineDust, LinearLayout fineDustContainer,
            LinearLayout fineDustIndicator, TextView fineDustTitle,
            LinearLayout fineDustWeatherDescriptionContainer, TextView highLowTemperature,
            TextView hourlyWeatherButton, TextView location, LinearLayout locationContainer,
            TextView moreButton, LinearLayout moreLayout, TextView rainingChance,
            TextView rainingChanceTitle, TextView weatherDescription,
            TextView weatherDescriptionAlternative, RecyclerView weatherForecastList,
            ImageView weatherIcon) {
        this.rootLayout = rootLayout;
        this.currentTemperature = currentTemperature;
        this.dailyWeatherButton = dailyWeatherButton;
        this.divider = divider;
        this.fineDust = fineDust;
        this.fineDustContainer = fineDustContainer;
        this.fineDustIndicator = fineDustIndicator;
        this.fineDustTitle = fineDustTitle;
        this.fineDustWeatherDescriptionContainer = fineDustWeatherDescriptionContainer;
        this.highLowTemperature = highLowTemperature;
        this.hourlyWeatherButton = hourlyWeatherButton;
        this.location = location;
        this.locationContainer = locationContainer;
        this.moreButton = moreButton;
        this.moreLayout = moreLayout;
        this.rainingChance = rainingChance;
        this.rainingChanceTitle = rainingChanceTitle;
        this.weatherDescription = weatherDescription;
        this.weatherDescriptionAlternative = weatherDescriptionAlternative;
        this.weatherForecastList = weatherForecastList;
        this.weatherIcon = weatherIcon;
    }

    /**
     * Covariant override of ViewBinding.getRoot returning the ConstraintLayout passed to the
     * constructor, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the root then gets no layout
     * parameters from a container.
     */
    public static BuzzWeatherFragmentZenvitecAndroidWeatherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to LayoutInflater.inflate only so the root's layout parameters are generated
     * from it, with attachment fixed to false; attaching inside inflate would return the parent
     * instead, so addView attaches afterwards and bind always receives the inflated root itself.
     */
    public static BuzzWeatherFragmentZenvitecAndroidWeatherBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(WeatherResources.layout.buzz_weather_fragment_zenvitec_android_weather, parent, false);
        // parent must be non-null when attachToParent is true; with a null parent this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Verifies all twenty children before creating anything, so a layout change that drops or
     * renames one view fails here rather than later as a null field. A view found with the id but
     * of a different class than declared throws ClassCastException at its assignment.
     */
    public static BuzzWeatherFragmentZenvitecAndroidWeatherBinding bind(View rootView) {
        // Reassigned before each lookup, so after a break it holds the id that just failed; if
        // both moreButton and weatherIcon were absent, moreButton is checked first and becomes the
        // reported id.
        int id;
        // Every null check breaks out of this labeled block, skipping the later lookups and the
        // return, and falls through to the throw below.
        missingId: {
            id = WeatherResources.id.currentTemperature;
            TextView currentTemperature = ViewBindings.findChildViewById(rootView, id);
            if (currentTemperature == null) {
                break missingId;
            }

            id = WeatherResources.id.dailyWeatherButton;
            TextView dailyWeatherButton = ViewBindings.findChildViewById(rootView, id);
            if (dailyWeatherButton == null) {
                break missingId;
            }

            id = WeatherResources.id.divider;
            LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = WeatherResources.id.fineDust;
            TextView fineDust = ViewBindings.findChildViewById(rootView, id);
            if (fineDust == null) {
                break missingId;
            }

            id = WeatherResources.id.fineDustContainer;
            LinearLayout fineDustContainer = ViewBindings.findChildViewById(rootView, id);
            if (fineDustContainer == null) {
                break missingId;
            }

            id = WeatherResources.id.fineDustIndicator;
            LinearLayout fineDustIndicator = ViewBindings.findChildViewById(rootView, id);
            if (fineDustIndicator == null) {
                break missingId;
            }

            id = WeatherResources.id.fineDustTitle;
            TextView fineDustTitle = ViewBindings.findChildViewById(rootView, id);
            if (fineDustTitle == null) {
                break missingId;
            }

            id = WeatherResources.id.fineDustWeatherDescriptionContainer;
            LinearLayout fineDustWeatherDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (fineDustWeatherDescriptionContainer == null) {
                break missingId;
            }

            id = WeatherResources.id.highLowTemperature;
            TextView highLowTemperature = ViewBindings.findChildViewById(rootView, id);
            if (highLowTemperature == null) {
                break missingId;
            }

            id = WeatherResources.id.hourlyWeatherButton;
            TextView hourlyWeatherButton = ViewBindings.findChildViewById(rootView, id);
            if (hourlyWeatherButton == null) {
                break missingId;
            }

            id = WeatherResources.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = WeatherResources.id.locationContainer;
            LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
            if (locationContainer == null) {
                break missingId;
            }

            id = WeatherResources.id.moreButton;
            TextView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = WeatherResources.id.moreLayout;
            LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            id = WeatherResources.id.rainingChance;
            TextView rainingChance = ViewBindings.findChildViewById(rootView, id);
            if (rainingChance == null) {
                break missingId;
            }

            id = WeatherResources.id.rainingChanceTitle;
            TextView rainingChanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (rainingChanceTitle == null) {
                break missingId;
            }

            id = WeatherResources.id.weatherDescription;
            TextView weatherDescription = ViewBindings.findChildViewById(rootView, id);
            if (weatherDescription == null) {
                break missingId;
            }

            id = WeatherResources.id.weatherDescriptionAlternative;
            TextView weatherDescriptionAlternative = ViewBindings.findChildViewById(rootView, id);
            if (weatherDescriptionAlternative == null) {
                break missingId;
            }

            id = WeatherResources.id.weatherForecastList;
            RecyclerView weatherForecastList = ViewBindings.findChildViewById(rootView, id);
            if (weatherForecastList == null) {
                break missingId;
            }

            id = WeatherResources.id.weatherIcon;
            ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (weatherIcon == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the cast requires the layout's root
            // to be a ConstraintLayout, otherwise ClassCastException is thrown.
            return new BuzzWeatherFragmentZenvitecAndroidWeatherBinding((ConstraintLayout) rootView,
                    currentTemperature, dailyWeatherButton, divider, fineDust, fineDustContainer,
                    fineDustIndicator, fineDustTitle, fineDustWeatherDescriptionContainer,
                    highLowTemperature, hourlyWeatherButton, location, locationContainer,
                    moreButton, moreLayout, rainingChance, rainingChanceTitle,
                    weatherDescription, weatherDescriptionAlternative, weatherForecastList,
                    weatherIcon);
        }
        // getResourceName yields the full package:type/entry name of the failing id, which is
        // appended to the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
