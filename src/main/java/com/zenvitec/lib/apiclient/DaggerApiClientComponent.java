/*
 * Assembles ApiClientComponent from a builder. The builder collects Retrofit, Gson and an optional
 * module, and build checks that the required ones were set. The component then creates each
 * service API on demand by passing its module and Retrofit to the factory classes' static provide
 * methods.
 */
package com.zenvitec.lib.apiclient;

import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi;
import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerApiClientComponent {
  private DaggerApiClientComponent() {
  }

  public static ApiClientComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ApiClientComponent.Builder {
    private Retrofit retrofit;

    private Gson gson;

    private ApiClientModule apiClientModule;

    private Builder() {
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {
      // Each setter throws a NullPointerException on null at once, rather than failing later in
      // build.
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public Builder gson(Gson gson) {
      this.gson = Preconditions.checkNotNull(gson);
      return this;
    }

    @Override
    public Builder apiClientModule(ApiClientModule apiClientModule) {
      this.apiClientModule = Preconditions.checkNotNull(apiClientModule);
      return this;
    }

    @Override
    public ApiClientComponent build() {
      // Throws an IllegalStateException if retrofit or gson was never set, so both setters must be
      // called before build.
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      Preconditions.checkBuilderRequirement(gson, Gson.class);
      // The module is optional; when none is supplied, a default-constructed one is used.
      if (apiClientModule == null) {
        this.apiClientModule = new ApiClientModule();
      }
      return new ApiClientComponentImpl(apiClientModule, retrofit, gson);
    }
  }

  private static final class ApiClientComponentImpl implements ApiClientComponent {
    private final ApiClientModule apiClientModule;

    private final Retrofit retrofit;

    private final ApiClientComponentImpl apiClientComponentImpl = this;

    private ApiClientComponentImpl(ApiClientModule apiClientModule, Retrofit retrofitParam,
        Gson gsonParam) {
      this.apiClientModule = apiClientModule;
      this.retrofit = retrofitParam;

    }

    @Override
    public SessionServiceApi sessionServiceApi() {
      // Nothing is cached, so every call asks the module for a new SessionServiceApi built on the
      // same Retrofit.
      return ApiClientModule_ProvideSessionServiceApiFactory.provideSessionServiceApi(apiClientModule, retrofit);
    }

    @Override
    public UnitServiceApi unitServiceApi() {
      return ApiClientModule_ProvideUnitServiceApiFactory.provideUnitServiceApi(apiClientModule, retrofit);
    }
  }
}
