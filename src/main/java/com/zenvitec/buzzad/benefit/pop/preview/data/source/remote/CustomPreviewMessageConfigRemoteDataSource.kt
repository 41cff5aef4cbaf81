/*
 * Turns the HTTP client's call into a listener callback. The call is enqueued, so the listener
 * runs later through Retrofit's callback, never during fetchConfig itself.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.source.remote

import com.zenvitec.buzzad.benefit.pop.preview.data.CustomPreviewMessageConfigDataSource
import com.zenvitec.buzzad.benefit.pop.preview.domain.CustomPreviewMessageRepository
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * Asks the ad server for the unit's config; a failed or empty answer reaches no listener. The
 * server keeps the config, so nothing is saved or loaded here.
 */
class CustomPreviewMessageConfigRemoteDataSource @Inject constructor(
    private val client: CustomPreviewMessageHttpClient,
) : CustomPreviewMessageConfigDataSource {
    override fun fetchConfig(unitId: String, onFetchedListener: CustomPreviewMessageRepository.OnFetchedListener) {
        client.fetchConfig(unitId).enqueue(object : Callback<CustomPreviewMessageConfig> {
            override fun onResponse(call: Call<CustomPreviewMessageConfig>, response: Response<CustomPreviewMessageConfig>) {
                val body = response.body()
                // Both checks are needed: a response can succeed with no body, and an error
                // response's body() is null because its content sits in errorBody.
                if (response.isSuccessful && body != null) {
                    onFetchedListener.onSuccess(body)
                } else {
                    // Only the HTTP status is logged, so a missing config and a server error can
                    // be told apart only in the log.
                    BuzzLog.d(TAG, "no custom preview message config: ${response.code()}")
                }
            }

            // Network errors and failures to build the request or read the response land here. The
            // caller is not told, so this call simply never delivers a new config.
            override fun onFailure(call: Call<CustomPreviewMessageConfig>, t: Throwable) {
                BuzzLog.e(TAG, "fetching the custom preview message config failed", t)
            }
        })
    }

    override fun saveConfig(config: CustomPreviewMessageConfig) = Unit

    override fun loadConfig(): CustomPreviewMessageConfig? = null

    private companion object {
        const val TAG = "CustomPreviewMessage"
    }
}
