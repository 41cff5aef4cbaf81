/*
 * Per-call settings for showing an image: placeholder images, bitmap config and processing, cache
 * switches, priority and a listener. imageOptions and cacheOptions are fixed vals, so the nested
 * blocks change those objects in place. imageLoaderOptions builds a fresh Options and runs the
 * caller's block on it.
 */
package com.zenvitec.buzzlib.imageloader

import android.graphics.Bitmap

/**
 * Per-call options of displayImage. A null value leaves the adapter's Config in force.
 */
class Options {
    val imageOptions = ImageOptions()
    val cacheOptions = CacheOptions()
    var priority: ImageLoader.Priority? = null

    private var listener: ImageLoaderListener? = null
    val imageLoaderListener: ImageLoaderListener? get() = listener

    /**
     * Runs block on the existing ImageOptions, so a second call keeps the earlier settings that
     * its block does not touch.
     */
    fun imageOptions(block: ImageOptions.() -> Unit) {
        imageOptions.apply(block)
    }

    fun cacheOptions(block: CacheOptions.() -> Unit) {
        cacheOptions.apply(block)
    }

    fun setImageLoaderListener(listener: ImageLoaderListener?) {
        this.listener = listener
    }

    class ImageOptions {
        /**
         * These two are public vars and also have setters; both ways set the same property.
         */
        var loadingImageResourceId: Int? = null
        var errorImageResourceId: Int? = null

        /**
         * The four fields below are written only through their setters and read through the
         * getters above.
         */
        private var emptyUrlImageId: Int? = null
        private var config: Bitmap.Config? = null
        private var processor: BitmapProcessor? = null
        private var processorKey: String? = null

        val emptyUrlImageResourceId: Int? get() = emptyUrlImageId
        val bitmapConfig: Bitmap.Config? get() = config
        val bitmapProcessor: BitmapProcessor? get() = processor
        val bitmapProcessorKey: String? get() = processorKey

        fun setLoadingImageResourceId(resourceId: Int) {
            loadingImageResourceId = resourceId
        }

        fun setErrorImageResourceId(resourceId: Int) {
            errorImageResourceId = resourceId
        }

        fun setEmptyUrlImageResourceId(resourceId: Int) {
            emptyUrlImageId = resourceId
        }

        fun setBitmapConfig(bitmapConfig: Bitmap.Config?) {
            config = bitmapConfig
        }

        fun setBitmapProcessor(bitmapProcessor: BitmapProcessor?) {
            processor = bitmapProcessor
        }

        fun setBitmapProcessorKey(bitmapProcessorKey: String?) {
            processorKey = bitmapProcessorKey
        }
    }

    class CacheOptions {
        var isMemoryCached: Boolean? = null
        var isDiskCached: Boolean? = null
    }

    interface ImageLoaderListener {
        fun onStart()

        fun onSuccess()

        fun onError(e: Exception)
    }

    /**
     * Gets each loaded bitmap before it is shown and returns the one to show.
     */
    interface BitmapProcessor {
        fun process(bitmap: Bitmap): Bitmap
    }
}

/**
 * Example: imageLoaderOptions { imageOptions { setErrorImageResourceId(id) } } gives options with
 * only the error image set.
 */
fun imageLoaderOptions(block: Options.() -> Unit): Options = Options().apply(block)
