package com.zenvitec.buzzad.benefit.event

import com.zenvitec.buzzlib.eventbus.BusEvent

/**
 * Published on the EventBus by AuthManager.
 */
class SessionChangedEvent : BusEvent()
