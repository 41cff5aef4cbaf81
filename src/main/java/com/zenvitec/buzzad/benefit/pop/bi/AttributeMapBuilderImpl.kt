package com.zenvitec.buzzad.benefit.pop.bi

import javax.inject.Inject

/**
 * Keys are PopEventTracker.EventAttributeKey names; a missing session gives an empty map.
 */
class AttributeMapBuilderImpl @Inject constructor() : AttributeMapBuilder {
    override fun buildSessionAttributeMap(popEventSession: PopEventSession?): Map<String, Any> {
        if (popEventSession == null) {
            return emptyMap()
        }
        return mapOf(PopEventTracker.EventAttributeKey.POP_SESSION_ID.toString() to popEventSession.sessionId.toString())
    }

    override fun buildPermissionAttributeMap(needsOverlayPermission: Boolean): Map<String, Any> =
        mapOf(PopEventTracker.EventAttributeKey.NEEDS_OVERLAY_PERMISSION.toString() to needsOverlayPermission)
}
