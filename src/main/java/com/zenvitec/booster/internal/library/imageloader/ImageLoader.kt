package com.zenvitec.booster.internal.library.imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the SDK's remote images into image views (Glide does the fetching and caching).
 */
class ImageLoader {
    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadImageToFit(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).fitCenter().into(imageView)
    }

    /** For images whose size is unknown before they load: the view takes the image's bounds. */
    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, url: String?) {
        imageView.adjustViewBounds = true
        Glide.with(imageView).load(url).into(imageView)
    }
}
