/*
 * Loads a user's gifticons together with the brand colour theme and publishes single gifticons,
 * exposing progress as LiveData states. fetch and publish each post Loading, then combine two
 * Singles and post Loaded with both results, or Error if either fails. Subscriptions are collected
 * and cleared in onCleared, and the user id is fixed at construction.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class GifticonViewModel(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String
) : ViewModel() {
    /**
     * Only the read-only LiveData from getViewState is handed out.
     */
    private val viewState = MutableLiveData<ViewState>()
    private val compositeDisposable = CompositeDisposable()

    fun fetch() {
        // postValue works from any thread, and if several values are posted before the main thread
        // runs, only the last one is delivered.
        viewState.postValue(ViewState.Loading)
        // zip waits for both sources, so a returned list and theme become one Loaded state, while
        // an error from either source ends in Error.
        compositeDisposable.add(
            Single.zip(
                fetchGifticons(userId),
                fetchBrandColorTheme(),
                { gifticons: List<Gifticon>, brandColorTheme: BrandColorTheme ->
                    Pair(gifticons, brandColorTheme)
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    viewState.postValue(ViewState.Loaded(pair.first, pair.second))
                }, {
                    viewState.postValue(ViewState.Error)
                })
        )
    }

    fun getViewState(): LiveData<ViewState> {
        return viewState
    }

    override fun onCleared() {
        // Stops in-flight requests, so no results are posted after the ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun publish(gifticonId: String) {
        // publishGifticon yields the full updated list, so its result replaces the screen in the
        // same way as fetch.
        viewState.postValue(ViewState.Loading)
        compositeDisposable.add(
            Single.zip(
                publishGifticon(userId, gifticonId),
                fetchBrandColorTheme(),
                { gifticons: List<Gifticon>, brandColorTheme: BrandColorTheme ->
                    Pair(gifticons, brandColorTheme)
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    viewState.postValue(ViewState.Loaded(pair.first, pair.second))
                }, {
                    viewState.postValue(ViewState.Error)
                })
        )
    }

    /**
     * Loading and Error carry no data, so they are singletons, and Loaded is a data class holding
     * the list and the theme.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(
            val gifticons: List<Gifticon>,
            val brandColorTheme: BrandColorTheme
        ) : ViewState()

        object Error : ViewState()
    }
}
