/*
 * Checks the rules under the weather widget. LocationStorageImpl keeps saved locations and the
 * selection in a named SharedPreferences file. LocationMapper splits a stored name into a name and
 * a region and joins them back. WeatherMapper turns air-quality numbers into string and drawable
 * resources, and temperatures and days into display text.
 */
package com.zenvitec.lib.weather

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenvitec.lib.weather.location.data.datasource.LocationStorageImpl
import com.zenvitec.lib.weather.location.domain.model.Location
import com.zenvitec.lib.weather.location.presentation.mapper.LocationMapper
import com.zenvitec.lib.weather.weather.domain.model.CurrentWeather
import com.zenvitec.lib.weather.weather.domain.model.DailyWeather
import com.zenvitec.lib.weather.weather.presentation.mapper.WeatherMapper
import com.zenvitec.weather.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone

/** The rules the weather widget and its saved locations rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherRulesTest {
    /**
     * Uses the same preferences file on every call, so a fresh instance sees only what earlier
     * instances wrote there.
     */
    private fun storage() = LocationStorageImpl(
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("zenvitec_weather_location", Context.MODE_PRIVATE)
    )

    @Test
    fun savedLocationsKeepTheFirstEntryOfACodeAndSurviveReload() = runBlocking {
        val storage = storage()
        // Nothing is selected in a fresh file.
        assertNull(storage.getSelectedLocation())
        storage.saveLocation(Location("Seoul_Seoul", "1"))
        storage.saveLocation(Location("Busan_Busan", "2"))
        // This entry has the same code "1" as the first one under another name, and the saved list
        // keeps the first, Seoul_Seoul.
        storage.saveLocation(Location("Seoul_Other", "1"))
        storage.removeLocation(Location("Busan_Busan", "2"))
        storage.selectLocation(Location("Seoul_Seoul", "1"))

        val reloaded = storage()
        // After Busan is removed only one entry remains, which shows the later Seoul_Other was
        // never added.
        assertEquals(listOf(Location("Seoul_Seoul", "1")), reloaded.getLocations())
        assertEquals(Location("Seoul_Seoul", "1"), reloaded.getSelectedLocation())
    }

    @Test
    fun locationNamesSplitAtTheFirstUnderscoreOnly() {
        val mapper = LocationMapper()
        // The split happens at the first underscore: "New York" comes before it and "New_York"
        // after, with later underscores kept.
        val model = mapper.transform(Location("New York_New_York", "9"))
        assertEquals("New York", model.name)
        assertEquals("New_York", model.region)
        // A name with no underscore gives an empty region.
        assertEquals("", mapper.transform(Location("Seoul", "1")).region)
        // Mapping back joins the parts with one underscore, which restores the original Location.
        assertEquals(Location("New York_New_York", "9"), mapper.transform(model))
    }

    @Test
    fun airQualityLevelsShareEndpointsWithTheLowerLevel() {
        val mapper = WeatherMapper()
        fun level(airQuality: Int?) = mapper.transform(CurrentWeather(airQuality = airQuality))
        // Each endpoint belongs to the lower level: 15 is level0 and 16 is level1, and 150 is
        // level6 while 151 is level7.
        assertEquals(R.string.buzz_weather_air_quality_level0, level(15).airQualityDescriptionResId)
        assertEquals(R.string.buzz_weather_air_quality_level1, level(16).airQualityDescriptionResId)
        assertEquals(R.string.buzz_weather_air_quality_level6, level(150).airQualityDescriptionResId)
        assertEquals(R.string.buzz_weather_air_quality_level7, level(151).airQualityDescriptionResId)
        // A negative or null value gives the unknown text, and null also gives the gray circle.
        assertEquals(R.string.buzz_weather_air_quality_level_unknown, level(-1).airQualityDescriptionResId)
        assertEquals(R.string.buzz_weather_air_quality_level_unknown, level(null).airQualityDescriptionResId)
        assertEquals(R.drawable.buzz_weather_bg_blue_circle, level(30).airQualityResId)
        assertEquals(R.drawable.buzz_weather_bg_red_circle, level(101).airQualityResId)
        assertEquals(R.drawable.buzz_weather_bg_gray_circle, level(null).airQualityResId)
    }

    @Test
    fun temperaturesRoundToWholeDegreesAndDaysShowTheirShortName() {
        val mapper = WeatherMapper()
        // 23.6 rounds up to 24 with a degree sign and C, while -0.4 rounds to zero but keeps its
        // minus sign and gets only the degree sign.
        val current = mapper.transform(CurrentWeather(23.6f, -0.4f, 30.5f))
        assertEquals("24\u00b0C", current.currentTemperature)
        assertEquals("-0\u00b0", current.minTemperature)
        // The day is read at midnight of its offset and named in the device's zone.
        val zone = TimeZone.getDefault()
        // The default zone is swapped and then restored in finally, so later tests keep the
        // original zone even if transform throws.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"))
        val day = try {
            mapper.transform(DailyWeather(1.4f, 9.6f, day = "2026-12-16 Wed +0900"))
        } finally {
            TimeZone.setDefault(zone)
        }
        assertEquals("Wed", day.title)
        // 9.6 rounds to 10 and 1.4 to 1, with the higher value shown first.
        assertEquals("10\u00b0/1\u00b0", day.description)
    }
}
