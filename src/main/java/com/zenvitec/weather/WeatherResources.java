/*
 * Groups integer resource identifiers for the weather screens into nested classes by kind:
 * drawables, view ids, layouts, strings, colors and styles. The binding classes read the layout
 * values to inflate their screens and list rows, and read the id values to find each required
 * child view before building a binding. Every field is a public static int that is not final, so
 * its value is not a compile-time constant: it is read at run time, can be reassigned, and cannot
 * serve as a switch case label.
 */
package com.zenvitec.weather;

public final class WeatherResources {
    /**
     * Drawable identifiers, each name sharing the buzz_weather prefix; the binding classes read
     * only the id and layout groups.
     */
    public static final class drawable {
        public static int buzz_weather_bg_blue_circle=2131231117;
        public static int buzz_weather_bg_gray_circle=2131231118;
        public static int buzz_weather_bg_gray_rounded_corner=2131231119;
        public static int buzz_weather_bg_green_circle=2131231120;
        public static int buzz_weather_bg_red_circle=2131231121;
        public static int buzz_weather_bg_tint_rounded_corner=2131231122;
        public static int buzz_weather_bg_yellow_circle=2131231123;
        public static int buzz_weather_button_selector=2131231124;
        public static int buzz_weather_ic_arrow_left=2131231125;
        public static int buzz_weather_ic_check=2131231126;
        public static int buzz_weather_ic_chevron_right=2131231127;
        public static int buzz_weather_ic_close=2131231128;
        public static int buzz_weather_ic_logo_accuweather=2131231129;
        public static int buzz_weather_ic_menu_down=2131231130;
        public static int buzz_weather_ic_weather_cloudy=2131231131;
        public static int buzz_weather_ic_weather_cold=2131231132;
        public static int buzz_weather_ic_weather_fog=2131231133;
        public static int buzz_weather_ic_weather_hail=2131231134;
        public static int buzz_weather_ic_weather_lightning=2131231135;
        public static int buzz_weather_ic_weather_lightning_rainy=2131231136;
        public static int buzz_weather_ic_weather_partlycloudy=2131231137;
        public static int buzz_weather_ic_weather_pouring=2131231138;
        public static int buzz_weather_ic_weather_rainy=2131231139;
        public static int buzz_weather_ic_weather_snowy=2131231140;
        public static int buzz_weather_ic_weather_snowy_rainy=2131231141;
        public static int buzz_weather_ic_weather_sunny=2131231142;
        public static int buzz_weather_ic_weather_sunnyshowers=2131231143;
        public static int buzz_weather_ic_weather_sunnystorm=2131231144;
        public static int buzz_weather_ic_weather_windy=2131231145;
    }

    /**
     * View identifiers passed to ViewBindings.findChildViewById by the bindings. One value may
     * serve several layouts: description and title are looked up by the forecast, saved-location
     * and search-location row bindings, and divider by both fragment bindings, which works because
     * each lookup searches only under the root view it is given. Renaming or removing a field here
     * breaks every binding that reads it.
     */
    public static final class id {

        public static int checkbox=2131296717;
        public static int description=2131296881;
        public static int divider=2131296902;
        public static int dailyWeatherButton=2131296855;
        public static int currentTemperature=2131296850;
        public static int highLowTemperature=2131297076;
        public static int hourlyWeatherButton=2131297088;
        public static int icon=2131297092;
        public static int location=2131297198;
        public static int locationContainer=2131297199;

        public static int moreButton=2131297299;
        public static int moreLayout=2131297300;
        public static int rainingChance=2131297487;
        public static int rainingChanceTitle=2131297488;
        public static int removeButton=2131297507;
        public static int savedLocations=2131297540;
        public static int search=2131297551;
        public static int searchResult=2131297552;
        public static int title=2131297764;
        public static int weatherDescription=2131297841;
        public static int weatherDescriptionAlternative=2131297842;
        public static int weatherForecastList=2131297843;
        public static int weatherIcon=2131297844;

        /**
         * These fine dust ids are looked up by the main weather fragment binding, and backButton
         * below by the saved-locations binding.
         */
        public static int fineDustContainer=2131297000;
        public static int fineDustIndicator=2131297001;
        public static int fineDustTitle=2131297002;
        public static int fineDustWeatherDescriptionContainer=2131297003;
        public static int backButton=2131296522;
        public static int fineDust=2131296999;
    }

    /**
     * Layout identifiers, one per binding class: each binding's inflate passes its value to
     * LayoutInflater.inflate, so a layout and its binding must change together.
     */
    public static final class layout {
        public static int buzz_weather_forecast_recycler_item=2131492973;
        public static int buzz_weather_fragment_zenvitec_android_weather=2131492974;
        public static int buzz_weather_fragment_zenvitec_saved_locations=2131492975;
        public static int buzz_weather_saved_location_recycler_item=2131492976;
        public static int buzz_weather_search_location_recycler_item=2131492977;
    
    }

    /**
     * String identifiers; the air quality entries run from level0 to level7, giving eight numbered
     * entries, plus one more named level_unknown.
     */
    public static final class string {
        public static int buzz_weather_rain_chance=2131951773;
        public static int buzz_weather_daily=2131951770;
        public static int buzz_weather_fine_dust=2131951771;
        public static int buzz_weather_hourly=2131951772;
        public static int buzz_weather_air_quality_level0=2131951761;
        public static int buzz_weather_air_quality_level1=2131951762;
        public static int buzz_weather_air_quality_level2=2131951763;
        public static int buzz_weather_air_quality_level3=2131951764;
        public static int buzz_weather_air_quality_level4=2131951765;
        public static int buzz_weather_air_quality_level5=2131951766;
        public static int buzz_weather_air_quality_level6=2131951767;
        public static int buzz_weather_air_quality_level7=2131951768;
        public static int buzz_weather_air_quality_level_unknown=2131951769;
        public static int buzz_weather_search_location_placeholder=2131951774;
        public static int buzz_weather_see_more=2131951775;
    
    }

    /**
     * Color identifiers, each with the buzz_weather prefix.
     */
    public static final class color {
        public static int buzz_weather_air_quality_blue=2131099766;
        public static int buzz_weather_air_quality_gray=2131099767;
        public static int buzz_weather_air_quality_green=2131099768;
        public static int buzz_weather_air_quality_red=2131099769;
        public static int buzz_weather_air_quality_yellow=2131099770;
        public static int buzz_weather_button_text_color_selector=2131099771;
        public static int buzz_weather_gray=2131099772;
        public static int buzz_weather_gray_text_color=2131099773;
        public static int buzz_weather_selected_color=2131099774;
    
    }

    /**
     * Style identifiers named by heading levels h2 to h8, with one bold h6 variant.
     */
    public static final class style {
        public static int buzz_weather_bzv_h2=2132018491;
        public static int buzz_weather_bzv_h4=2132018492;
        public static int buzz_weather_bzv_h5=2132018493;
        public static int buzz_weather_bzv_h6=2132018494;
        public static int buzz_weather_bzv_h6_bold=2132018495;
        public static int buzz_weather_bzv_h7=2132018496;
        public static int buzz_weather_bzv_h8=2132018497;
    }

}
