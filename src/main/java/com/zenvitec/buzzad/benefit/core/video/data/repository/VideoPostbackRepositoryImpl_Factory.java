/*
 * Creates a VideoPostbackRepositoryImpl from a VideoPostbackDataSource supplied by a Dagger
 * provider. Building the factory resolves nothing. Each get asks the provider once and wraps the
 * result in a new repository, and newInstance serves callers that already hold a data source.
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository;

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoPostbackRepositoryImpl_Factory implements Factory {
  private final Provider<VideoPostbackDataSource> dataSourceProvider;

  public VideoPostbackRepositoryImpl_Factory(
      Provider<VideoPostbackDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VideoPostbackRepositoryImpl get() {
    // Whether two calls share a data source is decided by the provider, not by this factory.
    return newInstance(dataSourceProvider.get());
  }

  public static VideoPostbackRepositoryImpl_Factory create(
      Provider<VideoPostbackDataSource> dataSourceProvider) {
    return new VideoPostbackRepositoryImpl_Factory(dataSourceProvider);
  }

  public static VideoPostbackRepositoryImpl newInstance(VideoPostbackDataSource dataSource) {
    return new VideoPostbackRepositoryImpl(dataSource);
  }
}
