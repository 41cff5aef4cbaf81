/*
 * Singleton that stamps each event with a stored unit id and forwards it to BuzzScreenBI; the
 * overloads differ only in how the type is given and whether attributes are sent.
 */
package com.zenvitec.buzzscreen.sdk.tracker

object HeadlineNewsEventTracker {
    var unitId: String = ""

    /**
     * Call this before tracking, since every trackEvent reads unitId at call time.
     */
    fun init(unitId: String) {
        this.unitId = unitId
    }

    fun trackEvent(type: String, name: String) {
        BuzzScreenBI.trackEvent(unitId, type, name)
    }

    fun trackEvent(type: String, name: String, attributes: Map<String, Any>) {
        BuzzScreenBI.trackEvent(unitId, type, name, attributes)
    }

    /**
     * The EventType overloads forward type.value in place of a string type.
     */
    fun trackEvent(type: EventType, name:String) {
        BuzzScreenBI.trackEvent(unitId, type.value, name)
    }

    fun trackEvent(type: EventType, name:String, attributes: Map<String, Any>) {
        BuzzScreenBI.trackEvent(unitId, type.value, name, attributes)
    }
}
