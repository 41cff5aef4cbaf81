/*
 * Creates a SendPostbackUseCase bound to the VideoPostbackRepository interface, which a Dagger
 * provider supplies each time get runs. The factory never touches a concrete repository class, so
 * the wiring elsewhere chooses the implementation.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.usecase;

import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendPostbackUseCase_Factory implements Factory {
  private final Provider<VideoPostbackRepository> repositoryProvider;

  public SendPostbackUseCase_Factory(Provider<VideoPostbackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendPostbackUseCase get() {
    // Any exception from the provider escapes here and no use case is built.
    return newInstance(repositoryProvider.get());
  }

  public static SendPostbackUseCase_Factory create(
      Provider<VideoPostbackRepository> repositoryProvider) {
    return new SendPostbackUseCase_Factory(repositoryProvider);
  }

  public static SendPostbackUseCase newInstance(VideoPostbackRepository repository) {
    return new SendPostbackUseCase(repository);
  }
}
