package com.zenvitec.lib.covi.internal.domain.repository

/**
 * Video status that outlives a player view, kept per ad key.
 */
interface PersistentVideoStatusRepository {
    fun updateVideoPlayEnded(adKey: String, ended: Boolean)

    fun isVideoPlayEnded(adKey: String): Boolean
}
