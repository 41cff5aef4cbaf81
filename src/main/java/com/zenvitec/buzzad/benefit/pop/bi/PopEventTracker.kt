package com.zenvitec.buzzad.benefit.pop.bi

import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal

import javax.inject.Inject

/**
 * Sends pop BI events. Without a unit id the events go under the registered pop unit's id.
 */
class PopEventTracker(
    private val unitId: String?,
    attributeMapBuilder: AttributeMapBuilder,
) : AttributeMapBuilder by attributeMapBuilder {

    @Inject
    constructor(attributeMapBuilder: AttributeMapBuilder) : this(null, attributeMapBuilder)

    enum class EventType {
        SHOW,
        CLICK,
        ENABLE,
        DISABLE,
        FEED_CLICK,
        DIALOG_SHOW,
        DIALOG_CLICK,
        BOTTOMSHEET_SHOW,
        BOTTOMSHEET_CLICK,
        POP_SERVICE_NOTI_CLICK,
        ;

        /**
         * The lower-case name is the event type value sent to BenefitBI.
         */
        override fun toString(): String = name.lowercase()
    }

    enum class EventName {
        POP,
        NOTIFICATION,
        CLOSE_BUTTON,
        OVERLAY_PERMISSION,
        OVERLAY_PERMISSION_OK,
        OVERLAY_PERMISSION_CANCEL,
        FEED_TO_POP_OPT_IN,
        FEED_TO_POP_OPT_IN_OK,
        FEED_TO_POP_OPT_IN_CANCEL,
        ;

        override fun toString(): String = name.lowercase()
    }

    enum class EventAttributeKey {
        POP_SESSION_ID,
        NEEDS_OVERLAY_PERMISSION,
        POP_ICON,
        POP_SIDE,
        ;

        override fun toString(): String = name.lowercase()
    }

    private fun resolveUnitId(): String? =
        unitId ?: BuzzAdBenefitBase.getInstance().config.getUnitConfig(PopConfigInternal::class.java)?.unitId

    /**
     * Both maps are merged, the later one winning on equal keys; an empty result is sent as null.
     */
    @JvmOverloads
    fun trackEvent(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>? = null,
        extraAttributes: Map<String, Any>? = null,
    ) {
        val eventMap = mutableMapOf<String, Any>()
        attributes?.let { eventMap.putAll(it) }
        extraAttributes?.let { eventMap.putAll(it) }
        BenefitBI.trackEvent(
            resolveUnitId(),
            eventType.toString(),
            eventName.toString(),
            if (eventMap.isNotEmpty()) eventMap else null,
        )
    }
}
