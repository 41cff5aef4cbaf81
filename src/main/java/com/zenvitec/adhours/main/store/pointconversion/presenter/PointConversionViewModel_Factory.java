/*
 * Builds PointConversionViewModel objects for Dagger from a Context, a GetUserPointUseCase and a
 * BilliPreference. get() reads all three providers in constructor order and passes them to
 * newInstance. create() wraps the providers for wiring, and newInstance builds a view model
 * directly from values already in hand.
 */
package com.zenvitec.adhours.main.store.pointconversion.presenter;

import android.content.Context;

import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.main.store.pointconversion.domain.usecase.GetUserPointUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointConversionViewModel_Factory implements Factory {
  /**
   * Which Context arrives depends on the binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetUserPointUseCase> useCaseProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public PointConversionViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetUserPointUseCase> useCaseProvider, Provider<BilliPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.useCaseProvider = useCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PointConversionViewModel get() {
    // Nothing is cached here: every call reads each provider again and builds a new view model.
    return newInstance(contextProvider.get(), useCaseProvider.get(), preferenceProvider.get());
  }

  public static PointConversionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetUserPointUseCase> useCaseProvider, Provider<BilliPreference> preferenceProvider) {
    return new PointConversionViewModel_Factory(contextProvider, useCaseProvider, preferenceProvider);
  }

  public static PointConversionViewModel newInstance(Context context,
      GetUserPointUseCase getUserPointUseCase, BilliPreference preference) {
    return new PointConversionViewModel(context, getUserPointUseCase, preference);
  }
}
