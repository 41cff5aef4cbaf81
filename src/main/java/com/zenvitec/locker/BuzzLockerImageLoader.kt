/*
 * Wraps the shared ImageLoader and adds two helpers that turn a quality flag and an optional
 * bitmap processor into loader options. The ratio-based overload builds a processor that trims
 * images taller than a given height-to-width ratio and passes it to the processor-based overload.
 * That overload sets the bitmap config, the processor and its key, and the listener, then calls
 * displayImage. ScreenImageLoader uses the ratio overload, and AdaptiveScreenImageLoader passes
 * its own processor.
 */
package com.zenvitec.locker

import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.widget.ImageView
import com.zenvitec.buzzlib.imageloader.ImageLoader
import com.zenvitec.buzzlib.imageloader.ImageLoaderAdapter
import com.zenvitec.buzzlib.imageloader.Options
import com.zenvitec.buzzlib.imageloader.imageLoaderOptions
import com.zenvitec.imageloader.adapter.uil.UilAdapterFactory

internal class BuzzLockerImageLoader : ImageLoader {
    /**
     * By default the adapter comes from UilAdapterFactory, built from the given context.
     */
    constructor(context: Context) : this(UilAdapterFactory(context).create())

    constructor(adapter: ImageLoaderAdapter) : super(adapter)

    fun displayImageWithOption(uri: String?, imageView: ImageView, listener: Options.ImageLoaderListener?, isHighQuality: Boolean, maxHeightToWidthRatio: Float) {
        displayImageWithOption(uri, imageView, listener, isHighQuality,
                if (maxHeightToWidthRatio > 0) {
                    object : Options.BitmapProcessor {
                        override fun process(originalBitmap: Bitmap): Bitmap {
                            val imgWidth = originalBitmap.width
                            val imgHeight = originalBitmap.height
                            val ratio = imgHeight.toFloat() / imgWidth
                            if (ratio > maxHeightToWidthRatio && imgWidth > 0) {
                                // Example: maxHeightToWidthRatio 1.5 and a 1000x2000 image give a
                                // ratio of 2.0, so maxHeight is 1500, and extractThumbnail returns
                                // a centred 1000x1500 crop.
                                val maxHeight = (imgWidth * maxHeightToWidthRatio).toInt()
                                if (maxHeight > 0) {
                                    try {
                                        return ThumbnailUtils.extractThumbnail(originalBitmap, imgWidth, maxHeight)
                                    } catch (e: OutOfMemoryError) {
                                        // When memory runs out, the untrimmed image is shown.
                                        return originalBitmap
                                    }

                                }
                            }
                            return originalBitmap
                        }
                    }
                } else {
                    null
                }, FIT_HEIGHT_TO_WIDTH_RATIO)
    }

    fun displayImageWithOption(uri: String?, imageView: ImageView, listener: Options.ImageLoaderListener?, isHighQuality: Boolean, bitmapProcessor: Options.BitmapProcessor?, bitmapProcessorKey: String) {
        displayImage(uri, imageView, imageLoaderOptions {
            imageOptions {
                // With high quality, bitmaps are decoded as ARGB_8888; with null, the library's
                // default config is used.
                setBitmapConfig(if (isHighQuality) bitmapConfig else null)
                setBitmapProcessor(bitmapProcessor)
                setBitmapProcessorKey(bitmapProcessorKey)
            }
            setImageLoaderListener(listener)
        })
    }

    companion object {
        internal val bitmapConfig = Bitmap.Config.ARGB_8888
        private const val FIT_HEIGHT_TO_WIDTH_RATIO = "com.zenvitec.locker.FIT_HEIGHT_TO_WIDTH_RATIO"
    }
}
