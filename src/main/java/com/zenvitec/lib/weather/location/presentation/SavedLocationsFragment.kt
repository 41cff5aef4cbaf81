/*
 * Shows the saved weather locations and a search box that swaps that list for search results.
 * Tapping a saved row selects it, tapping a result adds and selects it, and the saved-list adapter
 * gets a second callback that deletes a row. onCreate loads saved locations into the shared
 * `locations` list, while onViewCreated builds adapters over the same lists, so the list and the
 * adapter can be ready in either order. Each use-case call goes through a private wrapper that
 * logs errors: add and remove rethrow, while get, search and select swallow them.
 */
package com.zenvitec.lib.weather.location.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.weather.location.domain.LocationUseCase
import com.zenvitec.lib.weather.location.domain.model.Location
import com.zenvitec.lib.weather.location.presentation.mapper.LocationMapper
import com.zenvitec.lib.weather.location.presentation.model.LocationModel
import com.zenvitec.weather.BuzzWeather
import com.zenvitec.weather.R
import com.zenvitec.weather.databinding.BuzzWeatherFragmentZenvitecSavedLocationsBinding
import kotlinx.coroutines.launch

class SavedLocationsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the `binding` getter throws if used
     * outside that window.
     */
    private var _binding: BuzzWeatherFragmentZenvitecSavedLocationsBinding? = null
    private val binding: BuzzWeatherFragmentZenvitecSavedLocationsBinding
        get() = _binding!!

    /**
     * Read in onCreate and, through the new instance, in newInstance, so both sides use the same
     * argument key.
     */
    val ARG_SELECTED_LOCATION_CODE = "ARG_SELECTED_LOCATION_CODE"
    internal val locationMapper = LocationMapper()

    internal val useCase = LocationUseCase()
    private lateinit var savedLocationAdapter: LocationAdapter
    private lateinit var searchResultAdapter: LocationAdapter

    /**
     * True whenever the search text is non-empty after a change; the back button uses it to decide
     * between clearing the search and leaving.
     */
    private var isSearching = false

    /**
     * Backs savedLocationAdapter directly, so every change here must be followed by a notify call
     * on that adapter.
     */
    private val locations = ArrayList<LocationModel>()
    private val searchResultLocations = ArrayList<LocationModel>()

    private fun clearSearch() {
        binding.search.text.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments nothing is loaded and the use case is not injected.
        arguments?.let {
            val selectedCode = it.getString(ARG_SELECTED_LOCATION_CODE)

            context?.let {
                // Injection happens here, before the coroutine below makes its first use-case
                // call.
                BuzzWeather.locationComponent?.inject(useCase)
            }

            lifecycleScope.launch {
                try {
                    val fetchedLocations = getSavedLocations()

                    fetchedLocations.forEach {
                        // Only locations whose code equals the argument are marked selected; all
                        // others are cleared.
                        it.selected = it.code == selectedCode
                    }
                    locations.addAll(fetchedLocations)
                    // The load can finish before onViewCreated creates the adapter; the adapter is
                    // then built later over the already filled list, so no notify is needed.
                    if (::savedLocationAdapter.isInitialized) {
                        savedLocationAdapter.notifyDataSetChanged()
                    }
                } catch (exception: Exception) {
                    BuzzLog.e(TAG, exception)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BuzzWeatherFragmentZenvitecSavedLocationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.savedLocations.layoutManager = LinearLayoutManager(context)
        binding.searchResult.layoutManager = LinearLayoutManager(context)

        // requireContext inside the factories would throw without a context, so both adapters are
        // created only when one exists.
        context?.let {
            savedLocationAdapter = createSavedLocationAdapter()
            binding.savedLocations.adapter = savedLocationAdapter

            searchResultAdapter = createSearchResultAdapter()
            binding.searchResult.adapter = searchResultAdapter
        }

        binding.backButton.setOnClickListener {
            // Clearing the text triggers afterTextChanged, which resets isSearching and shows the
            // saved list again.
            if (isSearching) {
                clearSearch()
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        }

        binding.search.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Every text change starts its own search. Results are shown only if the text
                    // has not changed since that search started.
                    val query = s.toString()
                    lifecycleScope.launch {
                        try {
                            val resultLocations = searchLocations(query)
                            if (query != binding.search.text.toString()) return@launch
                            searchResultLocations.clear()
                            searchResultLocations.addAll(resultLocations)
                            searchResultAdapter.notifyDataSetChanged()
                        } catch (exception: Exception) {
                            BuzzLog.e(TAG, exception)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable leaves isSearching true; only empty text turns it off.
                isSearching = true

                s?.let {
                    if (it.isEmpty()) {
                        isSearching = false
                    }
                }

                if (isSearching) {
                    binding.searchResult.visibility = View.VISIBLE
                    binding.savedLocations.visibility = View.GONE
                } else {
                    binding.searchResult.visibility = View.GONE
                    binding.savedLocations.visibility = View.VISIBLE
                }
            }
        })
    }

    private suspend fun addLocation(location: Location) {
        try {
            useCase.addLocation(location)
        } catch (exception: Exception) {
            BuzzLog.e(TAG, "error during getting locations", exception)
            throw exception
        }
    }

    private fun createSavedLocationAdapter(): LocationAdapter {
        // The first callback receives the tapped position and selects that saved location.
        return LocationAdapter(locations, requireContext(), R.layout.buzz_weather_saved_location_recycler_item, {
            lifecycleScope.launch {
                try {
                    val location = locationMapper.transform(locations[it])

                    // selectLocation swallows errors, so the row below is still marked selected
                    // even if the use case fails.
                    selectLocation(location)

                    // 선택된 장소 css 처리
                    locations.forEachIndexed { index, locationModel ->
                        locationModel.selected = index == it
                    }

                    savedLocationAdapter.notifyDataSetChanged()
                } catch (exception: Exception) {
                    BuzzLog.e(TAG, exception)
                }
            }
        }, {
            lifecycleScope.launch {
                try {
                    // The position may no longer be valid, for example after an earlier removal
                    // shrank the list, so out-of-range positions are ignored.
                    if (it < locations.size && it >= 0) {
                        val location = locationMapper.transform(locations[it])

                        // removeLocation rethrows after logging, so the row is removed locally
                        // only when the use case succeeds.
                        removeLocation(location)

                        locations.removeAt(it)
                        savedLocationAdapter.notifyItemRemoved(it)
                    }
                } catch (exception: Exception) {
                    BuzzLog.e(TAG, exception)
                }
            }
        })
    }

    private fun createSearchResultAdapter(): LocationAdapter {
        // Tapping a result adds it to the saved list and makes it the only selected entry.
        return LocationAdapter(searchResultLocations, requireContext(), R.layout.buzz_weather_search_location_recycler_item, {
            lifecycleScope.launch {
                try {
                    // Clearing the text first switches the view back to the saved list through
                    // afterTextChanged.
                    binding.search.text.clear()

                    val locationModel = searchResultLocations[it]

                    val location = locationMapper.transform(locationModel)
                    // addLocation rethrows, so a failed add skips the local insert and the
                    // selection below.
                    addLocation(location)
                    // Prevents a second entry when an equal model is already in the saved list.
                    if (!locations.contains(locationModel)) {
                        locations.add(locationModel)
                    }

                    selectLocation(location)

                    locations.forEach {
                        // Selection is matched by code, not index, because the chosen model may
                        // have just been appended or may be an equal copy.
                        it.selected = locationModel.code == it.code
                    }

                    savedLocationAdapter.notifyDataSetChanged()
                } catch (exception: Exception) {
                    BuzzLog.e(TAG, exception)
                }
            }
        })
    }

    /**
     * Returns an empty list on failure, so onCreate shows no saved locations instead of failing.
     */
    private suspend fun getSavedLocations(): List<LocationModel> {
        try {
            return useCase.getSavedLocations()
        } catch (exception: Exception) {
            BuzzLog.e(TAG, "error during getting locations", exception)
        }
        return ArrayList()
    }

    /**
     * Rethrows after logging so the caller keeps its local row when the removal fails.
     */
    private suspend fun removeLocation(location: Location) {
        try {
            useCase.removeLocation(location)
        } catch (exception: Exception) {
            BuzzLog.e(TAG, "error during select location", exception)
            throw exception
        }
    }

    /**
     * Returns an empty list on failure; if the text has not changed since the search began, this
     * clears the shown results, e.g. a failed search for "Se" empties the list while "Se" is still
     * typed.
     */
    private suspend fun searchLocations(keyword: String): List<LocationModel> {
        try {
            return useCase.searchLocations(keyword)
        } catch (exception: Exception) {
            BuzzLog.e(TAG, "error during searching locations", exception)
        }
        return ArrayList()
    }

    /**
     * Errors are logged and not rethrown, so callers always go on to update the local selection.
     */
    private suspend fun selectLocation(location: Location) {
        try {
            useCase.selectLocation(location)
        } catch (exception: Exception) {
            BuzzLog.e(TAG, "error during select location", exception)
        }
    }

    companion object {
        const val TAG = "SavedLocationsFragment"

        @JvmStatic
        fun newInstance(selectedLocationCode: String?) =
            SavedLocationsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SELECTED_LOCATION_CODE, selectedLocationCode)
                }
            }
    }
}
