/*
 * Builds BuzzCoviComponent objects that hold no state: build() returns a fresh implementation, and
 * inject() writes four use cases into a BuzzCovi. Each use-case method constructs a new use case,
 * and where needed a new service, on every call. Each of them is handed a repository from
 * BuzzCoviModule's companion providers, so every component reads and writes the same stored ads
 * and ended flags.
 */
package com.zenvitec.lib.covi.internal.di;

import android.content.Context;

import com.zenvitec.lib.covi.BuzzCovi;
import com.zenvitec.lib.covi.BuzzCovi_MembersInjector;
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoAdService_Factory;
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoViewService_Factory;
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase_Factory;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase_Factory;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase_Factory;
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase_Factory;

import kr.co.dorlaro.coviad.view.CoviAdPlayerView;

/**
 * The BuzzCoviComponent of BuzzCoviModule: unscoped use cases over the module's process-wide
 * repositories.
 */
public final class DaggerBuzzCoviComponent {
  private DaggerBuzzCoviComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(); the Builder takes no module instance because the module's providers
   * are static companion methods.
   */
  public static BuzzCoviComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public BuzzCoviComponent build() {
      return new BuzzCoviComponentImpl();
    }
  }

  private static final class BuzzCoviComponentImpl implements BuzzCoviComponent {
    private LoadVideoAdUseCase loadVideoAdUseCase() {
      // The ad service is given the shared VastAdInMemoryRepository, the same instance the view
      // service below is given.
      return LoadVideoAdUseCase_Factory.newInstance(CoviVideoAdService_Factory.newInstance(BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory.providesVastAdInMemoryRepository()));
    }

    private LoadVideoViewUseCase<Context, CoviAdPlayerView> loadVideoViewUseCase() {
      // Because both services get that one repository, a view loaded through one BuzzCovi can find
      // an ad that another BuzzCovi loaded and saved.
      return LoadVideoViewUseCase_Factory.newInstance(CoviVideoViewService_Factory.newInstance(BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory.providesVastAdInMemoryRepository()));
    }

    private ApplyPersistentVideoStatusUseCase applyPersistentVideoStatusUseCase() {
      return ApplyPersistentVideoStatusUseCase_Factory.newInstance(BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory.providesVideoStatusInMemoryRepository());
    }

    private UpdatePersistentVideoStatusUseCase updatePersistentVideoStatusUseCase() {
      // Apply and update are built over the same status repository, so an ended flag recorded
      // through one is the flag the other later applies.
      return UpdatePersistentVideoStatusUseCase_Factory.newInstance(BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory.providesVideoStatusInMemoryRepository());
    }

    @Override
    public void inject(BuzzCovi buzzCovi) {
      // Every inject call builds fresh use cases, so two BuzzCovi objects share only the
      // repositories behind their use cases, never the use cases themselves.
      BuzzCovi_MembersInjector.injectLoadVideoAdUseCase(buzzCovi, loadVideoAdUseCase());
      BuzzCovi_MembersInjector.injectLoadVideoViewUseCase(buzzCovi, loadVideoViewUseCase());
      BuzzCovi_MembersInjector.injectApplyPersistentVideoStatusUseCase(buzzCovi, applyPersistentVideoStatusUseCase());
      BuzzCovi_MembersInjector.injectUpdatePersistentVideoStatusUseCase(buzzCovi, updatePersistentVideoStatusUseCase());
    }
  }
}
