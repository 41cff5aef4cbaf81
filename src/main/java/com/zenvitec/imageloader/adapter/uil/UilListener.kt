package com.zenvitec.imageloader.adapter.uil

import android.graphics.Bitmap
import android.view.View
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.zenvitec.buzzlib.imageloader.Options

/**
 * Passes UIL's loading callbacks on to an Options.ImageLoaderListener. A cancelled load is
 * reported as an error, so the listener is never left waiting after onStart.
 */
internal class UilListener(
    private val listener: Options.ImageLoaderListener
) : ImageLoadingListener {
    override fun onLoadingStarted(imageUri: String?, view: View?) {
        listener.onStart()
    }

    override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
        listener.onError(Exception("Image load failed (${failReason?.type}): $imageUri", failReason?.cause))
    }

    override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
        listener.onSuccess()
    }

    override fun onLoadingCancelled(imageUri: String?, view: View?) {
        listener.onError(Exception("Image load cancelled: $imageUri"))
    }
}
