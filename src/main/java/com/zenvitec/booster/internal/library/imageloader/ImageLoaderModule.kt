/*
 * Dagger module that supplies ImageLoader. The provider is unscoped, so each injection gets a new
 * instance.
 */
package com.zenvitec.booster.internal.library.imageloader

import dagger.Module
import dagger.Provides

@Module
abstract class ImageLoaderModule {
    companion object {
        @Provides
        fun providesImageLoader(): ImageLoader = ImageLoader()
    }
}
