/*
 * Shows a weather panel in a dialog-capable fragment: the current conditions plus a horizontal
 * list of up to four hourly or daily forecast items for one location. On each resume it picks the
 * location, preferring the location the use case reports as selected, and otherwise resolving a
 * city from the latitude and longitude arguments. It then starts independent coroutines for
 * current and hourly weather. The hourly and daily tabs share one backing list and adapter, and
 * each tab keeps its own cached items so switching tabs only fetches once. The location row swaps
 * this fragment for a saved-locations screen on the back stack.
 */
package com.zenvitec.lib.weather.weather.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.weather.location.domain.LocationUseCase
import com.zenvitec.lib.weather.location.presentation.SavedLocationsFragment
import com.zenvitec.lib.weather.location.presentation.model.LocationModel
import com.zenvitec.lib.weather.weather.domain.WeatherUseCase
import com.zenvitec.lib.weather.weather.presentation.model.CurrentWeatherModel
import com.zenvitec.lib.weather.weather.presentation.model.WeatherForecastItemModel
import com.zenvitec.weather.BuzzWeather
import com.zenvitec.weather.databinding.BuzzWeatherFragmentZenvitecAndroidWeatherBinding
import kotlinx.coroutines.launch

class WeatherFragment : DialogFragment() {

    private var _binding: BuzzWeatherFragmentZenvitecAndroidWeatherBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Set in onViewCreated, so updateForecasts must not run before the view exists.
     */
    private lateinit var adapter: WeatherForecastAdapter
    /**
     * Both coordinates come only from the fragment arguments, and onResume needs both of them to
     * look up a city.
     */
    private var latitude: String? = null
    private var longitude: String? = null

    /**
     * These are instance properties, and the companion factory reaches them through the receiver
     * of its outer apply block.
     */
    val ARG_LATITUDE = "ARG_LATITUDE"
    val ARG_LONGITUDE = "ARG_LONGITUDE"
    /**
     * The last location shown. The tab clicks do nothing while this is null, and it is passed to
     * the saved-locations screen.
     */
    internal var selectedLocation: LocationModel? = null
    internal var moreLink: String? = null
    /**
     * Per-tab caches: null means the tab has no data yet and a click will fetch it. Daily is
     * cleared on every location change.
     */
    internal var hourlyWeatherItems: List<WeatherForecastItemModel>? = null
    internal var dailyWeatherItems: List<WeatherForecastItemModel>? = null

    internal val locationUseCase = LocationUseCase()
    internal val weatherUseCase = WeatherUseCase()
    /**
     * Passed as the item count to every hourly and daily request.
     */
    internal val forecastsMaxCount = 4

    /**
     * The adapter holds this same list, so it is mutated in place and never replaced.
     */
    private val weatherForecastItemModels = arrayListOf<WeatherForecastItemModel>()

    /**
     * Air quality decides the layout. With a value of zero or more, the dust block and the main
     * description show. With null or a negative value, the dust block hides and the alternative
     * description takes its place.
     */
    private fun bind(currentWeather: CurrentWeatherModel) {
        binding.currentTemperature.text = currentWeather.currentTemperature
        binding.highLowTemperature.text =
            "${currentWeather.maxTemperature}/${currentWeather.minTemperature}"
        currentWeather.iconResId?.let { iconResId ->
            context?.let { context ->
                binding.weatherIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(context.resources, iconResId, null)
                )
            }
        }
        binding.weatherDescription.text = currentWeather.description
        binding.weatherDescriptionAlternative.text = currentWeather.description
        binding.fineDust.text = currentWeather.airQuality.toString()
        binding.rainingChance.text = "${currentWeather.precipitation?.toString()}%"
        if (currentWeather.airQuality != null && currentWeather.airQuality >= 0) {
            binding.fineDustContainer.visibility = View.VISIBLE
            binding.weatherDescriptionAlternative.visibility = View.GONE
            binding.weatherDescription.visibility = View.VISIBLE
            // This overwrites the numeric text set above with a described level from resources.
            binding.fineDust.text = requireContext().getText(currentWeather.airQualityDescriptionResId)
            binding.fineDustIndicator.setBackgroundResource(currentWeather.airQualityResId)
        } else {
            binding.fineDustContainer.visibility = View.GONE
            binding.weatherDescriptionAlternative.visibility = View.VISIBLE
            binding.weatherDescription.visibility = View.GONE
        }
    }


    /**
     * The two requests run in parallel and fail separately, so current conditions can still appear
     * if the forecast fails. Daily data is not fetched here.
     */
    private fun fetchWeather(code: String) {
        lifecycleScope.launch {
            try {
                val currentWeather = weatherUseCase.getCurrentWeather(code)
                bind(currentWeather)
            } catch (e: Exception) {
                BuzzLog.e(TAG, e)
            }
        }
        lifecycleScope.launch {
            try {
                val hourlyWeather = weatherUseCase.getHourlyWeather(code, forecastsMaxCount)
                moreLink = hourlyWeather.url
                hourlyWeatherItems = hourlyWeather.items
                // Hourly items update the list only while the hourly tab is selected. Otherwise
                // they just fill the cache for the next click.
                if (binding.hourlyWeatherButton.isSelected) {
                    updateForecasts(hourlyWeather.items)
                }
            } catch (e: Exception) {
                BuzzLog.e(TAG, e)
            }
        }
    }

    /**
     * The list is cleared and refilled before the adapter is notified, and then it scrolls back to
     * the first item. An empty list blanks the forecast row.
     */
    internal fun updateForecasts(data: List<WeatherForecastItemModel>) {
        weatherForecastItemModels.clear()
        weatherForecastItemModels.addAll(data)
        adapter.notifyDataSetChanged()
        binding.weatherForecastList.scrollToPosition(0)
    }

    /**
     * The daily cache is cleared so the daily tab refetches for the new code. The hourly cache
     * stays until fetchWeather replaces it.
     */
    private fun updateLocation(locationModel: LocationModel) {
        selectedLocation = locationModel
        dailyWeatherItems = null
        binding.location.text = locationModel.name
        fetchWeather(locationModel.code)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            longitude = args.getString(ARG_LONGITUDE)
            latitude = args.getString(ARG_LATITUDE)
            // Without an attached context, the use cases are not injected.
            context ?: return
            BuzzWeather.weatherComponent?.inject(weatherUseCase)
            BuzzWeather.locationComponent?.inject(locationUseCase)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BuzzWeatherFragmentZenvitecAndroidWeatherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * This runs on every resume, so returning from the saved-locations screen reloads weather for
     * whatever location is now selected.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            try {
                val savedLocation = locationUseCase.getSelectedLocation()
                if (savedLocation != null) {
                    updateLocation(savedLocation)
                    return@launch
                }

                // With no coordinates, the method quietly keeps an already shown location. It
                // throws only when nothing can be shown, and that exception is caught and logged
                // below.
                if (latitude == null || longitude == null) {
                    if (selectedLocation == null) {
                        throw Exception("To use weather widget, location info must be specified")
                    }
                    return@launch
                }

                val locationModel = locationUseCase.getCity(latitude!!, longitude!!)
                updateLocation(locationModel)
            } catch (e: Exception) {
                BuzzLog.e(TAG, e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.weatherForecastList.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        adapter = WeatherForecastAdapter(weatherForecastItemModels, requireContext())
        binding.weatherForecastList.adapter = adapter

        // Hourly is the default tab, which is why fetchWeather pushes hourly results straight into
        // the list.
        binding.hourlyWeatherButton.isSelected = true
        binding.hourlyWeatherButton.setOnClickListener {
            binding.hourlyWeatherButton.isSelected = true
            binding.dailyWeatherButton.isSelected = false

            // The tab highlight changes even when no location is loaded yet, and then nothing is
            // fetched.
            selectedLocation?: return@setOnClickListener

            if (hourlyWeatherItems == null) {
                lifecycleScope.launch {
                    try {
                        val weather = weatherUseCase.getHourlyWeather(
                            selectedLocation!!.code,
                            forecastsMaxCount
                        )
                        moreLink = weather.url
                        hourlyWeatherItems = weather.items
                        updateForecasts(weather.items)
                    } catch (e: Exception) {
                        // On a failed fetch the cache stays null, so the next click tries again.
                        // The list is emptied so it does not keep showing the other tab's items.
                        updateForecasts(arrayListOf())
                        BuzzLog.e(TAG, e)
                    }
                }
            } else {
                updateForecasts(hourlyWeatherItems!!)
            }
        }

        binding.dailyWeatherButton.setOnClickListener {
            binding.hourlyWeatherButton.isSelected = false
            binding.dailyWeatherButton.isSelected = true

            selectedLocation?: return@setOnClickListener

            if (dailyWeatherItems == null) {
                lifecycleScope.launch {
                    try {
                        val weather = weatherUseCase.getDailyWeather(
                            selectedLocation!!.code,
                            forecastsMaxCount
                        )
                        moreLink = weather.url
                        dailyWeatherItems = weather.items
                        updateForecasts(weather.items)
                    } catch (e: Exception) {
                        updateForecasts(arrayListOf())
                        BuzzLog.e(TAG, e)
                    }
                }
            } else {
                updateForecasts(dailyWeatherItems!!)
            }
        }

        binding.moreButton.setOnClickListener {
            // Uses the link from the latest hourly or daily response, or a fixed fallback address
            // when none has loaded.
            val url = moreLink ?: "https://m.accuweather.com"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        binding.locationContainer.setOnClickListener {
            // The parent container's id is the replace target, so this fragment must sit directly
            // in a ViewGroup that has an id.
            val currentView = view.parent as ViewGroup

            val newFragment = SavedLocationsFragment.newInstance(selectedLocation?.code)

            // It is added to the back stack so Back returns here, and onResume then reloads the
            // selected location.
            activity
                ?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(currentView.id, newFragment)
                ?.addToBackStack(null)
                ?.commit()

        }
    }

    companion object {
        const val TAG = "WeatherFragment"

        /**
         * The coordinates are stored as strings and are read back in onCreate.
         */
        @JvmStatic
        fun newInstance(latitude: String, longitude: String) =
            WeatherFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_LATITUDE, latitude)
                    putString(ARG_LONGITUDE, longitude)
                }
            }
    }
}
