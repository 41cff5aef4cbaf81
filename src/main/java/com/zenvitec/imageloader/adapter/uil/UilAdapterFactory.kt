/*
 * Builds the Universal Image Loader setup from a buzzlib Config and hands out UilAdapter instances
 * that wrap the UIL singleton. create() makes a default Config, initializes the singleton only if
 * it is not yet initialized, and then wraps it. Initialization sets default display options, a
 * disk cache, worker thread priority and downloader timeouts. Later create() calls reuse whatever
 * setup the singleton already has, so their Config reaches the adapter only as per-call fallbacks.
 */
package com.zenvitec.imageloader.adapter.uil

import android.content.Context

import com.zenvitec.buzzlib.imageloader.Config
import com.zenvitec.buzzlib.imageloader.ImageLoader
import com.zenvitec.buzzlib.imageloader.ImageLoaderAdapter
import com.zenvitec.buzzlib.imageloader.ImageLoaderAdapterFactory
import com.zenvitec.buzzlib.imageloader.imageLoaderConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import com.nostra13.universalimageloader.cache.disc.DiskCache
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.download.BaseImageDownloader
import com.nostra13.universalimageloader.utils.StorageUtils
import com.nostra13.universalimageloader.core.ImageLoader as UilImageLoader

import java.io.File
import java.io.IOException

internal class UilAdapterFactory(private val context: Context) : ImageLoaderAdapterFactory {
    private fun createImageLoaderConfiguration(config: Config): ImageLoaderConfiguration {
        val builder = ImageLoaderConfiguration.Builder(context).apply {
            // These defaults apply to calls that pass no DisplayImageOptions, such as
            // UilAdapter.displayImage without Options and preloadImage.
            defaultDisplayImageOptions(
                DisplayImageOptions.Builder().apply {
                    cacheInMemory(config.cacheConfig.isMemoryCached)
                    cacheOnDisk(config.cacheConfig.isDiskCached)
                    bitmapConfig(config.bitmapConfig)
                }.build()
            )

            diskCache(createDiskCache(config))

            // Maps the library priority onto Java thread priorities: LOW becomes 1, MEDIUM 5 and
            // HIGH 10.
            val threadPriority = when (config.priority) {
                ImageLoader.Priority.LOW -> Thread.MIN_PRIORITY
                ImageLoader.Priority.MEDIUM -> Thread.NORM_PRIORITY
                ImageLoader.Priority.HIGH -> Thread.MAX_PRIORITY
            }
            threadPriority(threadPriority)

            // The timeout limits are narrowed to Int for BaseImageDownloader's connect and read
            // timeouts.
            imageDownloader(
                BaseImageDownloader(
                    context,
                    config.timeoutConfig.connectTimeoutLimit.toInt(),
                    config.timeoutConfig.readTimeoutLimit.toInt()
                )
            )
        }

        return builder.build()
    }

    /**
     * Tries three locations in turn because the LruDiskCache constructor can throw IOException. It
     * first tries an LRU cache in the app's individual cache directory, then an LRU cache in a
     * named subfolder of the internal cache directory (preferExternal false). The last resort is
     * an unlimited cache in the default cache directory, with no size cap.
     */
    private fun createDiskCache(config: Config): DiskCache {
        return try {
            LruDiskCache(
                StorageUtils.getIndividualCacheDirectory(
                    context,
                    config.cacheConfig.cacheDirectoryName
                ),
                DefaultConfigurationFactory.createFileNameGenerator(),
                config.cacheConfig.maxCacheSize
            )
        } catch (e: IOException) {
            BuzzLog.e(TAG, e)
            try {
                LruDiskCache(
                    File(
                        StorageUtils.getCacheDirectory(context, false),
                        config.cacheConfig.cacheDirectoryName
                    ),
                    DefaultConfigurationFactory.createFileNameGenerator(),
                    config.cacheConfig.maxCacheSize
                )
            } catch (e: IOException) {
                BuzzLog.e(TAG, e)
                UnlimitedDiskCache(
                    StorageUtils.getCacheDirectory(context),
                    null,
                    DefaultConfigurationFactory.createFileNameGenerator()
                )
            }
        }
    }

    override fun create(): ImageLoaderAdapter {
        // The empty block keeps every Config default.
        val config = imageLoaderConfig() {
            // Use the default config
        }
        if (UilImageLoader.getInstance().isInited.not()) {
            UilImageLoader.getInstance()
                .init(createImageLoaderConfiguration(config))
        }
        return create(UilImageLoader.getInstance(), config)
    }

    @Deprecated(
        "Use Default create()",
        replaceWith = ReplaceWith("create()")
    )
    /**
     * The given config is ignored; the adapter always gets the default Config built by create().
     */
    override fun create(config: Config): ImageLoaderAdapter {
        return create()
    }

    /**
     * Performs no initialization: uilImageLoader is wrapped as given, and config serves only as
     * the per-call fallback.
     */
    fun create(uilImageLoader: UilImageLoader, config: Config): ImageLoaderAdapter {
        return UilAdapter(uilImageLoader, config)
    }

    companion object {
        private const val TAG = "com.zenvitec.imageloader.adapter.uil.UilAdapterFactory"
    }
}
