package com.zenvitec.booster.internal.library.sentrylight.di;

import Jb.w_2;
import Jb.z_2;

import Q9.b_2;
import Q9.d_2;
import Q9.f_2;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight_MembersInjector;
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;
import com.google.gson.Gson;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSentryLightComponent {
  public static SentryLightComponent.Builder builder() {
    return new SentryLightComponentBuilder();
  }

  private static final class SentryLightComponentBuilder implements SentryLightComponent.Builder {
    private SentryConfig config;

    @Override
    public SentryLightComponentBuilder setSentryConfig(SentryConfig config) {
      // The value returned by f_2.b is what gets stored, so a second call replaces the earlier
      // config.
      this.config = (SentryConfig) f_2.b(config);
      return this;
    }

    @Override
    public SentryLightComponent build() {
      // config is still null here if setSentryConfig was never called, and it goes through f_2.a
      // before any provider exists.
      f_2.a(config, SentryConfig.class);
      return new SentryLightComponentImpl(config);
    }
  }

  /**
   * Each build() creates a separate instance with its own provider chain.
   */
  private static final class SentryLightComponentImpl implements SentryLightComponent {
    private final SentryLightComponentImpl component = this;

    private Provider<Gson> gsonProvider;

    private Provider<SentryConfig> sentryConfigProvider;

    private Provider<w_2> headerInterceptorProvider;

    private Provider<z_2> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<SentryAPI> sentryAPIProvider;

    private SentryLightComponentImpl(SentryConfig configParam) {

      initialize(configParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SentryConfig configParam) {
      this.gsonProvider = b_2.b(SentryLightModule_Companion_ProvidesGsonFactory.create());
      this.sentryConfigProvider = d_2.a(configParam);
      this.headerInterceptorProvider = b_2.b(SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory.create(sentryConfigProvider));
      this.okHttpClientProvider = b_2.b(SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory.create(headerInterceptorProvider));
      this.retrofitProvider = b_2.b(SentryLightModule_Companion_ProvidesRetrofitFactory.create(gsonProvider, okHttpClientProvider, sentryConfigProvider));
      this.sentryAPIProvider = b_2.b(SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory.create(retrofitProvider));
    }

    @Override
    public void inject(SentryLight sentryLight) {
      injectSentryLight(sentryLight);
    }

    /**
     * sentryAPIProvider.get() is first called here, during injection, not in initialize.
     */
    private SentryLight injectSentryLight(SentryLight instance) {
      SentryLight_MembersInjector.injectSentryAPI(instance, sentryAPIProvider.get());
      return instance;
    }
  }
}
