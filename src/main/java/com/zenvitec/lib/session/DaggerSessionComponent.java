/*
 * Assembles the session feature's object graph: a builder collects SharedPreferences, an
 * ApiClientComponent and an optional SessionModule, and build() hands them to the component
 * implementation. The implementation places SessionUseCase on top of SessionRepositoryImpl. That
 * repository combines a SharedPreferences-backed cache source with a remote source built from the
 * API client's session service plus the module's mappers and params builder. Nothing is scoped, so
 * every sessionUseCase() call constructs the whole chain anew.
 */
package com.zenvitec.lib.session;

import android.content.SharedPreferences;

import com.zenvitec.lib.apiclient.ApiClientComponent;
import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi;
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl;
import com.zenvitec.lib.session.data.source.SessionCacheDataSource;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource;
import com.zenvitec.lib.session.domain.SessionUseCase;

import dagger.internal.Preconditions;
public final class DaggerSessionComponent {
  private DaggerSessionComponent() {
  }

  /**
   * This is the only public entry point; the constructor is private, so callers go through the
   * builder.
   */
  public static SessionComponent.Builder builder() {
    return new SessionComponentBuilder();
  }

  private static final class SessionComponentBuilder implements SessionComponent.Builder {
    private SessionModule sessionModule;

    private ApiClientComponent apiClientComponent;

    private SharedPreferences sharedPreferences;

    @Override
    public SessionComponentBuilder apiClientComponent(ApiClientComponent apiClientComponent) {
      // Null is rejected at once with a NullPointerException rather than at build() time.
      this.apiClientComponent = Preconditions.checkNotNull(apiClientComponent);
      return this;
    }

    @Override
    public SessionComponentBuilder sessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    @Override
    public SessionComponentBuilder sharedPreference(SharedPreferences sharedPreferences) {
      this.sharedPreferences = Preconditions.checkNotNull(sharedPreferences);
      return this;
    }

    @Override
    public SessionComponent build() {
      // Both dependencies are mandatory; if either setter was never called, this throws
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(sharedPreferences, SharedPreferences.class);
      Preconditions.checkBuilderRequirement(apiClientComponent, ApiClientComponent.class);
      // The module may be omitted; a default SessionModule is created so the provider helpers
      // below always have an instance.
      if (sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      return new SessionComponentImpl(sessionModule, apiClientComponent, sharedPreferences);
    }
  }

  private static final class SessionComponentImpl implements SessionComponent {
    private final SessionModule sessionModule;

    private final ApiClientComponent apiClientComponent;

    private final SharedPreferences sharedPreferences;

    private final SessionComponentImpl sessionComponentImpl = this;

    private SessionComponentImpl(SessionModule sessionModuleParam,
        ApiClientComponent apiClientComponentParam, SharedPreferences sharedPreferencesParam) {
      this.sessionModule = sessionModuleParam;
      this.apiClientComponent = apiClientComponentParam;
      this.sharedPreferences = sharedPreferencesParam;
    }

    private SessionCacheDataSource sessionCacheDataSource() {
      return new SessionCacheDataSource(sessionSharedPreferenceCache());
    }

    private SessionRemoteDataSource sessionRemoteDataSource() {
      // The session API comes from the external ApiClientComponent, and a null from it throws
      // immediately. The two mappers and the params builder are requested from the module on every
      // call.
      return new SessionRemoteDataSource(Preconditions.<SessionServiceApi>checkNotNullFromComponent(apiClientComponent.sessionServiceApi()), SessionModule_ProvideSessionMapperFactory.provideSessionMapper(sessionModule), SessionModule_ProvideSessionRequestMapperFactory.provideSessionRequestMapper(sessionModule), SessionModule_ProvideParamsBuilderFactory.provideParamsBuilder(sessionModule));
    }

    private SessionRepositoryImpl sessionRepositoryImpl() {
      return new SessionRepositoryImpl(sessionCacheDataSource(), sessionRemoteDataSource());
    }

    private SessionSharedPreferenceCache sessionSharedPreferenceCache() {
      return new SessionSharedPreferenceCache(sharedPreferences);
    }

    @Override
    public SessionUseCase sessionUseCase() {
      return new SessionUseCase(sessionRepositoryImpl());
    }
  }
}
