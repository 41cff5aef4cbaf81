/*
 * Runs the weather fragments inside a bare FragmentActivity against an ApiServer whose URL is
 * passed through a system property. Before each test, BuzzWeather's static components are cleared
 * by reflection, and a Retrofit on the resolved base URL is handed to init, so each test starts
 * from new components. Each test shows a fragment, drives it by clicks and typed text, and uses
 * waitFor to poll until asynchronous loads have reached the views. The helpers force a
 * RecyclerView layout so its item views exist to be read or clicked.
 */
package com.zenvitec.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.lib.endpoint.ServerDomain;
import com.zenvitec.lib.endpoint.ServerUrlSettings;
import com.zenvitec.lib.weather.location.presentation.SavedLocationsFragment;
import com.zenvitec.lib.weather.weather.presentation.WeatherFragment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.api.ApiServer;

/** The weather widget and its saved locations against the weather server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuzzWeatherTest {
    private static ApiServer server;
    private FragmentActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port; url() reads the chosen address back later.
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        // Clearing the property keeps this server's URL from reaching later test classes in the
        // same JVM.
        System.clearProperty("adhours.server.url");
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // BuzzWeather builds its components once a process; each test has a new application.
        for (String name : new String[] {"weatherComponent", "locationComponent"}) {
            Field field = BuzzWeather.class.getDeclaredField(name);
            // setAccessible allows writing the private static fields; a renamed field throws
            // NoSuchFieldException and fails setup.
            field.setAccessible(true);
            field.set(null, null);
        }
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // A generated id gives the container a valid id for fragment transactions; show finds it
        // again as the content view's first child.
        container.setId(View.generateViewId());
        activity.setContentView(container);
        // The lock-screen SDK hands BuzzWeather a Retrofit on its base URL.
        System.setProperty("adhours.server.url", server.url());
        // Retrofit rejects a base URL that does not end in a slash, hence the appended "/".
        String baseUrl = ServerUrlSettings.get(ServerDomain.BUZZSCREEN_BASE).getUrl() + "/";
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build();
        BuzzWeather.INSTANCE.init(activity.getApplicationContext(), retrofit);
    }

    private void show(Fragment fragment) {
        int id = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getId();
        // commitNow applies the replace synchronously, so the fragment's view exists as soon as
        // show returns.
        activity.getSupportFragmentManager().beginTransaction().replace(id, fragment).commitNow();
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of idling the main looper and sleeping 20 ms give about five seconds;
        // the final assert fails with the given description if the condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String firstItem(RecyclerView list, int id) {
        return text(firstItemView(list), id);
    }

    private static View firstItemView(RecyclerView list) {
        // Measuring and laying out at 1000 by 200 makes the RecyclerView create and bind child
        // views, so that getChildAt(0) has an item to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        return list.getChildAt(0);
    }

    @Test
    public void showsTheForecastOfTheCityAtTheCoordinates() throws Exception {
        WeatherFragment fragment = WeatherFragment.newInstance("35.2", "129.1");
        show(fragment);
        View root = fragment.requireView();
        RecyclerView list = root.findViewById(R.id.weatherForecastList);

        // Four forecast items and a current temperature ending in the degree sign and C together
        // mean the load has finished.
        waitFor("forecast shown", () -> list.getAdapter().getItemCount() == 4
                && text(root, R.id.currentTemperature).endsWith("\u00b0C"));
        assertEquals("Busan", text(root, R.id.location));
        assertTrue(text(root, R.id.highLowTemperature).matches("-?\\d+\u00b0/-?\\d+\u00b0"));
        // Hourly titles look like 9AM; after the daily button the titles become three-letter day
        // names and the descriptions hold a high/low pair.
        assertTrue(firstItem(list, R.id.title).matches("\\d{1,2}(AM|PM)"));

        root.findViewById(R.id.dailyWeatherButton).performClick();
        waitFor("daily forecast", () -> firstItem(list, R.id.description).contains("\u00b0/"));
        assertTrue(firstItem(list, R.id.title).matches("[A-Z][a-z]{2}"));
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aLocationSearchedFromTheWidgetIsSavedSelectedAndShown() throws Exception {
        WeatherFragment widget = WeatherFragment.newInstance("37.5", "127.0");
        show(widget);
        // Coordinates 37.5 and 127.0 must first resolve to Seoul, so that the later switch to Jeju
        // is visible.
        waitFor("Seoul shown", () -> "Seoul".equals(text(widget.requireView(), R.id.location)));

        widget.requireView().findViewById(R.id.locationContainer).performClick();
        // Idling runs the transaction the click started, after which the saved locations fragment
        // is the manager's first fragment.
        shadowOf(Looper.getMainLooper()).idle();
        SavedLocationsFragment locations = (SavedLocationsFragment) activity.getSupportFragmentManager()
                .getFragments().get(0);
        View root = locations.requireView();
        RecyclerView results = root.findViewById(R.id.searchResult);
        RecyclerView saved = root.findViewById(R.id.savedLocations);

        ((EditText) root.findViewById(R.id.search)).setText("jej");
        waitFor("search result", () -> results.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals("Jeju", firstItem(results, R.id.title));
        assertEquals("Jeju-do", firstItem(results, R.id.description));

        // Clicking the result saves it; the saved list then holds that one location, with its
        // checkbox visible as the selected one.
        results.getChildAt(0).performClick();
        waitFor("saved", () -> saved.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, saved.getVisibility());
        assertEquals(View.VISIBLE, firstItemView(saved).findViewById(R.id.checkbox).getVisibility());

        // Back returns to the widget, where the selection outranks its coordinates.
        root.findViewById(R.id.backButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getView is null until the widget is back on screen, so it is checked before the location
        // text is read.
        waitFor("selected location shown", () -> widget.getView() != null
                && "Jeju".equals(text(widget.requireView(), R.id.location)));
    }

    /** Opens the saved locations from the widget and saves the first result of the search. */
    private SavedLocationsFragment openSavedLocations(WeatherFragment widget, String search) throws Exception {
        widget.requireView().findViewById(R.id.locationContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SavedLocationsFragment locations = (SavedLocationsFragment) activity.getSupportFragmentManager()
                .getFragments().get(0);
        View root = locations.requireView();
        // A null search only opens the list, so callers can inspect or change what is already
        // saved.
        if (search != null) {
            RecyclerView results = root.findViewById(R.id.searchResult);
            ((EditText) root.findViewById(R.id.search)).setText(search);
            waitFor("search result " + search, () -> results.getAdapter().getItemCount() == 1);
            firstItemView(results).performClick();
            // The result list hiding is taken as the sign that the clicked result has been saved.
            waitFor("saved " + search, () -> results.getVisibility() != View.VISIBLE);
        }
        return locations;
    }

    /**
     * Presses back and waits until the widget shows the given name, which is how each test
     * confirms which location is selected.
     */
    private void back(SavedLocationsFragment locations, WeatherFragment widget, String shown) throws Exception {
        locations.requireView().findViewById(R.id.backButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(shown + " shown", () -> widget.getView() != null
                && shown.equals(text(widget.requireView(), R.id.location)));
    }

    @Test
    public void savedLocationsStayToBeChosenAgainOrRemoved() throws Exception {
        WeatherFragment widget = WeatherFragment.newInstance("37.5", "127.0");
        show(widget);
        waitFor("Seoul shown", () -> "Seoul".equals(text(widget.requireView(), R.id.location)));
        // Jeju is saved first and Busan second, so Busan is the last chosen when the list is
        // opened again.
        back(openSavedLocations(widget, "jej"), widget, "Jeju");
        back(openSavedLocations(widget, "bus"), widget, "Busan");

        // Both stay saved; the one chosen last is checked. Choosing the other shows it.
        SavedLocationsFragment locations = openSavedLocations(widget, null);
        RecyclerView saved = locations.requireView().findViewById(R.id.savedLocations);
        waitFor("two saved", () -> saved.getAdapter().getItemCount() == 2);
        saved.measure(0, 0);
        // A 400-pixel height lets both saved rows be laid out, so the second child exists to be
        // checked.
        saved.layout(0, 0, 1000, 400);
        assertEquals("Jeju", text(saved.getChildAt(0), R.id.title));
        assertEquals(View.VISIBLE, saved.getChildAt(1).findViewById(R.id.checkbox).getVisibility());
        // Clicking the first row must move the check to Jeju, and going back must show Jeju on the
        // widget.
        saved.getChildAt(0).performClick();
        waitFor("Jeju checked", () -> saved.getChildAt(0).findViewById(R.id.checkbox).getVisibility() == View.VISIBLE);
        back(locations, widget, "Jeju");

        // A removed location is gone the next time the list opens.
        locations = openSavedLocations(widget, null);
        RecyclerView again = locations.requireView().findViewById(R.id.savedLocations);
        waitFor("two saved", () -> again.getAdapter().getItemCount() == 2);
        // Removing the first row, Jeju, leaves one item, yet the widget still shows Jeju after
        // back.
        firstItemView(again).findViewById(R.id.removeButton).performClick();
        waitFor("one left", () -> again.getAdapter().getItemCount() == 1);
        back(locations, widget, "Jeju");
        locations = openSavedLocations(widget, null);
        RecyclerView last = locations.requireView().findViewById(R.id.savedLocations);
        waitFor("still one", () -> last.getAdapter().getItemCount() == 1);
        // The list is rebuilt on reopening, so a single Busan row shows that the removal outlasts
        // the closed fragment.
        assertEquals("Busan", firstItem(last, R.id.title));
    }

    @Test
    public void theDailyForecastFollowsANewlyChosenLocation() throws Exception {
        WeatherFragment widget = WeatherFragment.newInstance("37.5", "127.0");
        show(widget);
        RecyclerView seoulList = widget.requireView().findViewById(R.id.weatherForecastList);
        waitFor("Seoul shown", () -> "Seoul".equals(text(widget.requireView(), R.id.location))
                && seoulList.getAdapter().getItemCount() == 4);
        widget.requireView().findViewById(R.id.dailyWeatherButton).performClick();
        waitFor("Seoul daily", () -> firstItem(seoulList, R.id.description).contains("\u00b0/"));
        // Seoul's daily text is kept so that the London check can require a different description,
        // proving that the list reloaded for the new location.
        String seoulDaily = firstItem(seoulList, R.id.description);

        back(openSavedLocations(widget, "lon"), widget, "London");
        widget.requireView().findViewById(R.id.dailyWeatherButton).performClick();
        // The list is looked up again from the widget's current view, because the widget's view
        // may have been rebuilt after going back.
        RecyclerView list = widget.requireView().findViewById(R.id.weatherForecastList);
        waitFor("London daily", () -> firstItem(list, R.id.description).contains("\u00b0/")
                && !seoulDaily.equals(firstItem(list, R.id.description)));
    }
}
