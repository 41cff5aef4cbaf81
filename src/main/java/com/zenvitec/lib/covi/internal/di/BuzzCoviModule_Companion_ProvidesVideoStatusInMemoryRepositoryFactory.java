/*
 * Supplies the persistent video status in-memory repository to Dagger. Both get() and the static
 * helper ask the module's companion object, and a null result is turned into a
 * NullPointerException rather than injected.
 */
package com.zenvitec.lib.covi.internal.di;

import com.zenvitec.lib.covi.internal.covi.repository.PersistentVideoStatusInMemoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory implements Factory<PersistentVideoStatusInMemoryRepository> {
  @Override
  public PersistentVideoStatusInMemoryRepository get() {
    return providesVideoStatusInMemoryRepository();
  }

  public static BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory create() {
    // One factory object is shared: the field in InstanceHolder is set once, when that class is
    // first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static PersistentVideoStatusInMemoryRepository providesVideoStatusInMemoryRepository() {
    return Preconditions.checkNotNullFromProvides(BuzzCoviModule.Companion.providesVideoStatusInMemoryRepository());
  }

  public static final class InstanceHolder {
    private static final BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory INSTANCE = new BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory();

    private InstanceHolder() {
    }
  }
}
