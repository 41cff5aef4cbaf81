/*
 * Supplies the GifticonMapper defined on GifticonModule.Companion through Dagger's Factory
 * interface. Both get() and the static providesGifticonMapper() call the companion method on every
 * request, so each call yields whatever that method returns, and
 * Preconditions.checkNotNullFromProvides rejects a null result.
 */
package com.zenvitec.booster.internal.feature.gifticon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper;

public final class GifticonModule_Companion_ProvidesGifticonMapperFactory implements Factory<GifticonMapper> {
  @Override
  public GifticonMapper get() {
    return providesGifticonMapper();
  }

  public static GifticonModule_Companion_ProvidesGifticonMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GifticonMapper providesGifticonMapper() {
    return Preconditions.checkNotNullFromProvides(GifticonModule.Companion.providesGifticonMapper());
  }

  /**
   * The holder class creates the one shared factory the first time create() reads INSTANCE; one
   * instance is enough because the factory keeps no state.
   */
  private abstract static class InstanceHolder {
    private static final GifticonModule_Companion_ProvidesGifticonMapperFactory INSTANCE = new GifticonModule_Companion_ProvidesGifticonMapperFactory();
  }
}
