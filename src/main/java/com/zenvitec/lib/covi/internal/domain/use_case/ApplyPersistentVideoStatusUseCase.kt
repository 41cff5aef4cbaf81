/*
 * Reads the ended flag stored under an ad key and hands it to the controller. With the in-memory
 * repository an unknown key reads as false, so a fresh ad is treated as not ended.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository
import javax.inject.Inject

class ApplyPersistentVideoStatusUseCase @Inject constructor(
    private val persistentVideoStatusRepository: PersistentVideoStatusRepository
) {
    fun execute(adKey: String, videoController: VideoController) {
        videoController.applyVideoPlayEnded(persistentVideoStatusRepository.isVideoPlayEnded(adKey))
    }
}
