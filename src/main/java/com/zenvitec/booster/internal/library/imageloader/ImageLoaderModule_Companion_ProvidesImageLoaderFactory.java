/*
 * Exposes the ImageLoader from ImageLoaderModule.Companion.providesImageLoader as a factory that
 * takes no inputs. Because the factory holds no state, create returns one shared instance.
 */
package com.zenvitec.booster.internal.library.imageloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_Companion_ProvidesImageLoaderFactory implements Factory {
  @Override
  public ImageLoader get() {
    return providesImageLoader();
  }

  public static ImageLoaderModule_Companion_ProvidesImageLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageLoader providesImageLoader() {
    // If the module returns null, checkNotNullFromProvides throws instead of handing null to
    // callers.
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.Companion.providesImageLoader());
  }

  /**
   * Defers building the single instance until create first touches it, relying on JVM class
   * initialization to run that once.
   */
  private static final class InstanceHolder {
    private static final ImageLoaderModule_Companion_ProvidesImageLoaderFactory INSTANCE = new ImageLoaderModule_Companion_ProvidesImageLoaderFactory();
  }
}
