/*
 * Builds the redemption list page by page. Each load zips three fetches, the point unit, one page
 * of histories and the brand color theme, into a single Loaded state whose list holds earlier
 * pages plus the new one. loadViewState cancels pending work and starts again from page 1.
 * loadNextPage appends only after a Loaded state that was not the last page. The work runs on the
 * io scheduler, and results reach the main thread through postValue.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

/**
 * The user's point redemption history, page by page (page 1 first; loadNextPage appends the
 * next page until a page comes back empty).
 */
internal class PointRedemptionHistoryViewModel(
    private val fetchPointUnit: FetchPointUnit,
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String,
) : ViewModel() {
    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        data class Loaded(
            val unit: String,
            val histories: List<PointRedemptionHistory>,
            val brandColorTheme: BrandColorTheme,
            val isLastPage: Boolean,
        ) : ViewState()
    }

    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState
    /**
     * The last page that loaded successfully; 0 means none. It advances only in the success
     * handler.
     */
    private var page = 0

    fun loadViewState() {
        // Cancels any load still in flight, so a page from before the reset cannot be posted after
        // it.
        disposables.clear()
        page = 0
        load(emptyList())
    }

    fun loadNextPage() {
        // Returns unless the current value is Loaded. While Loading or after Error there is
        // nothing to extend, so only loadViewState can recover.
        val current = _viewState.value as? ViewState.Loaded ?: return
        if (!current.isLastPage) {
            load(current.histories)
        }
    }

    private fun load(loaded: List<PointRedemptionHistory>) {
        // Replaces the Loaded value, so observers that skip Loading keep showing their old list
        // until the result arrives.
        _viewState.postValue(ViewState.Loading)
        // Example: page is 2, so page 3 is requested. page becomes 3 only on success, so a failed
        // fetch retries page 3 next time.
        val nextPage = page + 1
        disposables.add(
            Single.zip(
                fetchPointUnit(userId),
                fetchPointRedemptionHistories(userId, nextPage),
                fetchBrandColorTheme(),
                Function3 { unit: String, histories: List<PointRedemptionHistory>, theme: BrandColorTheme ->
                    ViewState.Loaded(unit, loaded + histories, theme, histories.isEmpty())
                },
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Advanced here and not before the request, so a failure or a cancelled
                        // load leaves the page count unchanged.
                        page = nextPage
                        _viewState.postValue(it)
                    },
                    { _viewState.postValue(ViewState.Error) },
                ),
        )
    }

    override fun onCleared() {
        // Disposes any pending load so that it posts nothing once the view model is gone.
        disposables.clear()
        super.onCleared()
    }
}
