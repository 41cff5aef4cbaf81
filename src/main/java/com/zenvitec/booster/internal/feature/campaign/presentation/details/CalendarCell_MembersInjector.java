/*
 * Populates the imageLoader field of a constructed CalendarCell. injectMembers resolves the
 * ImageLoader provider and hands it to the static injectImageLoader, which assigns it. Because the
 * assignment is direct, the field cannot be private.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class CalendarCell_MembersInjector implements MembersInjector<CalendarCell> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CalendarCell_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CalendarCell> create(Provider<ImageLoader> imageLoaderProvider) {
    return new CalendarCell_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CalendarCell instance) {
    // The loader is resolved at injection time, not when this injector is created.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(CalendarCell instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
