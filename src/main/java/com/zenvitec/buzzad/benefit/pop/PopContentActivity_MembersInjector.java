/*
 * Dagger members injector for PopContentActivity that holds one Provider per injected field.
 * injectMembers pulls a value from each provider and writes it straight into the matching
 * package-private field of the activity. The static inject methods do the individual writes and
 * can also be called on their own, and create is a static factory equivalent to the constructor.
 */
package com.zenvitec.buzzad.benefit.pop;

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId;
import com.zenvitec.buzzad.benefit.pop.permission.OverlayPermissionUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PopContentActivity_MembersInjector implements MembersInjector<PopContentActivity> {
  private final Provider<PopConfigInternal> configProvider;

  private final Provider<PopEventTracker> popEventTrackerProvider;

  private final Provider<String> unitIdProvider;

  private final Provider<OverlayPermissionUseCase> overlayPermissionUseCaseProvider;

  private final Provider<IsRestrictedByFamiliesPolicyUseCase> familiesPolicyUseCaseProvider;

  public PopContentActivity_MembersInjector(Provider<PopConfigInternal> configProvider,
      Provider<PopEventTracker> popEventTrackerProvider, Provider<String> unitIdProvider,
      Provider<OverlayPermissionUseCase> overlayPermissionUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> familiesPolicyUseCaseProvider) {
    this.configProvider = configProvider;
    this.popEventTrackerProvider = popEventTrackerProvider;
    this.unitIdProvider = unitIdProvider;
    this.overlayPermissionUseCaseProvider = overlayPermissionUseCaseProvider;
    this.familiesPolicyUseCaseProvider = familiesPolicyUseCaseProvider;
  }

  public static MembersInjector<PopContentActivity> create(
      Provider<PopConfigInternal> configProvider, Provider<PopEventTracker> popEventTrackerProvider,
      Provider<String> unitIdProvider, Provider<OverlayPermissionUseCase> overlayPermissionUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> familiesPolicyUseCaseProvider) {
    return new PopContentActivity_MembersInjector(configProvider, popEventTrackerProvider, unitIdProvider, overlayPermissionUseCaseProvider, familiesPolicyUseCaseProvider);
  }

  /**
   * Calls get() on every provider for each injected instance, in field declaration order; whether
   * the same objects come back each time is decided by the providers, not here.
   */
  @Override
  public void injectMembers(PopContentActivity instance) {
    injectPopConfig(instance, configProvider.get());
    injectPopEventTracker(instance, popEventTrackerProvider.get());
    injectPopUnitId(instance, unitIdProvider.get());
    injectOverlayPermissionUseCase(instance, overlayPermissionUseCaseProvider.get());
    injectIsRestrictedByFamiliesPolicyUseCase(instance, familiesPolicyUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, which works only because this class shares the activity's package
   * and the field is package-private.
   */
  public static void injectPopConfig(PopContentActivity instance, PopConfigInternal popConfig) {
    instance.popConfig = popConfig;
  }

  public static void injectPopEventTracker(PopContentActivity instance,
      PopEventTracker popEventTracker) {
    instance.popEventTracker = popEventTracker;
  }

  /**
   * Carries the same qualifier as the activity's field, so this String is the unit-id binding
   * rather than any other String.
   */
  @PopUnitId
  public static void injectPopUnitId(PopContentActivity instance, String popUnitId) {
    instance.popUnitId = popUnitId;
  }

  public static void injectOverlayPermissionUseCase(PopContentActivity instance,
      OverlayPermissionUseCase overlayPermissionUseCase) {
    instance.overlayPermissionUseCase = overlayPermissionUseCase;
  }

  public static void injectIsRestrictedByFamiliesPolicyUseCase(PopContentActivity instance,
      IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    instance.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
  }
}
