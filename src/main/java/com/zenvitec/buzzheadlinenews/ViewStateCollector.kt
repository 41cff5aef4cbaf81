/*
 * Maps each view-model state that the view collects onto calls on BuzzHeadlineNewsView, and
 * ignores Init.
 */
package com.zenvitec.buzzheadlinenews

import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzheadlinenews.internal.presentation.HeadlineNewsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateCollector(private val view: BuzzHeadlineNewsView) : FlowCollector<HeadlineNewsViewModel.ViewState> {
    override suspend fun emit(value: HeadlineNewsViewModel.ViewState) {
        handleState(value)
    }

    private fun handleState(viewState: HeadlineNewsViewModel.ViewState) {
        when (viewState) {
            is HeadlineNewsViewModel.ViewState.Init -> {}
            is HeadlineNewsViewModel.ViewState.Error -> view.hide()
            is HeadlineNewsViewModel.ViewState.ShowNews -> {
                view.showNews(viewState.headlineNews)
                // The headline is displayed whenever ShowNews arrives. Listeners hear
                // onHeadlineNewsShown only while the view's lifecycle is at least RESUMED, so news
                // shown while merely STARTED is never reported.
                if (view.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    view.eventListeners.forEach { it.onHeadlineNewsShown(viewState.headlineNews) }
                }
            }
            is HeadlineNewsViewModel.ViewState.OpenBrowser -> view.openNews(
                viewState.newsUrl,
                viewState.landingOnLockScreen
            )
        }
    }
}
