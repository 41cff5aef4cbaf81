package com.zenvitec.booster.internal.feature.userevent

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import javax.inject.Inject

/**
 * Records the user's activity in the SDK's screens as BI events of the logged-in user. Until the
 * SDK's component has injected it (BuzzBooster.init), events are dropped.
 */
internal object UserEventTracker {
    @Inject
    lateinit var sendBIEvent: SendBIEvent

    @JvmStatic
    fun track(type: UserEventType, values: Map<UserEventValueKey, String> = emptyMap()) {
        if (!this::sendBIEvent.isInitialized) {
            return
        }
        sendBIEvent(
            Event(
                userId = BuzzBooster.currentUserId(),
                eventName = type.eventName,
                eventValues = values.mapKeys { it.key.key },
            ),
        )
    }

    @JvmStatic
    fun trackPageSessionStart(page: Page) {
        track(UserEventType.PAGE_SESSION_START, mapOf(UserEventValueKey.PAGE_NAME to page.name))
    }
}
