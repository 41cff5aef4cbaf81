package com.zenvitec.buzzad.benefit.pop.bi

import android.content.Context
import android.content.res.Resources
import com.zenvitec.buzzad.benefit.pop.BuzzPopThemeInternal
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzad.benefit.pop.pophovercontent.PopHoverContent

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

    /**
     * The icon shown (the content's icon, else the theme's) by resource name, and the dock side.
     */
    override fun buildIconAttributeMap(
        context: Context,
        popConfig: PopConfigInternal,
        popHoverContent: PopHoverContent?,
        popTheme: BuzzPopThemeInternal,
    ): Map<String, Any> {
        val map = mutableMapOf<String, Any>(
            PopEventTracker.EventAttributeKey.POP_SIDE.toString() to popConfig.initialSidePosition.side.name.lowercase(),
        )
        val iconRes = popHoverContent?.currentIconRes ?: popTheme.iconResId
        try {
            map[PopEventTracker.EventAttributeKey.POP_ICON.toString()] = context.resources.getResourceEntryName(iconRes)
        } catch (e: Resources.NotFoundException) {
            // an icon without a resource name is not reported
        }
        return map
    }
}
