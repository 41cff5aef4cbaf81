/*
 * Holds the user's point for display. Loading starts as soon as the view model is created, and the
 * state begins as Loading. A fetched point becomes PointLoadedViewState. An error, or a completion
 * from fetchPoint, becomes NoPointViewState. The work runs on the io scheduler, and the result is
 * posted back through postValue.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.point.domain.Point
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The user's point: shown once loaded, hidden when the point plugin is off or the load fails. */
internal class PointViewModel(
    private val fetchPoint: FetchPoint,
    private val userId: String,
) : ViewModel() {
    sealed class ViewState {
        object LoadingViewState : ViewState()
        object NoPointViewState : ViewState()
        data class PointLoadedViewState(val point: Point) : ViewState()
    }

    private val disposables = CompositeDisposable()
    /**
     * Starts with a value, so an observer sees Loading before the first fetch answers.
     */
    private val _viewState = MutableLiveData<ViewState>(ViewState.LoadingViewState)
    val viewState: LiveData<ViewState>
        get() = _viewState

    /**
     * Loading begins in the constructor, so the fetch starts as soon as the factory creates this
     * view model.
     */
    init {
        loadViewState()
    }

    /**
     * Adds a new subscription on each call without clearing earlier ones, so loads that are still
     * pending still post their results.
     */
    fun loadViewState() {
        disposables.add(
            fetchPoint(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { _viewState.postValue(ViewState.PointLoadedViewState(it)) },
                    { _viewState.postValue(ViewState.NoPointViewState) },
                    { _viewState.postValue(ViewState.NoPointViewState) },
                ),
        )
    }

    /**
     * Disposes every subscription that loadViewState added.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
