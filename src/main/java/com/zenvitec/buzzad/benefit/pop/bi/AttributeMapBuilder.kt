/*
 * The contract that AttributeMapBuilderImpl implements and PopEventTracker delegates to, so the
 * tracker can build the attribute maps it sends.
 */
package com.zenvitec.buzzad.benefit.pop.bi

import android.content.Context
import com.zenvitec.buzzad.benefit.pop.BuzzPopThemeInternal
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzad.benefit.pop.pophovercontent.PopHoverContent

/**
 * Builds the attribute maps that pop BI events carry.
 */
interface AttributeMapBuilder {
    /**
     * AttributeMapBuilderImpl returns an empty map for a null session.
     */
    fun buildSessionAttributeMap(popEventSession: PopEventSession?): Map<String, Any>

    fun buildPermissionAttributeMap(needsOverlayPermission: Boolean): Map<String, Any>

    fun buildIconAttributeMap(
        context: Context,
        popConfig: PopConfigInternal,
        popHoverContent: PopHoverContent?,
        popTheme: BuzzPopThemeInternal,
    ): Map<String, Any>
}
