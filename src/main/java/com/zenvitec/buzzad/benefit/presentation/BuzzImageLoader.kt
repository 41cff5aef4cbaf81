package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import com.zenvitec.buzzlib.imageloader.ImageLoader
import com.zenvitec.buzzlib.imageloader.ImageLoaderAdapter
import com.zenvitec.imageloader.adapter.uil.UilAdapterFactory

/**
 * The benefit SDK's image loader: Universal Image Loader through the shared adapter.
 */
class BuzzImageLoader(
    adapter: ImageLoaderAdapter,
) : ImageLoader(adapter) {
    constructor(context: Context) : this(
        UilAdapterFactory(context = context.applicationContext).create(),
    )
}
