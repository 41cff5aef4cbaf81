/*
 * Dagger factory for SessionRemoteDataSource, which needs four collaborators: the session service
 * API, a response mapper, a request mapper and a ParamsBuilder typed to SessionRequest. The
 * factory keeps one provider per collaborator. get() resolves all four and passes them in a fixed
 * positional order to newInstance(), which constructs the source. create() and the public
 * constructor do the same wiring, so either can be used to obtain a factory.
 */
package com.zenvitec.lib.session.data.source;

import com.zenvitec.lib.apiclient.feature.session.SessionRequest;
import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi;
import com.zenvitec.lib.paramsbuilder.ParamsBuilder;
import com.zenvitec.lib.session.data.mapper.SessionMapper;
import com.zenvitec.lib.session.data.mapper.SessionRequestMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionRemoteDataSource_Factory implements Factory<SessionRemoteDataSource> {
  private final Provider<SessionServiceApi> sessionServiceApiProvider;

  private final Provider<SessionMapper> sessionMapperProvider;

  private final Provider<SessionRequestMapper> sessionRequestMapperProvider;

  /**
   * Typed to SessionRequest, so only a builder bound for that exact generic type can be supplied
   * here.
   */
  private final Provider<ParamsBuilder<SessionRequest>> paramsBuilderProvider;

  public SessionRemoteDataSource_Factory(Provider<SessionServiceApi> sessionServiceApiProvider,
      Provider<SessionMapper> sessionMapperProvider,
      Provider<SessionRequestMapper> sessionRequestMapperProvider,
      Provider<ParamsBuilder<SessionRequest>> paramsBuilderProvider) {
    this.sessionServiceApiProvider = sessionServiceApiProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.sessionRequestMapperProvider = sessionRequestMapperProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  @Override
  public SessionRemoteDataSource get() {
    // Providers are queried left to right (API, response mapper, request mapper, params builder)
    // on every call, and a new data source results each time.
    return newInstance(sessionServiceApiProvider.get(), sessionMapperProvider.get(), sessionRequestMapperProvider.get(), paramsBuilderProvider.get());
  }

  public static SessionRemoteDataSource_Factory create(
      Provider<SessionServiceApi> sessionServiceApiProvider,
      Provider<SessionMapper> sessionMapperProvider,
      Provider<SessionRequestMapper> sessionRequestMapperProvider,
      Provider<ParamsBuilder<SessionRequest>> paramsBuilderProvider) {
    return new SessionRemoteDataSource_Factory(sessionServiceApiProvider, sessionMapperProvider, sessionRequestMapperProvider, paramsBuilderProvider);
  }

  public static SessionRemoteDataSource newInstance(SessionServiceApi sessionServiceApi,
      SessionMapper sessionMapper, SessionRequestMapper sessionRequestMapper,
      ParamsBuilder<SessionRequest> paramsBuilder) {
    return new SessionRemoteDataSource(sessionServiceApi, sessionMapper, sessionRequestMapper, paramsBuilder);
  }
}
