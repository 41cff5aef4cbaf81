/*
 * Builds EntryPointRepositoryImpl objects by taking an EntryPointApi from its provider and passing
 * it to the constructor.
 */
package com.zenvitec.entrypoint.data.repository;

import com.zenvitec.entrypoint.data.remote.api.EntryPointApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryPointRepositoryImpl_Factory implements Factory<EntryPointRepositoryImpl> {
  private final Provider<EntryPointApi> apiProvider;

  public EntryPointRepositoryImpl_Factory(Provider<EntryPointApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EntryPointRepositoryImpl get() {
    // Nothing is cached: each get call asks the provider again and returns a new repository.
    return newInstance(apiProvider.get());
  }

  public static EntryPointRepositoryImpl_Factory create(Provider<EntryPointApi> apiProvider) {
    return new EntryPointRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold an EntryPointApi build a repository without a provider.
   */
  public static EntryPointRepositoryImpl newInstance(EntryPointApi api) {
    return new EntryPointRepositoryImpl(api);
  }
}
