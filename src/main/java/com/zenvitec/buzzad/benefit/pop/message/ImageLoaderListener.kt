/*
 * Logs how a custom preview message's icon loaded, quoting the view's message text in each line.
 */
package com.zenvitec.buzzad.benefit.pop.message

import com.zenvitec.buzzlib.imageloader.Options
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Reports how loading a custom preview message's icon went.
 */
class ImageLoaderListener(private val messageView: PopCustomMessageView) : Options.ImageLoaderListener {
    /**
     * The start of a load is ignored.
     */
    override fun onStart() = Unit

    override fun onSuccess() {
        BuzzLog.d(TAG, "icon loaded for \"${messageView.message}\"")
    }

    override fun onError(e: Exception) {
        BuzzLog.e(TAG, "icon failed for \"${messageView.message}\"", e)
    }

    private companion object {
        /**
         * Log lines use the view's own tag.
         */
        const val TAG = "PopCustomMessageView"
    }
}
