/*
 * Shows a weather screen inside a host activity's container. navigate adds a container fragment
 * under a fixed tag, then places a weather fragment built from the stored latitude and longitude
 * inside it. back finds that container by the same tag and removes it, and does nothing when none
 * is attached.
 */
package com.zenvitec.buzzscreen.sdk.navigator

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzscreen.sdk.weather.WeatherWidgetContainerFragment
import com.zenvitec.lib.weather.weather.presentation.WeatherFragment

class WeatherNavigator(
    private val activity: AppCompatActivity,
    @IdRes private val containerId: Int,
    private val latitude: String,
    private val longitude: String,
) : WidgetNavigator {
    private val fragmentTag = WeatherWidgetContainerFragment::class.java.simpleName

    override fun back() {
        activity.supportFragmentManager.findFragmentByTag(fragmentTag)?.let {
            activity.supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
    }

    override fun navigate() {
        val containerFragment = WeatherWidgetContainerFragment.newInstance()
        activity.supportFragmentManager.beginTransaction()
            .add(containerId, containerFragment, fragmentTag)
            .addToBackStack(null)
            .commit()
        // Runs the add at once, so the container fragment is attached before the nested fragment
        // is inserted into it.
        activity.supportFragmentManager.executePendingTransactions()
        containerFragment.insertNestedFragment(WeatherFragment.newInstance(latitude = latitude, longitude = longitude))
    }
}
