/*
 * Loads banners once at construction by first fetching the SDK config on the io scheduler. Banners
 * are requested only when the config enables the SDK. The outcome is posted to viewState as
 * Loaded, with the config's auto-swipe interval, or as Error, with a string resource. A separate
 * LiveData tracks the banner position last reported shown. The subscription lives in a
 * CompositeDisposable that is cleared with the ViewModel.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
internal class BannerViewModel(
    private val fetchBanners: FetchBanners,
    private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val _viewState: MutableLiveData<BannerViewState> = MutableLiveData()
    val viewState: LiveData<BannerViewState>
        get() = _viewState
    /**
     * Starts at 0, so observers read the first banner's position before any onBannerShown call.
     */
    private val _currentShownBannerPosition: MutableLiveData<Int> = MutableLiveData(0)
    val currentShownBannerPosition: LiveData<Int>
        get() = _currentShownBannerPosition
    var listener: BannerFragmentListener? = null

    init {
        loadBanners()
    }

    /**
     * Each call adds another subscription without cancelling earlier ones, so overlapping calls
     * can post results in either order.
     */
    fun loadBanners() {
        compositeDisposable.add(
            fetchBuzzBoosterConfig()
                .subscribeOn(Schedulers.io())
                .flatMap { buzzBoosterConfig ->
                    if (buzzBoosterConfig.sdkEnable) {
                        fetchBanners(userId).map {
                            // Pairs the banners with the config so the success handler can read
                            // the swipe interval.
                            it to buzzBoosterConfig
                        }
                    } else {
                        Single.error(Throwable("BuzzBooster SDK is disabled - loadBanners skipped"))
                    }
                }
                .subscribe(
                    { (banners, buzzBoosterConfig) ->
                        _viewState.postValue(
                            BannerViewState.Loaded(
                                banners = banners,
                                autoSwipeIntervalMillis = buzzBoosterConfig.autoSwipeIntervalMillis,
                            ),
                        )
                    },
                    {
                        // The failure is only logged at debug level and is not passed to listener.
                        BuzzLog.d("BuzzBoosterBanner", it)
                        _viewState.postValue(BannerViewState.Error(R.string.bst_fail_to_load_banners))
                    },
                ),
        )
    }

    fun onBannerShown(position: Int) {
        // postValue allows this to be called from any thread. Several quick calls may collapse
        // into the last value.
        _currentShownBannerPosition.postValue(position)
    }

    sealed class BannerViewState {
        object Loading : BannerViewState()
        data class Error(val messageResId: Int) : BannerViewState()
        data class Loaded(val banners: List<Banner> = emptyList(), val autoSwipeIntervalMillis: Long) : BannerViewState()
    }

    override fun onCleared() {
        // Disposes an in-flight fetch so that nothing is posted after the ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
