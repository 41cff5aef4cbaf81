/*
 * Injects the imageLoader field into an existing OptInMarketingCampaignView. injectMembers
 * resolves the ImageLoader provider and passes the result to the static injectImageLoader, which
 * performs the assignment. The field is written from this package, so it cannot be made private.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class OptInMarketingCampaignView_MembersInjector implements MembersInjector<OptInMarketingCampaignView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public OptInMarketingCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<OptInMarketingCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new OptInMarketingCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(OptInMarketingCampaignView instance) {
    // The view lacks a loader until this call, so anything using it earlier sees the uninjected
    // value.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(OptInMarketingCampaignView instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
