/*
 * Builds the feed graph from three caller-supplied values and fills BuzzBenefitHubFragment fields.
 * The migration use case passed to create is stored once and given to every fragment injected by
 * this component. The opt-in pop use case and the haptic feedback use case are built anew on each
 * injection, from the stored command and the stored context.
 */
package com.zenvitec.buzzad.benefit.feed.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFeedComponent {
  /**
   * Each call gives a new stateless Factory; every create yields a separate component with its own
   * stored values.
   */
  public static FeedComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FeedComponent.Factory {
    @Override
    public FeedComponent create(Context context, OptInAndShowCommand optInAndShowPopCommand,
        PrivacyPolicyMigrationUseCase privacyPolicyMigrationUseCase) {
      // Only context and the migration use case are passed to Preconditions.checkNotNull. The
      // opt-in command is forwarded as given.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(privacyPolicyMigrationUseCase);
      // The values are stored as given; nothing is built until inject is called.
      return new FeedComponentImpl(context, optInAndShowPopCommand, privacyPolicyMigrationUseCase);
    }
  }

  private static final class FeedComponentImpl implements FeedComponent {
    private final OptInAndShowCommand command;

    private final PrivacyPolicyMigrationUseCase migrationUseCase;

    private final Context context;

    private final FeedComponentImpl self = this;

    private FeedComponentImpl(Context contextParam, OptInAndShowCommand commandParam,
        PrivacyPolicyMigrationUseCase migrationUseCaseParam) {
      this.command = commandParam;
      this.migrationUseCase = migrationUseCaseParam;
      this.context = contextParam;
    }

    /**
     * Wraps the stored command in a new use case on each call; because create did not check the
     * command, a null command reaches the use case here.
     */
    private OptInPopUseCase optInPopUseCase() {
      return new OptInPopUseCase(command);
    }

    private PerformHapticFeedbackUseCase performHapticFeedbackUseCase() {
      // Goes through the static helper, so a null result from the module throws rather than being
      // injected.
      return FeedModule_Companion_ProvidePerformHapticFeedbackUseCaseFactory.providePerformHapticFeedbackUseCase(context);
    }

    @Override
    public void inject(BuzzBenefitHubFragment buzzBenefitHubFragment) {
      injectBuzzBenefitHubFragment(buzzBenefitHubFragment);
    }

    /**
     * Sets the three fragment members in order: a new opt-in pop use case, the shared migration
     * use case, then a new haptic use case.
     */
    private BuzzBenefitHubFragment injectBuzzBenefitHubFragment(BuzzBenefitHubFragment instance) {
      BuzzBenefitHubFragment_MembersInjector.injectOptInPopUseCase(instance, optInPopUseCase());
      BuzzBenefitHubFragment_MembersInjector.injectPrivacyPolicyMigrationUseCase(instance, migrationUseCase);
      BuzzBenefitHubFragment_MembersInjector.injectPerformHapticFeedbackUseCase(instance, performHapticFeedbackUseCase());
      return instance;
    }
  }
}
