/*
 * Fetches allocation data over HTTP. The params builder turns the entity into request parameters,
 * the HTTP client sends them, and the response body is parsed as JSON.
 */
package com.zenvitec.buzzscreen.sdk.allocation.data.datasource

import com.zenvitec.buzzcore.utils.params.ParamsBuilder
import com.zenvitec.buzzscreen.sdk.allocation.data.model.AllocationParamsEntity
import com.zenvitec.buzzscreen.sdk.allocation.network.AllocationV1HttpClient
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import javax.inject.Inject

class AllocationV1DataSourceRetrofit @Inject constructor(
    private val httpClient: AllocationV1HttpClient,
    private val paramsBuilder: ParamsBuilder
) : AllocationV1DataSource {

    @Throws(IOException::class, JSONException::class)
    override suspend fun allocation(allocationParamsEntity: AllocationParamsEntity): JSONObject {
        val params = paramsBuilder.build(allocationParamsEntity)
        val response = httpClient.allocation(params)
        // A missing body becomes an empty string, so the emptiness check below covers both cases.
        val contents = response.body()?.string() ?: ""
        return if (response.isSuccessful && contents.isNotEmpty()) {
            JSONObject(contents)
        } else {
            // An empty body fails here even when the HTTP status was successful.
            throw IOException(response.message())
        }
    }

}
