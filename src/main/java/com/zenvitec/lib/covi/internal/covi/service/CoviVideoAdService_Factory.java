/*
 * A Dagger factory for CoviVideoAdService that reads a VastAdRepository from its provider on every
 * get and passes it to the constructor. newInstance builds a service from a repository the caller
 * already has.
 */
package com.zenvitec.lib.covi.internal.covi.service;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoviVideoAdService_Factory implements Factory<CoviVideoAdService> {
  private final Provider<VastAdRepository> adRepositoryProvider;

  public CoviVideoAdService_Factory(Provider<VastAdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public CoviVideoAdService get() {
    // A new service is constructed on every call, since the factory keeps no instance.
    return newInstance(adRepositoryProvider.get());
  }

  public static CoviVideoAdService_Factory create(Provider<VastAdRepository> adRepositoryProvider) {
    return new CoviVideoAdService_Factory(adRepositoryProvider);
  }

  public static CoviVideoAdService newInstance(VastAdRepository adRepository) {
    return new CoviVideoAdService(adRepository);
  }
}
