/*
 * Keeps one EventBus subscription per receiver in a map guarded by the object's lock. Registering
 * again replaces the old subscription, and unregistering cancels it.
 */
package com.zenvitec.buzzad.benefit.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent
import com.zenvitec.buzzlib.eventbus.EventBus

/**
 * Hands the session-ready event of the EventBus to broadcast receivers: a registered receiver
 * gets ACTION_SESSION_READY each time a session becomes ready, until it is unregistered.
 */
object SessionEventBroadcastManager {
    const val ACTION_SESSION_READY = "com.zenvitec.buzzad.benefit.SESSION_READY"

    private val subscriptions = HashMap<BroadcastReceiver, EventBus.EventSubscription>()

    @JvmStatic
    @Synchronized
    fun registerSessionReadyBroadcastReceiver(
        context: Context,
        receiver: BroadcastReceiver,
        userProfile: UserProfileInternal?,
    ) {
        // Cancelling any earlier subscription first keeps a receiver registered twice from getting
        // each event twice.
        subscriptions.remove(receiver)?.cancel()
        // The application context is held rather than the caller's, so a subscription that
        // outlives an activity does not keep it alive.
        val appContext = context.applicationContext
        subscriptions[receiver] = EventBus.register(SessionReadyEvent::class.java, object : EventBus.EventCallback<SessionReadyEvent> {
            override fun onEvent(event: SessionReadyEvent) {
                // onReceive is called directly on the thread that EventBus delivers on, not
                // through the system broadcast machinery.
                receiver.onReceive(appContext, Intent(ACTION_SESSION_READY))
            }
        })
    }

    @JvmStatic
    @Synchronized
    fun unregisterSessionReadyBroadcastReceiver(receiver: BroadcastReceiver) {
        // A receiver that was never registered is ignored.
        subscriptions.remove(receiver)?.cancel()
    }
}
