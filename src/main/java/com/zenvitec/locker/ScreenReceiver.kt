/*
 * Hands each received broadcast whose action passes StringUtils.isNotEmpty to ScreenIntentHandler
 * on a main-dispatcher coroutine, provided context and intent are non-null.
 */
package com.zenvitec.locker

import kotlinx.coroutines.Dispatchers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenvitec.buzzcore.utils.StringUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenReceiver : BroadcastReceiver() {
    companion object {
        val TAG: String = ScreenReceiver::class.java.name
    }

    private val intentHandler = ScreenIntentHandler()

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null && StringUtils.isNotEmpty(intent.action)) {
            // A new Intent carrying only the action string is passed on, so extras and data of the
            // received intent do not reach the handler.
            CoroutineScope(Dispatchers.Main).launch { intentHandler.handleIntent(context, Intent(intent.action)) }
        }
    }
}
