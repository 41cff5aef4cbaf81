/*
 * Loads one image into an ImageView and tracks the load with a four-state status, so that repeated
 * calls do not reload it. displayImage first asks readyToDisplayImage. That check stops when a
 * load is running or done or the view is gone, and handles empty or "default" URLs by showing a
 * placeholder. Otherwise it sends the URL to BuzzLocker's loader with a listener that sets the
 * status from the callbacks and then forwards them. Subclasses override displayImage but reuse the
 * readiness check and the listener.
 */
package com.zenvitec.locker

import android.text.TextUtils
import android.widget.ImageView
import com.zenvitec.buzzlib.imageloader.Options
import com.zenvitec.buzzlib.imageloader.imageLoaderOptions
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzscreen.sdk.BuzzScreen
import java.lang.ref.WeakReference

internal open class ScreenImageLoader(protected var imageUrl: String?, imageView: ImageView, protected var highQuality: Boolean) {
    /**
     * A weak reference lets the view be garbage-collected; every use checks get() for null and
     * does nothing if it is gone.
     */
    protected var wrImageView: WeakReference<ImageView>
    protected var imageLoadStatus: ImageLoadStatus

    private var emptyImageResourceId: Int = 0
    /**
     * Zero means no trimming; a positive value is passed on to BuzzLockerImageLoader, which crops
     * taller images.
     */
    private var maxHeightToWidthRatio: Float = 0.toFloat()

    internal enum class ImageLoadStatus {
        INIT, LOADING, FAILED, COMPLETED
    }

    init {
        wrImageView = WeakReference(imageView)
        imageLoadStatus = ImageLoadStatus.INIT
    }

    private fun showEmptyImage() {
        // Resource id 0 means no placeholder was set, so errors and empty URLs leave the view
        // untouched.
        if (emptyImageResourceId != 0) {
            val imageView = wrImageView.get()
            if (imageView != null) {
                BuzzLog.w(TAG, "Cannot load image: " + imageUrl)
                val imageLoaderOptions = imageLoaderOptions {
                    imageOptions {
                        setEmptyUrlImageResourceId(emptyImageResourceId)
                    }
                }

                // Loads a null URL so the loader shows the empty-URL resource; this goes through
                // BuzzScreen's loader, not BuzzLocker's.
                BuzzScreen.getInstance().imageLoader.displayImage(null, imageView, imageLoaderOptions)
            }
        }
    }

    protected fun createImageLoaderListener(listener: Options.ImageLoaderListener?): Options.ImageLoaderListener {
        return object : Options.ImageLoaderListener {
            override fun onError(e: Exception) {
                showEmptyImage()
                // FAILED, unlike COMPLETED, lets a later displayImage call try again.
                imageLoadStatus = ImageLoadStatus.FAILED
                listener?.onError(e)
            }

            override fun onStart() {
                imageLoadStatus = ImageLoadStatus.LOADING
                listener?.onStart()
            }

            override fun onSuccess() {
                imageLoadStatus = ImageLoadStatus.COMPLETED
                listener?.onSuccess()
            }
        }
    }

    open fun displayImage() {
        displayImage(null)
    }

    protected fun readyToDisplayImage(): Boolean {
        // INIT and FAILED both allow a load; LOADING blocks a second request for the same image.
        if (imageLoadStatus == ImageLoadStatus.COMPLETED || imageLoadStatus == ImageLoadStatus.LOADING) {
            BuzzLog.d(TAG, "imageLoadStatus " + imageLoadStatus)
            return false
        }

        if (wrImageView.get() == null) {
            return false
        }

        if (TextUtils.isEmpty(imageUrl) || imageUrl == "default") {
            BuzzLog.d(TAG, "default image url")
            showEmptyImage()
            // Marked COMPLETED so the placeholder is not reapplied on every later call.
            imageLoadStatus = ImageLoadStatus.COMPLETED
            return false
        }

        return true
    }

    /**
     * Lets callers reset the status, for example to INIT, so the next displayImage loads the image
     * again.
     */
    fun setImageLoadingStatus(status: ImageLoadStatus) {
        imageLoadStatus = status
    }

    fun setImageResourceOnEmpty(imageResourceOnEmpty: Int) {
        emptyImageResourceId = imageResourceOnEmpty
    }

    fun setMaxHeightToWidthRatio(ratio: Float) {
        maxHeightToWidthRatio = ratio
    }

    open fun displayImage(listener: Options.ImageLoaderListener?) {
        if (readyToDisplayImage()) {
            val imageView = wrImageView.get()
            if (imageView != null) {
                val imageLoader = BuzzLocker.getInstance().imageLoader
                val imageLoadListener = createImageLoaderListener(listener)
                imageLoader.displayImageWithOption(imageUrl, imageView, imageLoadListener, highQuality, maxHeightToWidthRatio)
            }
        }
    }

    companion object {

        val TAG = ScreenImageLoader::class.java.name
    }
}
