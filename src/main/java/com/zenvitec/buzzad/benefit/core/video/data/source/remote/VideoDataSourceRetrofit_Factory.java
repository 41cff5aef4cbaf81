/*
 * Wraps a VideoEventServiceApi from a Dagger provider in a new VideoDataSourceRetrofit on each
 * get. The API is resolved only when get runs, and newInstance takes one directly.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoDataSourceRetrofit_Factory implements Factory {
  private final Provider<VideoEventServiceApi> apiProvider;

  public VideoDataSourceRetrofit_Factory(Provider<VideoEventServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoDataSourceRetrofit get() {
    // If the provider fails, the exception surfaces here and no data source is built.
    return newInstance(apiProvider.get());
  }

  public static VideoDataSourceRetrofit_Factory create(Provider<VideoEventServiceApi> apiProvider) {
    return new VideoDataSourceRetrofit_Factory(apiProvider);
  }

  public static VideoDataSourceRetrofit newInstance(VideoEventServiceApi api) {
    return new VideoDataSourceRetrofit(api);
  }
}
