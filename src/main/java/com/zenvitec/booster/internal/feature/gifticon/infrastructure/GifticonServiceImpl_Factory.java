/*
 * Assembles a GifticonServiceImpl from a BuzzBoosterApi, a GifticonMapper and a String naming the
 * supported gifticon type. get() reads the three providers in that order and passes the values to
 * newInstance, which calls the constructor directly. Every get() builds a new service, while
 * sharing of the API and mapper depends on their providers.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class GifticonServiceImpl_Factory implements Factory<GifticonServiceImpl> {
  private final Provider<BuzzBoosterApi> apiProvider;

  private final Provider<GifticonMapper> mapperProvider;

  /**
   * Typed only as String, so the compiler cannot tell this value apart from any other String
   * provider if the arguments are mixed up.
   */
  private final Provider<String> supportedGifticonTypeProvider;

  public GifticonServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<GifticonMapper> mapperProvider, Provider<String> supportedGifticonTypeProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.supportedGifticonTypeProvider = supportedGifticonTypeProvider;
  }

  @Override
  public GifticonServiceImpl get() {
    return newInstance(apiProvider.get(), mapperProvider.get(), supportedGifticonTypeProvider.get());
  }

  public static GifticonServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<GifticonMapper> mapperProvider, Provider<String> supportedGifticonTypeProvider) {
    return new GifticonServiceImpl_Factory(apiProvider, mapperProvider, supportedGifticonTypeProvider);
  }

  /**
   * The arguments reach the constructor unchanged and in the same order. For example, a type
   * string read at get() is exactly the value the service receives.
   */
  public static GifticonServiceImpl newInstance(BuzzBoosterApi api, GifticonMapper mapper,
      String supportedGifticonType) {
    return new GifticonServiceImpl(api, mapper, supportedGifticonType);
  }
}
