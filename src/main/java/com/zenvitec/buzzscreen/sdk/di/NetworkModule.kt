/*
 * Builds the HTTP layer of the graph. It makes one Retrofit instance per component, configured
 * through RetrofitFactory with the SDK's interceptors and the privacy preference store, and a set
 * of API interfaces each created from that Retrofit. Only the Retrofit provider is scoped, so
 * every API interface shares its configuration, while each injection of an interface calls
 * retrofit.create again and receives its own proxy. Adding an endpoint interface means adding
 * another provider of the same shape here.
 */
package com.zenvitec.buzzscreen.sdk.di

import android.content.Context
import com.zenvitec.buzzcore.data.RetrofitFactory
import com.zenvitec.buzzscreen.sdk.allocation.network.AllocationV1HttpClient
import com.zenvitec.buzzscreen.sdk.content.ContentV1HttpClient
import com.zenvitec.buzzscreen.sdk.device.network.DeviceV1HttpClient
import com.zenvitec.buzzscreen.sdk.externalprofile.network.ExternalProfileHttpClient
import com.zenvitec.buzzscreen.sdk.feed.network.CampaignHttpClient
import com.zenvitec.buzzscreen.sdk.feed.network.CategoryHttpClient
import com.zenvitec.buzzscreen.sdk.feed.network.ChannelHttpClient
import com.zenvitec.buzzscreen.sdk.feed.network.ConfigHttpClient
import com.zenvitec.buzzscreen.sdk.feed.network.ContentConfigHttpClient
import com.zenvitec.buzzscreen.sdk.feed.network.DeviceV3HttpClient
import com.zenvitec.buzzscreen.sdk.lockscreen.network.TrackingHttpClient
import com.zenvitec.buzzscreen.sdk.lockscreen.network.UnlockHttpClient
import com.zenvitec.buzzscreen.sdk.model.conversion.data.ConversionServiceApi
import com.zenvitec.buzzscreen.sdk.network.BuzzScreenHttpClient
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore
import com.zenvitec.buzzscreen.sdk.privacy.data.network.PrivacyHttpClient
import com.zenvitec.buzzscreen.sdk.promotion.data.repository.datasource.PromotionHttpClient
import com.zenvitec.buzzscreen.sdk.report.network.ReportHttpClient
import com.zenvitec.buzzscreen.sdk.reward.network.RewardHttpClient
import com.zenvitec.buzzscreen.sdk.tracker.network.EventHttpClient
import com.zenvitec.buzzscreen.sdk.userreferral.network.UserReferralHttpClient
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import retrofit2.Retrofit

@Module
object NetworkModule {
    /**
     * Scoped, so RetrofitFactory's setup and the interceptor list are built at most once per
     * component. Every client below depends on this instance, so any change here affects every API
     * call made through the graph.
     */
    @Provides
    @BuzzScreenScope
    fun provideRetrofit(context: Context, privacyPreferenceStore: PrivacyPreferenceStore): Retrofit {
        // The interceptors are passed as an anonymous ArrayList subclass filled in its init block.
        // They are added in this order: header, remaining-memory check, Brotli. RetrofitFactory
        // receives them together with the context, a true flag and the privacy preference store.
        return RetrofitFactory.create(context, true, object : ArrayList<Interceptor>() {
            init {
                add(RetrofitFactory.getBuzzscreenHeaderInterceptor(context))
                add(RetrofitFactory.getRemainMemoryCheckInterceptor())
                add(RetrofitFactory.getBrotliInterceptor())
            }
        }, privacyPreferenceStore)
    }

    /**
     * Unscoped. Retrofit.create returns a dynamic proxy implementing the interface, and Dagger
     * asks for a new one on each injection. Retrofit caches each parsed method, so later proxies
     * of the same interface skip that work.
     */
    @Provides
    fun provideBuzzScreenHttpClient(retrofit: Retrofit): BuzzScreenHttpClient {
        return retrofit.create(BuzzScreenHttpClient::class.java)
    }

    /**
     * Dagger keys this binding by its return type, ConversionServiceApi, so callers inject that
     * interface and the method name plays no part in resolution.
     */
    @Provides
    fun provideRewardServiceApi(retrofit: Retrofit): ConversionServiceApi {
        return retrofit.create(ConversionServiceApi::class.java)
    }

    @Provides
    fun provideTrackingHttpClient(retrofit: Retrofit): TrackingHttpClient {
        return retrofit.create(TrackingHttpClient::class.java)
    }

    @Provides
    fun providePrivacyHttpClient(retrofit: Retrofit): PrivacyHttpClient {
        return retrofit.create(PrivacyHttpClient::class.java)
    }

    @Provides
    fun provideEventHttpClient(retrofit: Retrofit): EventHttpClient {
        return retrofit.create(EventHttpClient::class.java)
    }

    @Provides
    fun provideUnlockHttpClient(retrofit: Retrofit): UnlockHttpClient {
        return retrofit.create(UnlockHttpClient::class.java)
    }

    @Provides
    fun provideExternalProfileHttpClient(retrofit: Retrofit): ExternalProfileHttpClient {
        return retrofit.create(ExternalProfileHttpClient::class.java)
    }

    @Provides
    fun provideConfigHttpClient(retrofit: Retrofit): ConfigHttpClient {
        return retrofit.create(ConfigHttpClient::class.java)
    }

    @Provides
    fun provideAllocationV1HttpClient(retrofit: Retrofit): AllocationV1HttpClient {
        return retrofit.create(AllocationV1HttpClient::class.java)
    }

    @Provides
    fun provideContentV1HttpClient(retrofit: Retrofit): ContentV1HttpClient {
        return retrofit.create(ContentV1HttpClient::class.java)
    }

    @Provides
    fun provideDeviceV1HttpClient(retrofit: Retrofit): DeviceV1HttpClient {
        return retrofit.create(DeviceV1HttpClient::class.java)
    }

    @Provides
    fun provideDeviceV3HttpClient(retrofit: Retrofit): DeviceV3HttpClient {
        return retrofit.create(DeviceV3HttpClient::class.java)
    }

    @Provides
    fun providePromotionHttpClient(retrofit: Retrofit): PromotionHttpClient {
        return retrofit.create(PromotionHttpClient::class.java)
    }

    @Provides
    fun provideReportHttpClient(retrofit: Retrofit): ReportHttpClient {
        return retrofit.create(ReportHttpClient::class.java)
    }

    @Provides
    fun provideRewardHttpClient(retrofit: Retrofit): RewardHttpClient {
        return retrofit.create(RewardHttpClient::class.java)
    }

    @Provides
    fun provideContentConfigHttpClient(retrofit: Retrofit): ContentConfigHttpClient {
        return retrofit.create(ContentConfigHttpClient::class.java)
    }

    @Provides
    fun provideUserReferralHttpClient(retrofit: Retrofit): UserReferralHttpClient {
        return retrofit.create(UserReferralHttpClient::class.java)
    }

    /**
     * The feed channel, campaign and category clients, like all the others, come from the one
     * scoped Retrofit, so they run through the same interceptors and configuration.
     */
    @Provides
    fun provideChannelHttpClient(retrofit: Retrofit): ChannelHttpClient {
        return retrofit.create(ChannelHttpClient::class.java)
    }

    @Provides
    fun provideCampaignHttpClient(retrofit: Retrofit): CampaignHttpClient {
        return retrofit.create(CampaignHttpClient::class.java)
    }

    @Provides
    fun provideCategoryHttpClient(retrofit: Retrofit): CategoryHttpClient {
        return retrofit.create(CategoryHttpClient::class.java)
    }
}
