/*
 * Builds Retrofit instances whose OkHttp clients share one dispatcher and one disk cache, while
 * each client gets its own connection pool. By default a request first passes a heap check. Next
 * it goes through a step that adds the core request headers, may rewrite the scheme, host and port
 * from a system property, and turns 4xx and 5xx replies into ApiException. A logging interceptor
 * runs last. Response bodies are tried with the scalars converter first and with Gson otherwise.
 */
package com.zenvitec.buzzad.benefit.core.network

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.LowMemoryException
import com.zenvitec.buzzlib.logger.BuzzLog
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitFactory {
    const val TAG = "RetrofitFactory"
    const val CONTENT_TYPE = "Content-Type"
    const val TYPE_JSON = "application/json"
    const val TYPE_WEBP = "image/webp"

    // Shared by every client built here
    private val dispatcher = Dispatcher()

    private var cache: Cache? = null

    /**
     * Synchronized so that concurrent create calls make only one Cache; the first caller's size
     * wins, later sizes are ignored, and the files live in the app cache directory under
     * "benefit".
     */
    @Synchronized
    private fun sharedCache(context: Context, size: Long): Cache =
        cache ?: Cache(File(context.cacheDir, "benefit"), size).also { cache = it }

    /**
     * Interceptors run in list order as application interceptors, so a caller who replaces the
     * default list loses the memory check, the header injection and the error mapping unless they
     * add their own.
     */
    @JvmOverloads
    fun create(
        context: Context,
        baseUrl: String,
        interceptorList: List<Interceptor> = listOf(
            createMemoryCheckInterceptor(),
            createResponseCheckInterceptor(),
            createLoggingInterceptor()
        )
    ): Retrofit = createRetrofit(context, baseUrl, interceptorList)

    private fun createRetrofit(context: Context, baseUrl: String, interceptorList: List<Interceptor>): Retrofit {
        val clientBuilder = OkHttpClient.Builder().apply {
            interceptorList.forEach { addInterceptor(it) }
        }

        // 5 MB, that is 5 × 1024 × 1024 = 5,242,880 bytes.
        val diskCacheSize = 5 * 1024 * 1024L

        // Only the connect timeout is set, to 5 seconds, so the read and write timeouts keep
        // OkHttp's defaults; each new pool keeps at most 5 idle connections for 60 seconds.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                clientBuilder
                    .cache(sharedCache(context, diskCacheSize))
                    .dispatcher(dispatcher)
                    .connectionPool(ConnectionPool(5, 60, TimeUnit.SECONDS))
                    .connectTimeout(5000, TimeUnit.MILLISECONDS)
                    .build()
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun createResponseCheckInterceptor(): Interceptor = Interceptor { chain -> checkResponse(chain) }

    /**
     * No level is set, so it logs at the interceptor's default level.
     */
    private fun createLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor()
    }

    private fun createMemoryCheckInterceptor(): Interceptor = Interceptor { chain -> checkMemory(chain) }

    private fun checkMemory(chain: Interceptor.Chain): Response {
        if (!hasEnoughMemory()) {
            throw LowMemoryException("Can not request. Not enough memory")
        }
        return chain.proceed(chain.request())
    }

    // At least 2 MB of heap must be free before a request is sent
    private fun hasEnoughMemory(): Boolean {
        if (availableMemory() < 2 * 1024 * 1024L) {
            BuzzLog.w(TAG, "Can not request. Not enough memory")
            return false
        }
        return true
    }

    private fun availableMemory(): Long {
        val runtime = Runtime.getRuntime()
        // Maximum heap minus the heap in use: with a max of 256 MB, a total of 200 MB and 50 MB
        // free, 256 − 150 = 106 MB is available.
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())
    }

    private fun checkResponse(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val requestBuilder = buildRequest(originRequest)

        val originResponse = chain.proceed(requestBuilder)
        val code = originResponse.code

        return when {
            // The response is closed before the throw so that its connection is released, and the
            // ApiException, being an IOException, reaches the caller as the call's failure. A 404
            // becomes CLIENT_ERROR, while codes such as 200 or 304 pass through unchanged.
            code in 500..599 -> {
                originResponse.close()
                throw ApiException(ApiException.ErrorType.SERVER_ERROR)
            }
            code in 400..499 -> {
                originResponse.close()
                throw ApiException(ApiException.ErrorType.CLIENT_ERROR)
            }
            else -> {
                originResponse
            }
        }
    }

    private fun buildRequest(originRequest: Request): Request {
        val requestBuilder = originRequest.newBuilder()
        // Headers are appended with addHeader, so a header that is already on the request stays,
        // and the core value is added alongside it.
        addRequestHeaders(requestBuilder)
        copyMethodAndBody(originRequest, requestBuilder)
        // The setting adhours.server.url (a local stand-in server) is read for each request, as the
        // client outlives the setting's value across runs in one process.
        System.getProperty("adhours.server.url")?.toHttpUrlOrNull()?.let {
            // Only the scheme, host and port are replaced, while the path and query stay; a
            // property value that cannot be parsed yields null, so no rewrite happens.
            requestBuilder.url(originRequest.url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build())
        }
        return requestBuilder.build()
    }

    private fun addRequestHeaders(requestBuilder: Request.Builder) {
        val coreRequestHeader = BuzzAdBenefitBase.getInstance().core.requestHeader
        copyHeaders(coreRequestHeader, requestBuilder)
    }

    private fun copyMethodAndBody(originRequest: Request, requestBuilder: Request.Builder) {
        requestBuilder.method(originRequest.method, originRequest.body)
    }

    private fun copyHeaders(headers: Map<String, String>, requestBuilder: Request.Builder) {
        for (key in headers.keys) {
            val value = headers[key] ?: continue
            requestBuilder.addHeader(key, value)
        }
    }
}
