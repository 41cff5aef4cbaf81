package com.zenvitec.booster.internal.library.android

import android.os.Bundle
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

/**
 * The SDK's screens: each tells which it is, records its page visit, and can be closed by the
 * host app (BuzzBooster.finishActivities) however deep the user went.
 */
abstract class DestroyableAppCompatActivity : NotificationEntryActivity() {
    abstract fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag

    abstract fun getBuzzBoosterPage(): Page?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        synchronized(liveActivities) { liveActivities.add(this) }
        getBuzzBoosterPage()?.let {
            UserEventTracker.track(UserEventType.PAGE_VISIT, mapOf(UserEventValueKey.PAGE_NAME to it.name))
        }
    }

    override fun onDestroy() {
        synchronized(liveActivities) { liveActivities.remove(this) }
        super.onDestroy()
    }

    companion object {
        private val liveActivities = mutableListOf<DestroyableAppCompatActivity>()

        /** Finishes the SDK's open screens: all of them, or those of the given tags. */
        @JvmStatic
        fun finishActivities(tags: Collection<BuzzBoosterActivityTag>? = null) {
            val activities = synchronized(liveActivities) { liveActivities.toList() }
            activities.filter { tags == null || it.getBuzzBoosterActivityTag() in tags }.forEach { it.finish() }
        }
    }
}
