/*
 * Defines how allocation parameters are sent out and come back as a parsed JSON object, which may
 * fail with I/O or JSON errors.
 */
package com.zenvitec.buzzscreen.sdk.allocation.data.datasource

import com.zenvitec.buzzscreen.sdk.allocation.data.model.AllocationParamsEntity
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

interface AllocationV1DataSource{
    @Throws(IOException::class, JSONException::class)
    suspend fun allocation(allocationParamsEntity: AllocationParamsEntity): JSONObject
}
