/*
 * Supplies CampaignEventDispatcher instances to Dagger from six providers: five request use cases
 * (event url, reward, reward event, conversion check and reward check status) and a
 * RewardErrorFactory. get() asks each provider for a value in constructor order and hands them to
 * newInstance, which calls the constructor. create() wraps the providers into a factory, and
 * newInstance builds a dispatcher directly from ready values. Every call to get() constructs a new
 * dispatcher, because this class keeps no instance between calls.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestEventUrlUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardEventUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardUseCase;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignEventDispatcher_Factory implements Factory<CampaignEventDispatcher> {
  /**
   * Each provider is kept unresolved until get(), so building the factory creates no use case.
   */
  private final Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider;

  private final Provider<RequestRewardUseCase> requestRewardUseCaseProvider;

  private final Provider<RequestRewardEventUseCase> requestRewardEventUseCaseProvider;

  private final Provider<RequestConversionCheckUseCase> requestConversionCheckUseCaseProvider;

  private final Provider<RequestRewardCheckStatusUseCase> requestRewardCheckStatusUseCaseProvider;

  private final Provider<RewardErrorFactory> rewardErrorFactoryProvider;

  public CampaignEventDispatcher_Factory(Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider,
      Provider<RequestRewardUseCase> requestRewardUseCaseProvider,
      Provider<RequestRewardEventUseCase> requestRewardEventUseCaseProvider,
      Provider<RequestConversionCheckUseCase> requestConversionCheckUseCaseProvider,
      Provider<RequestRewardCheckStatusUseCase> requestRewardCheckStatusUseCaseProvider,
      Provider<RewardErrorFactory> rewardErrorFactoryProvider) {
    this.requestEventUrlUseCaseProvider = requestEventUrlUseCaseProvider;
    this.requestRewardUseCaseProvider = requestRewardUseCaseProvider;
    this.requestRewardEventUseCaseProvider = requestRewardEventUseCaseProvider;
    this.requestConversionCheckUseCaseProvider = requestConversionCheckUseCaseProvider;
    this.requestRewardCheckStatusUseCaseProvider = requestRewardCheckStatusUseCaseProvider;
    this.rewardErrorFactoryProvider = rewardErrorFactoryProvider;
  }

  @Override
  public CampaignEventDispatcher get() {
    // Takes one value from each provider per call; whether dispatchers share use cases depends on
    // what the providers return.
    return newInstance(requestEventUrlUseCaseProvider.get(), requestRewardUseCaseProvider.get(), requestRewardEventUseCaseProvider.get(), requestConversionCheckUseCaseProvider.get(), requestRewardCheckStatusUseCaseProvider.get(), rewardErrorFactoryProvider.get());
  }

  public static CampaignEventDispatcher_Factory create(
      Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider,
      Provider<RequestRewardUseCase> requestRewardUseCaseProvider,
      Provider<RequestRewardEventUseCase> requestRewardEventUseCaseProvider,
      Provider<RequestConversionCheckUseCase> requestConversionCheckUseCaseProvider,
      Provider<RequestRewardCheckStatusUseCase> requestRewardCheckStatusUseCaseProvider,
      Provider<RewardErrorFactory> rewardErrorFactoryProvider) {
    return new CampaignEventDispatcher_Factory(requestEventUrlUseCaseProvider, requestRewardUseCaseProvider, requestRewardEventUseCaseProvider, requestConversionCheckUseCaseProvider, requestRewardCheckStatusUseCaseProvider, rewardErrorFactoryProvider);
  }

  /**
   * No null checks: any argument, including null, goes straight to the constructor.
   */
  public static CampaignEventDispatcher newInstance(RequestEventUrlUseCase requestEventUrlUseCase,
      RequestRewardUseCase requestRewardUseCase,
      RequestRewardEventUseCase requestRewardEventUseCase,
      RequestConversionCheckUseCase requestConversionCheckUseCase,
      RequestRewardCheckStatusUseCase requestRewardCheckStatusUseCase,
      RewardErrorFactory rewardErrorFactory) {
    return new CampaignEventDispatcher(requestEventUrlUseCase, requestRewardUseCase, requestRewardEventUseCase, requestConversionCheckUseCase, requestRewardCheckStatusUseCase, rewardErrorFactory);
  }
}
