package com.zenvitec.entrypoint.domain

import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfig
import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfigProvider

/**
 * The overlay settings when no entry point configures a native overlay: OverlayConfig's defaults,
 * so the overlay stays off.
 */
class DefaultOverlayConfigProvider : OverlayConfigProvider {
    override suspend fun getOverlayConfig(): OverlayConfig = OverlayConfig()
}
