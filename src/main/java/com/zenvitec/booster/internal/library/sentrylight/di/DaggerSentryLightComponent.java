/*
 * Builds a small object graph that ends in a SentryAPI and hands it to a SentryLight through
 * inject. A caller gets a builder, supplies one SentryConfig and calls build. The component then
 * wires one provider per dependency (Gson, config, header interceptor, OkHttpClient, Retrofit and
 * SentryAPI), and each one feeds the next. Every provider except the config one is wrapped in
 * DoubleCheck, so each object is created at most once per component, on first demand, and shared
 * afterwards.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight_MembersInjector;
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;
import com.google.gson.Gson;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSentryLightComponent {
  /**
   * Returns a fresh builder on each call, so separate components never share a config or cached
   * objects.
   */
  public static SentryLightComponent.Builder builder() {
    return new SentryLightComponentBuilder();
  }

  private static final class SentryLightComponentBuilder implements SentryLightComponent.Builder {
    private SentryConfig config;

    @Override
    public SentryLightComponentBuilder setSentryConfig(SentryConfig config) {
      // The value returned by Preconditions.checkNotNull is what gets stored, so a second call
      // replaces the earlier config.
      this.config = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public SentryLightComponent build() {
      // config is still null here if setSentryConfig was never called, and it goes through
      // Preconditions.checkBuilderRequirement before any provider exists.
      Preconditions.checkBuilderRequirement(config, SentryConfig.class);
      return new SentryLightComponentImpl(config);
    }
  }

  private static final class SentryLightComponentImpl implements SentryLightComponent {
    private final SentryLightComponentImpl component = this;

    private Provider<Gson> gsonProvider;

    private Provider<SentryConfig> sentryConfigProvider;

    private Provider<Interceptor> headerInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<SentryAPI> sentryAPIProvider;

    private SentryLightComponentImpl(SentryConfig configParam) {

      initialize(configParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SentryConfig configParam) {
      // Order matters here: each create call captures the current field value of its dependency,
      // so a provider assigned after its consumer would be passed in as null. Nothing is built
      // yet; objects come into being only when get() is first called.
      this.gsonProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesGsonFactory.create());
      // The config is held as a plain instance and not wrapped in DoubleCheck, since it already
      // exists.
      this.sentryConfigProvider = InstanceFactory.create(configParam);
      this.headerInterceptorProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory.create(sentryConfigProvider));
      this.okHttpClientProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory.create(headerInterceptorProvider));
      this.retrofitProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesRetrofitFactory.create(gsonProvider, okHttpClientProvider, sentryConfigProvider));
      this.sentryAPIProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory.create(retrofitProvider));
    }

    @Override
    public void inject(SentryLight sentryLight) {
      injectSentryLight(sentryLight);
    }

    private SentryLight injectSentryLight(SentryLight instance) {
      // The first get() here runs the whole chain: Retrofit, then OkHttpClient, then the
      // interceptor reading the config. Later injections through the same component receive that
      // same SentryAPI.
      SentryLight_MembersInjector.injectSentryAPI(instance, sentryAPIProvider.get());
      return instance;
    }
  }
}
