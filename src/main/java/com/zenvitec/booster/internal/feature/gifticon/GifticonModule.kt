/*
 * Dagger module whose companion object provides an unscoped GifticonMapper and declares the
 * gifticon type constant that the SDK supports.
 */
package com.zenvitec.booster.internal.feature.gifticon

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper
import dagger.Module
import dagger.Provides

@Module
abstract class GifticonModule {
    companion object {
        /** The gifticon type that this SDK version shows. */
        const val SUPPORTED_GIFTICON_TYPE = "image"

        @Provides
        fun providesGifticonMapper(): GifticonMapper = GifticonMapper()
    }
}
