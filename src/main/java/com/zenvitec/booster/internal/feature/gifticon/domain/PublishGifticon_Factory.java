/*
 * Creates a PublishGifticon from a GifticonService in the same way as the FetchGifticons factory.
 * get() reads the provider once per call and returns a new instance each time.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishGifticon_Factory implements Factory<PublishGifticon> {
  private final Provider<GifticonService> gifticonServiceProvider;

  public PublishGifticon_Factory(Provider<GifticonService> gifticonServiceProvider) {
    this.gifticonServiceProvider = gifticonServiceProvider;
  }

  @Override
  public PublishGifticon get() {
    return newInstance(gifticonServiceProvider.get());
  }

  /**
   * A new factory is returned on every call, and the provider is only stored here; no service is
   * requested until get() runs.
   */
  public static PublishGifticon_Factory create(Provider<GifticonService> gifticonServiceProvider) {
    return new PublishGifticon_Factory(gifticonServiceProvider);
  }

  public static PublishGifticon newInstance(GifticonService gifticonService) {
    return new PublishGifticon(gifticonService);
  }
}
