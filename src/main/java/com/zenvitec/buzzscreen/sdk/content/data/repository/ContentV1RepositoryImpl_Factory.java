/*
 * A Dagger Factory that builds a ContentV1RepositoryImpl from a provider of the content data
 * source and a provider of the channel mapper. create wraps the two providers. get resolves both
 * and passes them to newInstance, which calls the repository's constructor in source-then-mapper
 * order.
 */
package com.zenvitec.buzzscreen.sdk.content.data.repository;

import com.zenvitec.buzzscreen.sdk.content.data.mapper.ContentChannelMapper;
import com.zenvitec.buzzscreen.sdk.content.data.source.ContentV1DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentV1RepositoryImpl_Factory implements Factory {
  private final Provider<ContentV1DataSource> sourceProvider;

  private final Provider<ContentChannelMapper> mapperProvider;

  public ContentV1RepositoryImpl_Factory(Provider<ContentV1DataSource> sourceProvider,
      Provider<ContentChannelMapper> mapperProvider) {
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ContentV1RepositoryImpl get() {
    // Both providers are resolved on every call, so each repository gets whatever source and
    // mapper the providers return at that moment. With the mapper factory, that is a new mapper
    // each time.
    return newInstance(sourceProvider.get(), mapperProvider.get());
  }

  public static ContentV1RepositoryImpl_Factory create(
      Provider<ContentV1DataSource> sourceProvider, Provider<ContentChannelMapper> mapperProvider) {
    return new ContentV1RepositoryImpl_Factory(sourceProvider, mapperProvider);
  }

  /**
   * The argument order matches the repository constructor; swapping them would not compile,
   * because the two types differ.
   */
  public static ContentV1RepositoryImpl newInstance(ContentV1DataSource source,
      ContentChannelMapper mapper) {
    return new ContentV1RepositoryImpl(source, mapper);
  }
}
