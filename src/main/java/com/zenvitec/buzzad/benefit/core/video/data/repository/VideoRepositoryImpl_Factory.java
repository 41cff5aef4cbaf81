/*
 * Creates a VideoRepositoryImpl around a VideoDataSource taken from a Dagger provider. The
 * provider is called on each get rather than at construction, so the data source is resolved late,
 * and newInstance accepts one directly.
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository;

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoRepositoryImpl_Factory implements Factory {
  private final Provider<VideoDataSource> dataSourceProvider;

  public VideoRepositoryImpl_Factory(Provider<VideoDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VideoRepositoryImpl get() {
    // Each call returns a new repository object, even when the provider returns the same data
    // source.
    return newInstance(dataSourceProvider.get());
  }

  public static VideoRepositoryImpl_Factory create(Provider<VideoDataSource> dataSourceProvider) {
    return new VideoRepositoryImpl_Factory(dataSourceProvider);
  }

  public static VideoRepositoryImpl newInstance(VideoDataSource dataSource) {
    return new VideoRepositoryImpl(dataSource);
  }
}
