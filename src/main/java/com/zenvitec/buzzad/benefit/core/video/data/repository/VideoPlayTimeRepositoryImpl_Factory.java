/*
 * Creates a VideoPlayTimeRepositoryImpl from a VideoPlayTimeDataSource supplied by a Dagger
 * provider. The provider is stored at construction and called only inside get, so each get builds
 * a new repository around whatever data source the provider returns at that moment.
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository;

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPlayTimeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoPlayTimeRepositoryImpl_Factory implements Factory {
  private final Provider<VideoPlayTimeDataSource> dataSourceProvider;

  public VideoPlayTimeRepositoryImpl_Factory(Provider<VideoPlayTimeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VideoPlayTimeRepositoryImpl get() {
    // If the provider throws, the exception leaves get and no repository is created.
    return newInstance(dataSourceProvider.get());
  }

  public static VideoPlayTimeRepositoryImpl_Factory create(
      Provider<VideoPlayTimeDataSource> dataSourceProvider) {
    return new VideoPlayTimeRepositoryImpl_Factory(dataSourceProvider);
  }

  public static VideoPlayTimeRepositoryImpl newInstance(VideoPlayTimeDataSource dataSource) {
    return new VideoPlayTimeRepositoryImpl(dataSource);
  }
}
