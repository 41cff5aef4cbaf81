/*
 * Holds mutable image-loading settings, with cache and timeout options grouped in nested data
 * classes and edited through builder-style blocks.
 */
package com.zenvitec.buzzlib.imageloader

import android.graphics.Bitmap
import java.io.File

data class Config(
    var cacheConfig: CacheConfig = CacheConfig(),
    var timeoutConfig: TimeoutConfig = TimeoutConfig(),
    var bitmapConfig: Bitmap.Config = Bitmap.Config.RGB_565,
    var priority: ImageLoader.Priority = ImageLoader.Priority.MEDIUM,
) {

    /**
     * Builds a fresh CacheConfig, so any field the block leaves unset reverts to its default
     * rather than keeping an earlier value; timeoutConfig below behaves the same way.
     */
    fun cacheConfig(block: CacheConfig.() -> Unit) {
        cacheConfig = CacheConfig().apply(block)
    }

    fun timeoutConfig(block: TimeoutConfig.() -> Unit) {
        timeoutConfig = TimeoutConfig().apply(block)
    }

    data class CacheConfig(
        var isMemoryCached: Boolean = false,
        var isDiskCached: Boolean = true,
        var maxCacheSize: Long = (20 * 1024 * 1024).toLong(),
        var cacheDirectory: File = File("/data/data/buzzimageloader/cache"),
        var cacheDirectoryName: String = "buzz-image-loader"
    )

    data class TimeoutConfig(
        var connectTimeoutLimit: Long = 5000,
        var readTimeoutLimit: Long = 5000
    )
}
