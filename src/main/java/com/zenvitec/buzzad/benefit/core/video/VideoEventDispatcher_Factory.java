/*
 * Builds a VideoEventDispatcher by taking one instance from each of five Dagger providers and
 * passing them to its constructor. The constructor and create only store the providers. Nothing is
 * resolved until get runs, so each get call asks every provider again, and whether a dependency is
 * shared or fresh depends on that provider alone. newInstance is the direct route for callers that
 * already hold all five dependencies.
 */
package com.zenvitec.buzzad.benefit.core.video;

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestEventUrlUseCase;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoPlayTimeUseCase;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoUseCase;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.SendPostbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoEventDispatcher_Factory implements Factory {
  // The five provider fields are set once and never reassigned, so one factory always draws from
  // the same sources.
  private final Provider<FetchVideoUseCase> fetchVideoUseCaseProvider;

  private final Provider<FetchVideoPlayTimeUseCase> fetchVideoPlayTimeUseCaseProvider;

  private final Provider<SendPostbackUseCase> sendPostbackUseCaseProvider;

  private final Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider;

  private final Provider<RewardErrorFactory> rewardErrorFactoryProvider;

  public VideoEventDispatcher_Factory(Provider<FetchVideoUseCase> fetchVideoUseCaseProvider,
      Provider<FetchVideoPlayTimeUseCase> fetchVideoPlayTimeUseCaseProvider,
      Provider<SendPostbackUseCase> sendPostbackUseCaseProvider,
      Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider,
      Provider<RewardErrorFactory> rewardErrorFactoryProvider) {
    this.fetchVideoUseCaseProvider = fetchVideoUseCaseProvider;
    this.fetchVideoPlayTimeUseCaseProvider = fetchVideoPlayTimeUseCaseProvider;
    this.sendPostbackUseCaseProvider = sendPostbackUseCaseProvider;
    this.requestEventUrlUseCaseProvider = requestEventUrlUseCaseProvider;
    this.rewardErrorFactoryProvider = rewardErrorFactoryProvider;
  }

  @Override
  public VideoEventDispatcher get() {
    // The providers are read left to right in constructor order. If any provider throws, the
    // exception leaves get before a dispatcher is built, and providers later in the list are never
    // called.
    return newInstance(fetchVideoUseCaseProvider.get(), fetchVideoPlayTimeUseCaseProvider.get(), sendPostbackUseCaseProvider.get(), requestEventUrlUseCaseProvider.get(), rewardErrorFactoryProvider.get());
  }

  // Equivalent to calling the constructor: it stores the providers without calling any of them.
  public static VideoEventDispatcher_Factory create(
      Provider<FetchVideoUseCase> fetchVideoUseCaseProvider,
      Provider<FetchVideoPlayTimeUseCase> fetchVideoPlayTimeUseCaseProvider,
      Provider<SendPostbackUseCase> sendPostbackUseCaseProvider,
      Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider,
      Provider<RewardErrorFactory> rewardErrorFactoryProvider) {
    return new VideoEventDispatcher_Factory(fetchVideoUseCaseProvider, fetchVideoPlayTimeUseCaseProvider, sendPostbackUseCaseProvider, requestEventUrlUseCaseProvider, rewardErrorFactoryProvider);
  }

  // Skips the providers entirely. Both get and direct callers reach the VideoEventDispatcher
  // constructor through this method, so its argument order is fixed here.
  public static VideoEventDispatcher newInstance(FetchVideoUseCase fetchVideoUseCase,
      FetchVideoPlayTimeUseCase fetchVideoPlayTimeUseCase,
      SendPostbackUseCase sendPostbackUseCase, RequestEventUrlUseCase requestEventUrlUseCase,
      RewardErrorFactory rewardErrorFactory) {
    return new VideoEventDispatcher(fetchVideoUseCase, fetchVideoPlayTimeUseCase, sendPostbackUseCase, requestEventUrlUseCase, rewardErrorFactory);
  }
}
