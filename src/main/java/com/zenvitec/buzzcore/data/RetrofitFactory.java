/*
 * Builds Retrofit instances whose OkHttp clients share one dispatcher and one disk cache, using
 * the interceptors callers pass in. create and createWithoutConsent both go through buildRetrofit
 * and differ only in whether a consent-check interceptor is put ahead of the caller's list.
 * Because every client uses the shared dispatcher, cancelAllRequests stops queued and running
 * calls from all of them. The interceptor factories add headers, check remaining memory, log,
 * decode Brotli, or block requests until consent is given.
 */
package com.zenvitec.buzzcore.data;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.brotli.BrotliInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;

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
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitFactory {

    public static final String TAG = "RetrofitFactory";

    // Shared by all clients so that every request can be cancelled at once.
    private static Dispatcher requestTracker = new Dispatcher();

    // One cache object for the "buzzscreen" directory, shared by all clients.
    private static Cache sharedCache;

    /**
     * OkHttp runs application interceptors in the order added, so the consent check, when enabled,
     * runs before every interceptor in the list. It can therefore reject a request before headers
     * are built or memory is checked.
     */
    private static Retrofit buildRetrofit(final Context context,
                                          boolean isGdprCheckNeeded,
                                          final boolean isLightWeight,
                                          List<Interceptor> interceptors,
                                          PrivacyPreferenceStore privacyPreferenceStore){

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        if (isGdprCheckNeeded) {
            clientBuilder.addInterceptor(RetrofitFactory.getGdprConsentCheckInterceptor(privacyPreferenceStore));
        }
        for (Interceptor interceptor : interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }

        // The directory is computed on every call, but only the first call's directory is used:
        // once sharedCache exists, the cache dirs of later contexts are ignored.
        File httpCacheDir = new File(context.getCacheDir(), "buzzscreen");
        Cache cache;
        // Locking on the class stops two threads building clients at once from creating two Cache
        // objects over the same directory.
        synchronized (RetrofitFactory.class) {
            if (sharedCache == null) {
                // The cache size limit is 5242880 bytes (5 MiB).
                sharedCache = new Cache(httpCacheDir, 5242880L);
            }
            cache = sharedCache;
        }
        // Each client gets its own pool of up to 5 idle connections kept for 60 seconds, so
        // connections are not reused between clients even though the dispatcher and cache are
        // shared.
        ConnectionPool connectionPool = new ConnectionPool(5, 60L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = clientBuilder
                .cache(cache)
                .dispatcher(RetrofitFactory.requestTracker)
                .connectionPool(connectionPool)
                .connectTimeout(isLightWeight ? 5000L : 2500L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuzzScreenApi.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }

    /**
     * Returns false and logs a warning when DeviceUtils reports less than 2097152 remaining;
     * within this class only getRemainMemoryCheckInterceptor calls it.
     */
    private static boolean hasEnoughMemory() {
        long remainMemory =  DeviceUtils.getRemainMemory();
        if (remainMemory < 2097152L) {
            BuzzLog.w(TAG, "Can not request. Not enough memory");
            return false;
        }
        return true;
    }

    /**
     * Cancels through the shared dispatcher, so every call from any client built here is
     * cancelled, including calls already running.
     */
    public static void cancelAllRequests() {
        BuzzLog.d(TAG, "cancelAllRequests");
        requestTracker.cancelAll();
    }

    public static Retrofit create(final Context context, final boolean isLightWeight, List<Interceptor> interceptors, PrivacyPreferenceStore privacyPreferenceStore){
        return RetrofitFactory.buildRetrofit(context, true, isLightWeight, interceptors, privacyPreferenceStore);
    }

    public static Retrofit createWithoutConsent(final Context context, final boolean isLightWeight, List<Interceptor> interceptors, PrivacyPreferenceStore privacyPreferenceStore){
        return RetrofitFactory.buildRetrofit(context, false, isLightWeight, interceptors, privacyPreferenceStore);
    }

    public static Interceptor getBrotliInterceptor() {
        return BrotliInterceptor.INSTANCE;
    }

    public static Interceptor getBuzzscreenHeaderInterceptor(final Context context) {
        return chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = chain.request().newBuilder();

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

            // Null values are skipped. addHeader appends, so a header already set on the original
            // request gets a second value rather than being replaced.
            for (String key : headers.keySet()) {
                String value = headers.get(key);

                if (value != null) {
                    builder.addHeader(key, value);
                }
            }

            Request request = builder
                    .method(originalRequest.method(), originalRequest.body())
                    .build();

            return chain.proceed(request);
        };
    }

    @SuppressLint("AndroidLogIssue")
    public static Interceptor getGdprConsentCheckInterceptor(final PrivacyPreferenceStore privacyPreferenceStore) {
        return chain -> {
            Request originalRequest = chain.request();
            // While consent is required, any request whose path does not contain the
            // privacy-policy path fails with an IOException before it is sent. The policy endpoint
            // is exempt, and all requests pass once isConsentRequired returns false.
            if (!originalRequest.url().encodedPath().contains("buzzbenefit/api/policies/privacy") && privacyPreferenceStore.isConsentRequired()) {
                BuzzLog.i(TAG, "Consent needed");
                throw new IOException("Consent needed");
            }
            return chain.proceed(originalRequest);
        };
    }

    public static Interceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    public static Interceptor getRemainMemoryCheckInterceptor() {
        return chain -> {
            if (!RetrofitFactory.hasEnoughMemory()) {
                // Throwing here, before chain.proceed, means nothing is sent for this request.
                throw new LowMemoryException("Can not request. Not enough memory");
            }
            return chain.proceed(chain.request());
        };
    }

    public static Interceptor getBuzzscreenHeaderInterceptor(final Context context, final HTTPHeaderBuilder headerBuilder) {
        return chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = chain.request().newBuilder();

            // The given builder's map is read on every request. All requests therefore get the
            // values captured when its header methods were called, plus any later changes made to
            // that same map.
            final Map<String, String> headers = headerBuilder.build();

            for (String key : headers.keySet()) {
                String value = headers.get(key);

                if (value != null) {
                    builder.addHeader(key, value);
                }
            }

            Request request = builder
                    .method(originalRequest.method(), originalRequest.body())
                    .build();

            return chain.proceed(request);
        };
    }
}
