/*
 * Extends ImageLoader with SDK defaults. The Context constructor builds a UIL-backed adapter,
 * displayed images get a default drawable and fixed sizing, and preloads with empty URLs are
 * dropped.
 */
package com.zenvitec.buzzscreen.sdk.image

import android.content.Context
import android.widget.ImageView
import com.zenvitec.buzzlib.imageloader.ImageLoader
import com.zenvitec.buzzlib.imageloader.ImageLoaderAdapter
import com.zenvitec.imageloader.adapter.uil.UilAdapterFactory
import com.zenvitec.buzzlib.imageloader.imageLoaderOptions
import com.zenvitec.buzzscreen.sdk.R

internal class BuzzScreenImageLoader(
    adapter: ImageLoaderAdapter,
) : ImageLoader(adapter) {

    constructor(context: Context) : this(
        UilAdapterFactory(context = context).create(),
    )

    fun displayImageWithOption(uri: String?, imageView: ImageView, width: Int, height: Int) {
        // Loading and error both use the same default drawable, so a failed load looks like one
        // still in progress.
        val options = imageLoaderOptions {
            imageOptions {
                loadingImageResourceId = R.drawable.ic_image_default
                errorImageResourceId = R.drawable.ic_image_default
            }
        }

        imageView.maxWidth = width
        imageView.minimumHeight = height
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        displayImage(uri, imageView, options)
    }

    override fun preloadImage(url: String?) {
        // Null or empty URLs return here and never reach the base preloader.
        if (url.isNullOrEmpty()) return
        super.preloadImage(url)
    }

}
