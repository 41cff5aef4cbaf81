/*
 * Sets the imageLoader field on an already constructed StampCampaignView. injectMembers gets an
 * ImageLoader from the provider and delegates to the static injectImageLoader, which writes the
 * field directly. The direct write requires the field to be visible to this package.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class StampCampaignView_MembersInjector implements MembersInjector<StampCampaignView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public StampCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StampCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new StampCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(StampCampaignView instance) {
    // The provider is resolved at injection time, once per injectMembers call.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(StampCampaignView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
