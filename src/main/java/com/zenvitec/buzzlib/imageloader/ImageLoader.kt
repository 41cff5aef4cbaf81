/*
 * Forwards each display, preload and destroy call unchanged to the wrapped adapter, and is open so
 * subclasses can override single calls; Priority lists the three levels Config can select.
 */
package com.zenvitec.buzzlib.imageloader

import android.widget.ImageView

open class ImageLoader(
    private val adapter: ImageLoaderAdapter
) : ImageLoaderAdapter {

    override fun displayImage(url: String?, view: ImageView) {
        adapter.displayImage(url, view)
    }

    override fun displayImage(url: String?, view: ImageView, options: Options) {
        adapter.displayImage(url, view, options)
    }

    override fun destroy() {
        adapter.destroy()
    }

    override fun preloadImage(url: String?) {
        adapter.preloadImage(url)
    }

    enum class Priority {
        LOW,
        MEDIUM,
        HIGH
    }
}
