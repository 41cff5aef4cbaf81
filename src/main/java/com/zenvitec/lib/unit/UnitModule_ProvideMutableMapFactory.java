/*
 * Dagger factory supplying the String-to-Unit map declared by UnitModule's provideMutableMap. It
 * holds only the module instance, and get() stores no result. Whether callers share one map or
 * receive separate ones is therefore decided by the module method. A null result fails with an
 * exception rather than being injected.
 */
package com.zenvitec.lib.unit;

import com.zenvitec.lib.unit.domain.model.Unit;
import com.zenvitec.lib.unit.domain.model.settings.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;

public final class UnitModule_ProvideMutableMapFactory implements Factory<Map<String, Unit<? extends Settings>>> {
  private final UnitModule module;

  public UnitModule_ProvideMutableMapFactory(UnitModule module) {
    this.module = module;
  }

  @Override
  public Map<String, Unit<? extends Settings>> get() {
    return provideMutableMap(module);
  }

  public static UnitModule_ProvideMutableMapFactory create(UnitModule module) {
    return new UnitModule_ProvideMutableMapFactory(module);
  }

  /**
   * Returns what the module's provideMutableMap gives, passed through
   * Preconditions.checkNotNullFromProvides, on every call.
   */
  public static Map<String, Unit<? extends Settings>> provideMutableMap(UnitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableMap());
  }
}
