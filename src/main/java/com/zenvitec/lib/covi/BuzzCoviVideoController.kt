package com.zenvitec.lib.covi

import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase

/**
 * Drives the player view that BuzzCovi.loadView handed out.
 */
class BuzzCoviVideoController internal constructor(
    private val adKey: String,
    private val videoController: VideoController,
    private val applyPersistentVideoStatusUseCase: ApplyPersistentVideoStatusUseCase
) {
    val isVisible: Boolean
        get() = videoController.isVisible

    fun onVisibilityChanged(isVisible: Boolean) {
        videoController.onVisibilityChanged(isVisible)
    }

    fun play() {
        videoController.play()
    }

    /**
     * Restores the status recorded under this adKey, e.g. a video that already ended shows its
     * end screen instead of playing again.
     */
    fun applyPersistentVideoStatus() {
        applyPersistentVideoStatusUseCase.execute(adKey, videoController)
    }
}
