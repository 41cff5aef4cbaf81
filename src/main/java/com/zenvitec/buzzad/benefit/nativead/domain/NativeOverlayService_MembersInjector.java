/*
 * Dagger members injector that fills three fields of an already-constructed NativeOverlayService:
 * the priority-content use case, the data store and the overlay config provider. injectMembers
 * reads each provider once per call and hands the value to a static setter, which writes straight
 * to the field. Those fields must therefore be visible to this package rather than private. They
 * stay unset until injectMembers runs.
 */
package com.zenvitec.buzzad.benefit.nativead.domain;

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase;
import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeOverlayService_MembersInjector implements MembersInjector<NativeOverlayService> {
  private final Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<OverlayConfigProvider> overlayConfigProviderProvider;

  public NativeOverlayService_MembersInjector(
      Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<OverlayConfigProvider> overlayConfigProviderProvider) {
    this.requestPriorityContentUseCaseProvider = requestPriorityContentUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.overlayConfigProviderProvider = overlayConfigProviderProvider;
  }

  public static MembersInjector<NativeOverlayService> create(
      Provider<RequestPriorityContentUseCase> requestPriorityContentUseCaseProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<OverlayConfigProvider> overlayConfigProviderProvider) {
    return new NativeOverlayService_MembersInjector(requestPriorityContentUseCaseProvider, dataStoreProvider, overlayConfigProviderProvider);
  }

  @Override
  public void injectMembers(NativeOverlayService instance) {
    // Fields are set in this order, so an exception from one provider leaves the later fields
    // unset.
    injectRequestPriorityContentUseCase(instance, requestPriorityContentUseCaseProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectOverlayConfigProvider(instance, overlayConfigProviderProvider.get());
  }

  /**
   * The static setters let a caller inject a single field with a value it already holds, without
   * going through a provider.
   */
  public static void injectRequestPriorityContentUseCase(
      NativeOverlayService instance,
      RequestPriorityContentUseCase requestPriorityContentUseCase) {
    instance.requestPriorityContentUseCase = requestPriorityContentUseCase;
  }

  public static void injectDataStore(NativeOverlayService instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectOverlayConfigProvider(NativeOverlayService instance,
      OverlayConfigProvider overlayConfigProvider) {
    instance.overlayConfigProvider = overlayConfigProvider;
  }
}
