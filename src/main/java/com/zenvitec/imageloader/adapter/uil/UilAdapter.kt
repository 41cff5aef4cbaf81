/*
 * Adapts the Universal Image Loader singleton to the ImageLoaderAdapter interface and forwards
 * display, preload and destroy calls to it. The displayImage overload that takes Options builds
 * new DisplayImageOptions on each call. In it, each per-call image or cache setting wins and the
 * shared Config supplies the fallback. Calls without Options rely on the defaults UIL was
 * initialized with.
 */
package com.zenvitec.imageloader.adapter.uil

import android.widget.ImageView

import com.zenvitec.buzzlib.imageloader.Config
import com.zenvitec.buzzlib.imageloader.ImageLoaderAdapter
import com.zenvitec.buzzlib.imageloader.Options
import com.zenvitec.buzzlib.logger.BuzzLog
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

internal class UilAdapter(
    private val uil: ImageLoader,
    private val config: Config
) : ImageLoaderAdapter {

    /**
     * Wraps the caller's listener in UilListener so UIL callbacks reach it; a null listener stays
     * null and UIL runs without one.
     */
    private fun createUilListener(listener: Options.ImageLoaderListener?): ImageLoadingListener? {
        return listener?.let { UilListener(it) }
    }

    override fun destroy() {
        uil.destroy()
    }

    override fun displayImage(url: String?, view: ImageView) {
        uil.displayImage(url, view)
    }

    /**
     * Loads into UIL's caches with no target view and no listener, using the loader's default
     * display options.
     */
    override fun preloadImage(url: String?) {
        uil.loadImage(url, null)
    }

    override fun displayImage(url: String?, view: ImageView, options: Options) {
        // Priority is only logged, not applied, because the loader's thread priority is set once
        // when UIL is initialized.
        if (options.priority != null) {
            BuzzLog.d(TAG, "UIL cannot loading priority after initialization")
        }

        val builder = DisplayImageOptions.Builder().apply {
            options.imageOptions.loadingImageResourceId?.let {
                showImageOnLoading(it.toInt())
            }
            options.imageOptions.errorImageResourceId?.let {
                showImageOnFail(it.toInt())
            }
            options.imageOptions.emptyUrlImageResourceId?.let {
                showImageForEmptyUri(it.toInt())
            }
            options.imageOptions.bitmapProcessor?.let { processor ->
                postProcessor {
                    processor.process(it!!)
                }
            }

            if (options.imageOptions.bitmapConfig != null) {
                bitmapConfig(options.imageOptions.bitmapConfig)
            } else {
                bitmapConfig(config.bitmapConfig)
            }

            // A per-call value overrides Config: for example, isMemoryCached = false turns off
            // memory caching for this image even when Config enables it.
            if (options.cacheOptions.isMemoryCached != null) {
                cacheInMemory(options.cacheOptions.isMemoryCached!!)
            } else {
                cacheInMemory(config.cacheConfig.isMemoryCached)
            }

            if (options.cacheOptions.isDiskCached != null) {
                cacheOnDisk(options.cacheOptions.isDiskCached!!)
            } else {
                cacheOnDisk(config.cacheConfig.isDiskCached)
            }
        }

        uil.displayImage(
            url,
            view,
            builder.build(),
            createUilListener(options.imageLoaderListener)
        )
    }

    companion object {
        private const val TAG = "com.zenvitec.imageloader.adapter.uil.UilAdapter"
    }
}
