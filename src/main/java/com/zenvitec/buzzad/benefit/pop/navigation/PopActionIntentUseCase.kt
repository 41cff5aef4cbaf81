/*
 * Builds the intent chain that opens the pop content screen and, for a non-empty click URL, a VIEW
 * intent stacked on top of it. open gets the content intent from createIntent, which reads
 * PopConfigInternal from the base config. When a URL is present, open also publishes a CLOSE icon
 * state on the event bus. startActivities then wraps all intents in a single PendingIntent and
 * sends it. Because the request code is fixed and FLAG_UPDATE_CURRENT is set, each call updates
 * the extras of the same pending intent instead of adding a new one.
 */
package com.zenvitec.buzzad.benefit.pop.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServicePopIconState
import com.zenvitec.buzzad.benefit.pop.eventbus.PopIconState
import com.zenvitec.buzzad.benefit.pop.message.PopMessageViewInternal
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzlib.eventbus.EventBus
import popstate.PopStateType

class PopActionIntentUseCase {

    private fun createIntent(
        unitId: String,
        context: Context,
        messageViewClass: Class<out PopMessageViewInternal>?,
        state: PopStateType,
        session: PopEventSession?,
        popEntryPoint: EntryPoint?
    ): Intent {
         // Fails fast with IllegalStateException when no PopConfigInternal unit config is
         // registered.
         val popConfig = BuzzAdBenefitBase.getInstance().config.getUnitConfig(
             PopConfigInternal::class.java
         ) ?: throw IllegalStateException("PopConfig must be set")

        val intent = Intent(context, PopContentActivity::class.java).apply {
            // NEW_TASK lets this start from a non-activity context. CLEAR_TOP removes activities
            // above an existing PopContentActivity in the task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UNIT_ID", unitId)
            putExtra("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UTILITY_HANDLER_CLASS", popConfig.popUtilityLayoutHandlerClass)
            putExtra("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_SHOW_LANDING", needToShowLanding(messageViewClass, state))

            // Session and entry point travel in a nested bundle; either may be null.
            putExtra("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_BUNDLE", Bundle().apply {
                putParcelable("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_POP_EVENT_SESSION", session)
                putParcelable("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_POP_ENTRY_POINT", popEntryPoint)
            })
        }


        return intent
    }

    private fun startActivities(context: Context, intent: Array<Intent>) {
        // With getActivities the last intent is shown and the earlier ones form its back stack.
        // With a URL, the browser is on top and PopContentActivity sits behind it.
        val pendingIntent = PendingIntent.getActivities(
            context,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        try {
            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            BuzzLog.e(TAG, "Unable to start Activities", e)
        }
    }

    fun open(
        context: Context,
        stateType: PopStateType,
        unitId: String,
        clickActionUrl: String?,
        messageViewClass: Class<out PopMessageViewInternal>?,
        session: PopEventSession?,
        popEntryPoint: EntryPoint?
    ) {
        val intents: MutableList<Intent> = ArrayList()
        intents.add(createIntent(unitId, context, messageViewClass, stateType, session, popEntryPoint))
        // A null or empty URL launches only the content screen and leaves the icon state
        // untouched.
        if (clickActionUrl != null && clickActionUrl.isNotEmpty()) {
            intents.add(Intent(Intent.ACTION_VIEW, Uri.parse(clickActionUrl)))
            // Published before the activities are sent, so it fires even if sending fails.
            publishCloseIconState()
        }
        startActivities(context, intents.toTypedArray())
    }

    private fun publishCloseIconState() {
        EventBus.publish(PopControlServicePopIconState(PopIconState.CLOSE))
    }

    fun needToShowLanding(messageViewClass: Class<out PopMessageViewInternal?>?, state: PopStateType): Boolean {
        return false
    }

    companion object {
        private val TAG: String = PopActionIntentUseCase::class.java.simpleName
        /**
         * Shared by every call, so all launches reuse one pending intent slot.
         */
        private const val REQUEST_CODE = 9999
    }
}
