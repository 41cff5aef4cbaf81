/*
 * Holds headline news for a view and rotates through the items on a timer. handleLoadIntent
 * fetches through the use case. An empty result publishes Error; otherwise the items are appended
 * and a single circulation loop restarts, emitting ShowNews once per interval. A click turns the
 * item last shown into OpenBrowser. The loader and the loop share the list, the index and the
 * current item, and both touch them inside the main dispatcher.
 */
package com.zenvitec.buzzheadlinenews.internal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzheadlinenews.BuzzHeadlineNewsConfig
import com.zenvitec.buzzheadlinenews.HeadlineNews
import com.zenvitec.buzzheadlinenews.internal.di.DefaultDispatcher
import com.zenvitec.buzzheadlinenews.internal.di.IoDispatcher
import com.zenvitec.buzzheadlinenews.internal.di.MainDispatcher
import com.zenvitec.buzzheadlinenews.internal.domain.GetHeadlineNewsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

internal class HeadlineNewsViewModel @Inject constructor(
    private val getHeadlineNewsUseCase: GetHeadlineNewsUseCase,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Index of the next item to show. The modulo step keeps it below newsList.size, and the list
     * only grows.
     */
    private var newsIndex = 0
    private var currentNews: HeadlineNews? = null
    private var circulateJob: Job? = null

    var landingOnLockScreen = false

    sealed class ViewState {
        object Init : ViewState()

        /**
         * This class has no equals override, so StateFlow re-emits ShowNews even when a
         * single-item list repeats the same item.
         */
        class ShowNews(val headlineNews: HeadlineNews) : ViewState()
        class OpenBrowser(val newsUrl: String, val landingOnLockScreen: Boolean) : ViewState()
        object Error : ViewState()
    }

    private val _state: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Init)
    private val newsList = mutableListOf<HeadlineNews>()
    private var intervalMilliseconds = 8000L

    val state: StateFlow<ViewState>
        get() = _state

    private fun restartCirculation() {
        // With no items yet, a new interval is only stored and takes effect after the first load.
        if (newsList.isEmpty()) return
        // Cancelling first keeps a single loop running; otherwise each reload or interval change
        // would add another one.
        stopCirculateHeadlineNews()
        startCirculation()
    }

    // Shows the loaded news one after another, waiting intervalMilliseconds between them.
    private fun startCirculation() {
        circulateJob = viewModelScope.launch(defaultDispatcher) {
            while (true) {
                // The loop runs on the default dispatcher, but the list is read and the state is
                // written on the main one.
                withContext(mainDispatcher) {
                    currentNews = newsList[newsIndex]

                    _state.value = ViewState.ShowNews(
                        currentNews!!,
                    )

                    // With three items and index 2, the next index wraps to 0.
                    newsIndex = (newsIndex + 1) % newsList.size
                }

                delay(intervalMilliseconds)
            }
        }
    }

    fun handleClickNewsIntent() {
        currentNews?.let {
            _state.value = ViewState.OpenBrowser(it.newsUrl, landingOnLockScreen)
        }
    }

    fun handleInitIntent() {
        _state.value = ViewState.Init
    }

    fun handleLoadIntent(buzzHeadlineNewsConfig: BuzzHeadlineNewsConfig) {
        viewModelScope.launch(ioDispatcher) {
            val newsList = getHeadlineNewsUseCase.invoke(buzzHeadlineNewsConfig)

            if (newsList.isEmpty()) {
                withContext(mainDispatcher) {
                    _state.value = ViewState.Error
                }
            } else {
                withContext(mainDispatcher) {
                    // Appends to the items from earlier loads without resetting newsIndex, so
                    // rotation continues where it was.
                    this@HeadlineNewsViewModel.newsList.addAll(newsList)
                    restartCirculation()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        stopCirculateHeadlineNews()
    }

    fun setNewsIntervalMilliseconds(interval: Long) {
        // The restart shows the next item at once and then waits the new interval.
        intervalMilliseconds = interval
        restartCirculation()
    }

    fun stopCirculateHeadlineNews() {
        // The job reference stays in place; restartCirculation replaces it with a new launch.
        circulateJob?.cancel()
    }
}
