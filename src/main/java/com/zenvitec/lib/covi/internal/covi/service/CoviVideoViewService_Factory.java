/*
 * A Dagger factory for CoviVideoViewService that reads a VastAdRepository from its provider on
 * every get and passes it to the constructor. newInstance builds a service from a repository the
 * caller supplies.
 */
package com.zenvitec.lib.covi.internal.covi.service;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoviVideoViewService_Factory implements Factory<CoviVideoViewService> {
  private final Provider<VastAdRepository> adRepositoryProvider;

  public CoviVideoViewService_Factory(Provider<VastAdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public CoviVideoViewService get() {
    // The factory caches nothing, so each call yields a separate service instance.
    return newInstance(adRepositoryProvider.get());
  }

  public static CoviVideoViewService_Factory create(
      Provider<VastAdRepository> adRepositoryProvider) {
    return new CoviVideoViewService_Factory(adRepositoryProvider);
  }

  public static CoviVideoViewService newInstance(VastAdRepository adRepository) {
    return new CoviVideoViewService(adRepository);
  }
}
