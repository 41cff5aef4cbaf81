/*
 * Exposes the session module's ParamsBuilder for SessionRequest to Dagger, checking that the
 * module does not return null.
 */
package com.zenvitec.lib.session;

import com.zenvitec.lib.apiclient.feature.session.SessionRequest;
import com.zenvitec.lib.paramsbuilder.ParamsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionModule_ProvideParamsBuilderFactory implements Factory<ParamsBuilder<SessionRequest>> {
  private final SessionModule module;

  public SessionModule_ProvideParamsBuilderFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public ParamsBuilder<SessionRequest> get() {
    return provideParamsBuilder(module);
  }

  public static SessionModule_ProvideParamsBuilderFactory create(SessionModule module) {
    return new SessionModule_ProvideParamsBuilderFactory(module);
  }

  // This is static so the session component can call it directly with its module instance,
  // bypassing the factory object; a null from the module raises NullPointerException.
  public static ParamsBuilder<SessionRequest> provideParamsBuilder(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideParamsBuilder());
  }
}
