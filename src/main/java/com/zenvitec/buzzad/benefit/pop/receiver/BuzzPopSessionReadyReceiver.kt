package com.zenvitec.buzzad.benefit.pop.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.pop.restart.StartServiceUseCase
import com.zenvitec.buzzad.benefit.util.SessionEventBroadcastManager

/**
 * Starts the pop control service again each time a session becomes ready (StartServiceUseCase
 * does nothing while the pop is off or lacks the overlay permission).
 */
class BuzzPopSessionReadyReceiver(
    private val context: Context,
    private val userProfile: UserProfileInternal?,
) : BroadcastReceiver() {

    fun register() {
        SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(context, this, userProfile)
    }

    fun unregister() {
        SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == SessionEventBroadcastManager.ACTION_SESSION_READY) {
            StartServiceUseCase().execute(context, true)
        }
    }
}
