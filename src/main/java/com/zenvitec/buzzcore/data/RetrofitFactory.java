package com.zenvitec.buzzcore.data;

import Xa.B_2;
import Xa.D_2;
import Xa.c_2;
import Xa.k_2;
import Xa.p_2;
import Xa.w_2;
import Xa.z_2;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zenvitec.buzzcore.data.header.builder.HTTPHeaderBuilder;
import com.zenvitec.buzzcore.model.LowMemoryException;
import com.zenvitec.buzzcore.utils.DeviceUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.BuzzScreenApi;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitFactory {

    public static final String TAG = "RetrofitFactory";

    // Shared by all clients so that every request can be cancelled at once.
    private static p_2 requestTracker = new p_2();

    /**
     * The consent check is added ahead of the caller's interceptors, so blocked requests fail
     * before any of them run. Lightweight clients get 5000 ms and the others 2500 ms.
     */
    private static Retrofit buildRetrofit(final Context context,
                                          boolean isGdprCheckNeeded,
                                          final boolean isLightWeight,
                                          List<w_2> interceptors,
                                          PrivacyPreferenceStore privacyPreferenceStore){

        z_2.a_2 clientBuilder = new z_2.a_2();
        if (isGdprCheckNeeded) {
            clientBuilder.a(RetrofitFactory.getGdprConsentCheckInterceptor(privacyPreferenceStore));
        }
        for (w_2 interceptor : interceptors) {
            clientBuilder.a(interceptor);
        }

        File httpCacheDir = new File(context.getCacheDir(), "buzzscreen");
        // 5242880 = 5 × 1024 × 1024. All clients share the "buzzscreen" directory under the app
        // cache dir.
        c_2 cache = new c_2(httpCacheDir, 5242880L);
        k_2 connectionPool = new k_2(5, 60L, TimeUnit.SECONDS);
        z_2 okHttpClient = clientBuilder
                .c(cache)
                .f(RetrofitFactory.requestTracker)
                .e(connectionPool)
                .d(isLightWeight ? 5000L : 2500L, TimeUnit.MILLISECONDS)
                .O(false)
                .b();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuzzScreenApi.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }

    private static boolean hasEnoughMemory() {
        long remainMemory =  DeviceUtils.getRemainMemory();
        // 2097152 = 2 × 1024 × 1024.
        if (remainMemory < 2097152L) {
            BuzzLog.w(TAG, "Can not request. Not enough memory");
            return false;
        }
        return true;
    }

    public static void cancelAllRequests() {
        BuzzLog.d(TAG, "cancelAllRequests");
        requestTracker.a();
    }

    /**
     * Applies the consent check. Use createWithoutConsent only for calls that must work before
     * consent is given.
     */
    public static Retrofit create(final Context context, final boolean isLightWeight, List<w_2> interceptors, PrivacyPreferenceStore privacyPreferenceStore){
        return RetrofitFactory.buildRetrofit(context, true, isLightWeight, interceptors, privacyPreferenceStore);
    }

    public static Retrofit createWithoutConsent(final Context context, final boolean isLightWeight, List<w_2> interceptors, PrivacyPreferenceStore privacyPreferenceStore){
        return RetrofitFactory.buildRetrofit(context, false, isLightWeight, interceptors, privacyPreferenceStore);
    }

    public static w_2 getBrotliInterceptor() {
        return Ya.a_2.a;
    }

    public static w_2 getBuzzscreenHeaderInterceptor(final Context context) {
        return chain -> {
            B_2 originalRequest = chain.request();
            B_2.a_2 builder = chain.request().i();

            // Headers are built anew for each request.
            final Map<String, String> headers = new HTTPHeaderBuilder(context, "BuzzScreenAndroidSDK").buzzUUID()
                    .buzzUserAgent()
                    .userAgent()
                    .buzzAppId()
                    .buzzPublisherUserId()
                    .buzzBuzzAccountID()
                    .buzzIFA()
                    .language()
                    .timezone()
                    .build();

            for (String key : headers.keySet()) {
                String value = headers.get(key);

                // Null values are skipped, not sent. Empty strings from failed lookups are still
                // sent.
                if (value != null) {
                    builder.a(key, value);
                }
            }

            B_2 request = builder
                    .i(originalRequest.h(), originalRequest.a())
                    .b();

            return chain.a(request);
        };
    }

    @SuppressLint("AndroidLogIssue")
    public static w_2 getGdprConsentCheckInterceptor(final PrivacyPreferenceStore privacyPreferenceStore) {
        return chain -> {
            B_2 originalRequest = chain.request();
            // The privacy-policy endpoint is exempt, so consent-related calls still go through
            // while consent is pending. Every other request fails with an IOException instead of
            // reaching the network.
            if (!originalRequest.k().d().contains("buzzbenefit/api/policies/privacy") && privacyPreferenceStore.isConsentRequired()) {
                BuzzLog.i(TAG, "Consent needed");
                throw new IOException("Consent needed");
            }
            D_2 response = chain.a(originalRequest);
            return response;
        };
    }

    public static w_2 getHttpLoggingInterceptor() {
        mb.a_2 interceptor = new mb.a_2();
        interceptor.d(mb.a_2.a_3.BASIC);
        return interceptor;
    }

    /**
     * Checked before every request. A LowMemoryException aborts the call without proceeding down
     * the chain.
     */
    public static w_2 getRemainMemoryCheckInterceptor() {
        return chain -> {
            if (!RetrofitFactory.hasEnoughMemory()) {
                throw new LowMemoryException("Can not request. Not enough memory");
            }
            return chain.a(chain.request());
        };
    }

    public static w_2 getBuzzscreenHeaderInterceptor(final Context context, final HTTPHeaderBuilder headerBuilder) {
        return chain -> {
            B_2 originalRequest = chain.request();
            B_2.a_2 builder = chain.request().i();

            // build() returns headerBuilder's own map. Values are those captured when its setters
            // ran and are not refreshed per request. Every request sees later changes made to that
            // builder.
            final Map<String, String> headers = headerBuilder.build();

            for (String key : headers.keySet()) {
                String value = headers.get(key);

                if (value != null) {
                    builder.a(key, value);
                }
            }

            B_2 request = builder
                    .i(originalRequest.h(), originalRequest.a())
                    .b();

            return chain.a(request);
        };
    }
}
