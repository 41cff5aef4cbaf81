/*
 * Delivers block status events (unauthorized, forbidden, inspection, service closed) to the host
 * app as broadcasts limited to its package. Each post method first cancels all InteractExecutor
 * queues. requestBroadcast then records the action code in eventSets and queues a main-looper
 * message delayed by 150 ms. The handler sends the broadcast and then releases the code. While a
 * code is pending, repeat requests of that type are only logged. makeWatcherFilter builds an
 * IntentFilter for exactly these four actions, so receivers can subscribe.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenrovel.cashblock.domain.basement.block.BlockActionType
import com.zenrovel.cashblock.domain.support.extension.hostPackageName
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder
import java.util.Collections

internal class InteractEventBus private constructor(private val context: Context) {
    companion object : SingletonContextHolder<InteractEventBus>(::InteractEventBus) {
        fun makeWatcherFilter(): IntentFilter = IntentFilter().apply {
            addAction(BlockActionType.UNAUTHORIZED.actionName)
            addAction(BlockActionType.FORBIDDEN.actionName)
            addAction(BlockActionType.INSPECTION.actionName)
            addAction(BlockActionType.SERVICE_CLOSED.actionName)
        }
    }
    private val sourceName = "InteractEventBus"
    private val appPackageName by lazy { context.hostPackageName }

    /**
     * Both requestBroadcast callers and the main-thread handler touch this set, so it is wrapped
     * as synchronized.
     */
    private val eventSets = Collections.synchronizedSet(HashSet<Int>())
    private val onActionHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val code = msg.what
            val actionName = msg.obj.toString()
            context.sendBroadcast(Intent().apply {
                // setPackage limits delivery to receivers in the host package.
                setPackage(appPackageName)
                action = actionName
            })
            // The code is released only after sending, so a request that arrives while the
            // broadcast is going out is still ignored.
            if (eventSets.contains(code)) {
                eventSets.remove(code)
            }
            Settings.pixel.info(source = sourceName) { "handleMessage -> code: $code, action: $actionName" }
        }
    }

    // Broadcasts each action once until its delayed message has been handled
    private fun requestBroadcast(type: BlockActionType, function: () -> Unit) {
        // add returns false while the code is pending. For example, two postForbidden calls 50 ms
        // apart produce one broadcast, and a third call after the handler has run produces
        // another.
        if (eventSets.add(type.actionCode)) {
            Settings.pixel.info(source = sourceName) { "requestBroadcast -> ${type.actionName}" }
            val message = Message().apply {
                what = type.actionCode
                obj = type.actionName
            }
            onActionHandler.sendMessageDelayed(message, 150)
            // Runs only for the request that queued the message.
            function()
        } else {
            Settings.pixel.info(source = sourceName) { "requestBroadcast -> already requested: ${type.actionName}" }
        }
    }

    fun postForbidden() {
        // The queues are cancelled on every call, even when requestBroadcast skips a duplicate.
        InteractExecutor.cancelToAllQueue(context = context)
        requestBroadcast(type = BlockActionType.FORBIDDEN) {
            Settings.pixel.info(source = sourceName) { "postForbidden" }
        }
    }

    fun postInspection() {
        InteractExecutor.cancelToAllQueue(context = context)
        requestBroadcast(type = BlockActionType.INSPECTION) {
            Settings.pixel.info(source = sourceName) { "postInspection" }
        }
    }

    fun postServiceClosed() {
        InteractExecutor.cancelToAllQueue(context = context)
        requestBroadcast(type = BlockActionType.SERVICE_CLOSED) {
            Settings.pixel.info(source = sourceName) { "postServiceClosed" }
        }
    }

    fun postUnauthorized() {
        InteractExecutor.cancelToAllQueue(context = context)
        requestBroadcast(type = BlockActionType.UNAUTHORIZED) {
            Settings.pixel.info(source = sourceName) { "postUnauthorized" }
        }
    }
}
