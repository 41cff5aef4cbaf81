/*
 * Creates a FetchVideoPlayTimeUseCase around a VideoPlayTimeRepository from a Dagger provider. The
 * use case depends on the repository interface, not on VideoPlayTimeRepositoryImpl, so which
 * implementation it receives is decided entirely by what the provider returns.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.usecase;

import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchVideoPlayTimeUseCase_Factory implements Factory {
  private final Provider<VideoPlayTimeRepository> repositoryProvider;

  public FetchVideoPlayTimeUseCase_Factory(Provider<VideoPlayTimeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchVideoPlayTimeUseCase get() {
    // The repository is resolved here, not in the constructor, so an unresolvable repository fails
    // only on the first get.
    return newInstance(repositoryProvider.get());
  }

  public static FetchVideoPlayTimeUseCase_Factory create(
      Provider<VideoPlayTimeRepository> repositoryProvider) {
    return new FetchVideoPlayTimeUseCase_Factory(repositoryProvider);
  }

  public static FetchVideoPlayTimeUseCase newInstance(VideoPlayTimeRepository repository) {
    return new FetchVideoPlayTimeUseCase(repository);
  }
}
