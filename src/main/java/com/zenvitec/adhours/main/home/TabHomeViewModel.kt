/*
 * Loads a group of native ads for the home tab carousel and exposes the result as CarouselState
 * through LiveData. initCarousel must run first, because it creates the lateinit nativeGroup that
 * loading, result handling and disposal all use. A first load that fails with a socket or
 * unknown-host error schedules one retry after a short delay; other errors are only logged.
 */
package com.zenvitec.adhours.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.adhours.common.BilliLog
import com.zenvitec.adhours.common.BilliRemoteConfigManager
import com.zenvitec.adhours.common.tracker.BilliTracker
import com.zenvitec.adhours.di.TabHomeFlexUnitIdNative
import com.zenvitec.adhours.di.TabHomeUnitIdNative
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.buzznative.BuzzNative
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeGroup
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.SocketException
import java.net.UnknownHostException
import javax.inject.Inject

@HiltViewModel
class TabHomeViewModel @Inject constructor(
    @TabHomeUnitIdNative val unitId: String,
    @TabHomeFlexUnitIdNative val flexUnitId: String,
    private val remoteConfigManager: BilliRemoteConfigManager,
    private val billiTracker: BilliTracker,
) : ViewModel() {

    sealed class CarouselState {
        class OnLoaded(val adCount: Int, val natives: List<BuzzNative>) : CarouselState()
        object OnError : CarouselState()
    }

    val TAG = "TabHomeViewModel"

    private val carouselStateData = MutableLiveData<CarouselState>()
    val carouselState: LiveData<CarouselState>
        get() = carouselStateData

    /**
     * Replaced on each initCarousel call; disposeNativeGroup checks isInitialized, so calling it
     * before the first init does nothing.
     */
    lateinit var nativeGroup: BuzzNativeGroup

    private fun retryOnNetworkError(carouselRequestAdCount: Int, error: BuzzAdError) {
        // The retry calls loadCarousel without onFailure, and its default does nothing. A second
        // network failure is therefore only logged, giving at most one retry per initCarousel.
        if (error.cause is SocketException || error.cause is UnknownHostException) {
            // viewModelScope cancels a pending retry if the ViewModel is cleared during the delay.
            viewModelScope.launch {
                // If carousel is failed automatically retry after 200ms
                delay(200L)
                loadCarousel(carouselRequestAdCount)
            }
        }
    }

    private fun loadCarousel(carouselRequestAdCount: Int, onFailure: (error: BuzzAdError) -> Unit = {}) {
        nativeGroup.load(
            carouselRequestAdCount,
            { adCount -> onCarouselLoaded(adCount) },
            { error -> onCarouselLoadFailed(onFailure, error) })
    }

    private fun onCarouselLoaded(adCount: Int) {
        BilliLog.d(TAG, "[Native 2.0][HS] BuzzNativeGroup load onSuccess adCount: $adCount")
        // Setting value directly needs this callback to run on the main thread; the natives list
        // is read from the group at this moment.
        carouselStateData.value = CarouselState.OnLoaded(adCount, nativeGroup.getNatives())
    }

    private fun onCarouselLoadFailed(
        onFailure: (error: BuzzAdError) -> Unit,
        error: BuzzAdError
    ) {
        BilliLog.d(TAG, "[Native 2.0][HS] BuzzNativeGroup load onFailure : $error")
        onFailure(error)
    }

    fun disposeNativeGroup() {
        if (this::nativeGroup.isInitialized) {
            nativeGroup.dispose()
        }
    }

    fun initCarousel() {
        nativeGroup = BuzzNativeGroup(unitId)

        // The same count is reused for the retry, so both loads ask for the same number of ads.
        val carouselRequestAdCount = BilliRemoteConfigManager().carouselRequestAdCount()
        loadCarousel(carouselRequestAdCount, { error ->
            retryOnNetworkError(carouselRequestAdCount, error)
        })
    }

    fun trackRewardHistory() {
        billiTracker.trackingRewardHistory()
    }

}
