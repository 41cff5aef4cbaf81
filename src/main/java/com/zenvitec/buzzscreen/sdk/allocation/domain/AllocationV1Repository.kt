/*
 * Contract for fetching one allocation response as raw JSON; implementations may throw I/O or JSON
 * parsing errors.
 */
package com.zenvitec.buzzscreen.sdk.allocation.domain

import com.zenvitec.buzzscreen.sdk.allocation.domain.model.AllocationParams
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

interface AllocationV1Repository {
    @Throws(IOException::class, JSONException::class)
    suspend fun allocation(allocationParams: AllocationParams): JSONObject
}
