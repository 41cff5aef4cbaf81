/*
 * Copies one value from each of four providers into a BilliApp's fields. injectMembers asks every
 * provider for a value and passes it to a static setter, in the order preference, tracker, user,
 * controller; each setter can also be called alone to fill one field. Writes go straight to the
 * fields, so those fields must stay visible to this package, and each binding's scope decides
 * whether a call yields a shared or a fresh object.
 */
package com.zenvitec.adhours.app;

import com.zenvitec.adhours.common.BuzzAdBenefitController;
import com.zenvitec.adhours.common.User;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.tracker.BilliTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BilliApp_MembersInjector implements MembersInjector<BilliApp> {
  private final Provider<BilliPreference> preferenceProvider;

  private final Provider<BilliTracker> trackerProvider;

  private final Provider<User> userProvider;

  private final Provider<BuzzAdBenefitController> buzzAdBenefitControllerProvider;

  public BilliApp_MembersInjector(Provider<BilliPreference> preferenceProvider,
      Provider<BilliTracker> trackerProvider, Provider<User> userProvider,
      Provider<BuzzAdBenefitController> buzzAdBenefitControllerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.userProvider = userProvider;
    this.buzzAdBenefitControllerProvider = buzzAdBenefitControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it stores the providers and calls none of them
   * until injectMembers runs.
   */
  public static MembersInjector<BilliApp> create(
      Provider<BilliPreference> preferenceProvider, Provider<BilliTracker> trackerProvider,
      Provider<User> userProvider, Provider<BuzzAdBenefitController> buzzAdBenefitControllerProvider) {
    return new BilliApp_MembersInjector(preferenceProvider, trackerProvider, userProvider, buzzAdBenefitControllerProvider);
  }

  /**
   * Calling this twice replaces all four fields with values fetched again from the providers.
   */
  @Override
  public void injectMembers(BilliApp instance) {
    injectBilliPreference(instance, preferenceProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectUser(instance, userProvider.get());
    injectBuzzAdBenefitController(instance, buzzAdBenefitControllerProvider.get());
  }

  public static void injectBilliPreference(BilliApp instance, BilliPreference billiPreference) {
    instance.billiPreference = billiPreference;
  }

  public static void injectTracker(BilliApp instance, BilliTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectUser(BilliApp instance, User user) {
    instance.user = user;
  }

  public static void injectBuzzAdBenefitController(BilliApp instance,
      BuzzAdBenefitController buzzAdBenefitController) {
    instance.buzzAdBenefitController = buzzAdBenefitController;
  }
}
