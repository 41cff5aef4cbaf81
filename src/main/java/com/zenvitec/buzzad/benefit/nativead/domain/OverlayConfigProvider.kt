package com.zenvitec.buzzad.benefit.nativead.domain

/**
 * Supplies the overlay's remote settings.
 */
interface OverlayConfigProvider {
    suspend fun getOverlayConfig(): OverlayConfig
}
