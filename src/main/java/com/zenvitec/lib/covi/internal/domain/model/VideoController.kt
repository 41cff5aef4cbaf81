package com.zenvitec.lib.covi.internal.domain.model

/**
 * Plays and pauses one loaded video view.
 */
interface VideoController {
    /**
     * The last visibility passed to onVisibilityChanged; false until then.
     */
    val isVisible: Boolean

    fun onVisibilityChanged(isVisible: Boolean)

    fun play()

    /**
     * Marks the video as already ended (or not), as recorded for its ad key.
     */
    fun applyVideoPlayEnded(ended: Boolean)
}
