package com.zenvitec.buzzlib.imageloader

import android.widget.ImageView

/**
 * One image loading library behind the calls that ImageLoader passes on.
 */
interface ImageLoaderAdapter {
    fun displayImage(url: String?, view: ImageView)

    fun displayImage(url: String?, view: ImageView, options: Options)

    fun destroy()

    fun preloadImage(url: String?)
}
