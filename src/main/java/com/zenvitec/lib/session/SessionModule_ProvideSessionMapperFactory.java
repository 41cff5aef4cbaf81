/*
 * Hands the SessionMapper from a given SessionModule to Dagger; get() and the static helper both
 * delegate to the module's provideSessionMapper().
 */
package com.zenvitec.lib.session;

import com.zenvitec.lib.session.data.mapper.SessionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionModule_ProvideSessionMapperFactory implements Factory<SessionMapper> {
  private final SessionModule module;

  public SessionModule_ProvideSessionMapperFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public SessionMapper get() {
    return provideSessionMapper(module);
  }

  public static SessionModule_ProvideSessionMapperFactory create(SessionModule module) {
    return new SessionModule_ProvideSessionMapperFactory(module);
  }

  public static SessionMapper provideSessionMapper(SessionModule instance) {
    // A null mapper from the module fails here with NullPointerException instead of reaching
    // SessionRemoteDataSource.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionMapper());
  }
}
