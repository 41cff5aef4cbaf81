/*
 * Relays BuzzScreen activation changes to SDK-user listeners through the shared BuzzLib bus:
 * updateActivationStatus publishes a private event, and each listener registered here receives it
 * and gets onActivated or onDeactivated depending on its flag. The event type is private, so only
 * this class can publish or subscribe to it.
 */
package com.zenvitec.buzzscreen.sdk.model.eventbus

import com.zenvitec.buzzlib.eventbus.BusEvent
import com.zenvitec.buzzlib.eventbus.EventBus as BuzzLibEventBus
import com.zenvitec.buzzscreen.sdk.BuzzScreen.OnActivationListener

import javax.inject.Inject

/**
 * 외부(SDK 사용자)에서 등록한 Listener {@link OnActivationListener} 에 BuzzScreen 활성/비활성 이벤트를 전달하기 위한 EventBus
 */
class ActivationEventBus @Inject constructor(): EventBus<OnActivationListener>{

    companion object{
        const val TAG = "ActivationEventBus"

        private fun handleActivationEvent(
            listener: OnActivationListener,
            event: ActivationEvent
        ){
            if (event.isActive){
                listener.onActivated()
            } else {
                listener.onDeactivated()
            }
        }
    }

    /**
     * Returns a composite holding the single subscription, so the caller keeps it and later passes
     * it to unregister.
     */
    override fun register(listener: OnActivationListener) : BuzzLibEventBus.CompositeEventSubscription {
        val subscription = BuzzLibEventBus.CompositeEventSubscription()
        subscription.add(BuzzLibEventBus.register(
            ActivationEvent::class.java,
            { event -> handleActivationEvent(listener, event) }
        ))
        return subscription
    }

    override fun unregister(subscriptions: BuzzLibEventBus.CompositeEventSubscription) {
        subscriptions.dispose()
    }

    fun updateActivationStatus(isActive: Boolean){
        BuzzLibEventBus.publish(ActivationEvent(isActive))
    }


    private data class ActivationEvent(
        val isActive: Boolean
    ) : BusEvent()
}
