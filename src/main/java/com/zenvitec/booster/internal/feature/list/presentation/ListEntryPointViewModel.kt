/*
 * Holds the list screen's state as LiveData and loads it for one user id. loadCampaigns posts
 * Loading, then runs the fetch on the io scheduler and handles the result on the main thread. An
 * empty result becomes an Error with the empty-campaign message, a non-empty one becomes Loaded,
 * and a failure becomes an Error with the load-failure message.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class ListEntryPointViewModel(
    private val fetchListEntryPoints: FetchListEntryPoints,
    private val userId: String,
) : ViewModel() {
    sealed class CampaignViewState {
        object Loading : CampaignViewState()
        data class Loaded(val listEntryPoints: List<ListEntryPoint> = listOf()) :
            CampaignViewState()

        data class Error(
            val messageResId: Int,
        ) : CampaignViewState()
    }

    private val disposables = CompositeDisposable()
    private val viewStateData = MutableLiveData<CampaignViewState>()

    val viewState: LiveData<CampaignViewState>
        get() = viewStateData

    fun loadCampaigns() {
        // Loading is posted before the subscription starts, so the fragment shows the progress bar
        // while the fetch runs.
        viewStateData.postValue(CampaignViewState.Loading)
        val disposable = fetchListEntryPoints(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // For example, zero entries gives Error(bst_empty_campaign_message), so Loaded is
                // never posted with an empty list.
                if (it.isEmpty()) {
                    viewStateData.postValue(CampaignViewState.Error(R.string.bst_empty_campaign_message))
                } else {
                    viewStateData.postValue(CampaignViewState.Loaded(it))
                }
            }, {
                viewStateData.postValue(CampaignViewState.Error(R.string.bst_fail_to_load_campaigns))
            })
        // Every call adds another subscription here, and onCleared disposes them all.
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Disposing pending fetches stops their results from being posted after the view model is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

}
