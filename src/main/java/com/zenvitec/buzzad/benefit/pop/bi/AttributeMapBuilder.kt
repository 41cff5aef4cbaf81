package com.zenvitec.buzzad.benefit.pop.bi

/**
 * Builds the attribute maps that pop BI events carry.
 */
interface AttributeMapBuilder {
    fun buildSessionAttributeMap(popEventSession: PopEventSession?): Map<String, Any>

    fun buildPermissionAttributeMap(needsOverlayPermission: Boolean): Map<String, Any>
}
