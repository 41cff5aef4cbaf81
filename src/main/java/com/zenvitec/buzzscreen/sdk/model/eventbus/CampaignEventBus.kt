/*
 * Spreads internal campaign changes through the shared BuzzLib bus: updateCampaignPoints and
 * updateCampaignPool each publish a private event, and register subscribes one listener to both
 * event types, dispatching each to the matching listener method. Both subscriptions share one
 * composite, so a single unregister call disposes both.
 */
package com.zenvitec.buzzscreen.sdk.model.eventbus

import com.zenvitec.buzzlib.eventbus.BusEvent
import com.zenvitec.buzzlib.eventbus.EventBus as BuzzLibEventBus

import java.util.ArrayList

import javax.inject.Inject

/**
 * 내부 데이터 변경사항을 구독자들에게 전파하기 위한 EventBus
 */
class CampaignEventBus @Inject constructor() : EventBus<CampaignEventBus.CampaignEventListener> {

    companion object{
        const val TAG = "CampaignEventBus"

        private fun handleCampaignPoolChanged(
            listener: CampaignEventListener,
            event: CampaignPoolChangeEvent
        ){
            listener.onCampaignPoolChanged(event.campaignIds)
        }


        private fun handleUpdateCampaignPoint(
            listener: CampaignEventListener,
            event: UpdateCampaignPointsEvent
        ){
            listener.onUpdateCampaignPoint(event.campaignId)
        }
    }

    /**
     * A listener cannot subscribe to only one of the two events; registering always delivers both
     * callbacks.
     */
    override fun register(listener: CampaignEventListener): BuzzLibEventBus.CompositeEventSubscription{
        val subscription = BuzzLibEventBus.CompositeEventSubscription()
        subscription.add(BuzzLibEventBus.register(
            UpdateCampaignPointsEvent::class.java,
            { event -> handleUpdateCampaignPoint(listener, event) }
        ))

        subscription.add(BuzzLibEventBus.register(
            CampaignPoolChangeEvent::class.java,
            { event -> handleCampaignPoolChanged(listener, event) }
        ))

        return subscription
    }

    override fun unregister(subscriptions: BuzzLibEventBus.CompositeEventSubscription) {
        subscriptions.dispose()
    }

    /**
     * Carries only the campaign id, not the new point value.
     */
    fun updateCampaignPoints(campaignId: Long){
        BuzzLibEventBus.publish(UpdateCampaignPointsEvent(campaignId))
    }

    fun updateCampaignPool(campaignIds: ArrayList<Long>){
        BuzzLibEventBus.publish(CampaignPoolChangeEvent(campaignIds))
    }

    /**
     * Implemented by subscribers; the bus calls each method with the id or list that the matching
     * update method published.
     */
    interface CampaignEventListener {
        fun onUpdateCampaignPoint(campaignId: Long)
        fun onCampaignPoolChanged(updatedCampaignIds: ArrayList<Long>)
    }

    private data class UpdateCampaignPointsEvent(
        val campaignId: Long
    ) : BusEvent()

    private data class CampaignPoolChangeEvent(
        val campaignIds: ArrayList<Long>
    ) : BusEvent()

}
