/*
 * Records whether the video of an ad key has ended, so a later view for the same key can restore
 * that state through ApplyPersistentVideoStatusUseCase.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository
import javax.inject.Inject

class UpdatePersistentVideoStatusUseCase @Inject constructor(
    private val persistentVideoStatusRepository: PersistentVideoStatusRepository
) {
    fun updateVideoPlayEnded(adKey: String, ended: Boolean) {
        persistentVideoStatusRepository.updateVideoPlayEnded(adKey, ended)
    }
}
