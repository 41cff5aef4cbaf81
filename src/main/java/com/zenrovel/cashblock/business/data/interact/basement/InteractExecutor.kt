package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor

/**
 * The queue of the block's running calls, as the interactors see it.
 */
object InteractExecutor {
    /**
     * Drops every call still waiting for its answer, e.g. once the server has closed the session.
     */
    fun cancelToAllQueue(context: Context) {
        Settings.pixel.info(source = "InteractExecutor") { "cancelToAllQueue" }
        BehaviorExecutor.cancelAll()
    }
}
