/*
 * Fills the three use-case fields of an already constructed BuzzBenefitHubFragment from held
 * providers. injectMembers asks each provider for a value once per call and passes it to the
 * matching static helper, which assigns the field directly. The helpers can also be called alone
 * to set a single field. The fragment's fields are not touched here until injectMembers runs.
 */
package com.zenvitec.buzzbenefit.benefithub;

import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzBenefitHubFragment_MembersInjector implements MembersInjector<BuzzBenefitHubFragment> {
  private final Provider<OptInPopUseCase> optInPopUseCaseProvider;

  private final Provider<PrivacyPolicyMigrationUseCase> privacyPolicyMigrationUseCaseProvider;

  private final Provider<PerformHapticFeedbackUseCase> performHapticFeedbackUseCaseProvider;

  public BuzzBenefitHubFragment_MembersInjector(Provider<OptInPopUseCase> optInPopUseCaseProvider,
      Provider<PrivacyPolicyMigrationUseCase> privacyPolicyMigrationUseCaseProvider,
      Provider<PerformHapticFeedbackUseCase> performHapticFeedbackUseCaseProvider) {
    this.optInPopUseCaseProvider = optInPopUseCaseProvider;
    this.privacyPolicyMigrationUseCaseProvider = privacyPolicyMigrationUseCaseProvider;
    this.performHapticFeedbackUseCaseProvider = performHapticFeedbackUseCaseProvider;
  }

  /**
   * Only stores the providers; nothing is requested from them until injectMembers is called.
   */
  public static MembersInjector<BuzzBenefitHubFragment> create(
      Provider<OptInPopUseCase> optInPopUseCaseProvider,
      Provider<PrivacyPolicyMigrationUseCase> privacyPolicyMigrationUseCaseProvider,
      Provider<PerformHapticFeedbackUseCase> performHapticFeedbackUseCaseProvider) {
    return new BuzzBenefitHubFragment_MembersInjector(optInPopUseCaseProvider, privacyPolicyMigrationUseCaseProvider, performHapticFeedbackUseCaseProvider);
  }

  @Override
  public void injectMembers(BuzzBenefitHubFragment instance) {
    injectOptInPopUseCase(instance, optInPopUseCaseProvider.get());
    injectPrivacyPolicyMigrationUseCase(instance, privacyPolicyMigrationUseCaseProvider.get());
    injectPerformHapticFeedbackUseCase(instance, performHapticFeedbackUseCaseProvider.get());
  }

  public static void injectOptInPopUseCase(BuzzBenefitHubFragment instance,
      OptInPopUseCase optInPopUseCase) {
    // Plain field write, so the field must be visible to this class from the fragment's package.
    instance.optInPopUseCase = optInPopUseCase;
  }

  public static void injectPrivacyPolicyMigrationUseCase(BuzzBenefitHubFragment instance,
      PrivacyPolicyMigrationUseCase privacyPolicyMigrationUseCase) {
    instance.privacyPolicyMigrationUseCase = privacyPolicyMigrationUseCase;
  }

  public static void injectPerformHapticFeedbackUseCase(BuzzBenefitHubFragment instance,
      PerformHapticFeedbackUseCase performHapticFeedbackUseCase) {
    instance.performHapticFeedbackUseCase = performHapticFeedbackUseCase;
  }
}
