/*
 * Wraps a VideoEventServiceApi in a new VideoPlayTimeDataSourceRetrofit each time get runs. The
 * same API type also feeds the video and postback data source factories in this package, so all
 * three remote sources can draw on one provider.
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
public final class VideoPlayTimeDataSourceRetrofit_Factory implements Factory {
  private final Provider<VideoEventServiceApi> apiProvider;

  public VideoPlayTimeDataSourceRetrofit_Factory(Provider<VideoEventServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoPlayTimeDataSourceRetrofit get() {
    // The API is fetched at call time, not when the factory is built.
    return newInstance(apiProvider.get());
  }

  public static VideoPlayTimeDataSourceRetrofit_Factory create(
      Provider<VideoEventServiceApi> apiProvider) {
    return new VideoPlayTimeDataSourceRetrofit_Factory(apiProvider);
  }

  public static VideoPlayTimeDataSourceRetrofit newInstance(VideoEventServiceApi api) {
    return new VideoPlayTimeDataSourceRetrofit(api);
  }
}
