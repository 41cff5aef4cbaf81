package com.zenvitec.lib.covi.internal.covi.repository

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository
import java.util.concurrent.ConcurrentHashMap

/**
 * Lives as long as the process; an unknown ad key has not ended.
 */
class PersistentVideoStatusInMemoryRepository : PersistentVideoStatusRepository {
    private val videoPlayEnded = ConcurrentHashMap<String, Boolean>()

    override fun updateVideoPlayEnded(adKey: String, ended: Boolean) {
        videoPlayEnded[adKey] = ended
    }

    override fun isVideoPlayEnded(adKey: String): Boolean = videoPlayEnded[adKey] ?: false
}
