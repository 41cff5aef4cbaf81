package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import kotlinx.coroutines.flow.FlowCollector

/**
 * This class is responsible for dispatching native events to the corresponding presenter methods.
 * It implements the FlowCollector interface to receive events from a flow and dispatch them accordingly.
 *
 * @property presenter The BasePointHomePresenter instance used for handling the events.
 */
internal class NativeEventDispatcher(
    private val presenter: BasePointHomePresenter
) : FlowCollector<Event> {

    /**
     * Emits the given event to the dispatcher.
     * The event will be handled based on its type.
     *
     * @param value The event to be emitted.
     */
    override suspend fun emit(value: Event) {
        // The event is fully handled before emit returns, so a slow presenter handler delays
        // collection of the next event.
        handleEvent(value)
    }

    /**
     * Handles the given event based on its type.
     * The corresponding presenter method will be called to handle the event.
     *
     * @param event The event to be handled.
     */
    private suspend fun handleEvent(event: Event) {
        // Logged before the type check, so every event is traced, including ones no branch
        // handles.
        LogTracer.d(trace = NativeEventReceivedLog(event = event)::invoke)

        // The first matching `is` check wins, so order matters if Event subtypes overlap. Unlisted
        // types fall to else and are dropped silently. Event.Main passes only its data field to
        // closeMain, and Event.Expire passes nothing.
        when (event) {
            is Event.Interstitial -> presenter.handleInterstitialEvent(event = event)
            is Event.InterstitialReward -> presenter.handleInterstitialRewardEvent(event = event)
            is Event.Expire -> presenter.handleExpireEvent()
            is Event.Main -> presenter.closeMain(data = event.data)
            is Event.NativeLoad -> presenter.handleLoadNativeLoad(event = event)
            is Event.NativeOpen -> presenter.handleNativeEvent(event = event)
            is Event.NativeClose -> presenter.handleNativeClose(event = event)
            is Event.NativeHide -> presenter.handleNativeHide(event = event)
            is Event.NativeMove -> presenter.handleNativeMove(event = event)
            is Event.BannerOpen -> presenter.handleBannerEvent(event = event)
            is Event.BannerLoad -> presenter.handleLoadBannerEvent(event = event)
            is Event.BannerClose -> presenter.handleBannerClose(event = event)
            is Event.BannerHide -> presenter.handleBannerHide(event = event)
            is Event.BannerMove -> presenter.handleBannerMove(event = event)
            is Event.Widget -> presenter.handleWidgetEvent(event = event)
            is Event.InWebBrowser -> presenter.handleInWebBrowser(event = event)
            else -> Unit
        }
    }
}
