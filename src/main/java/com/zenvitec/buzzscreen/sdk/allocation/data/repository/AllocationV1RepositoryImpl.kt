/*
 * Implements the domain allocation repository by converting the domain AllocationParams through
 * AllocationParamsMapper and passing the result to AllocationV1DataSource. The raw JSONObject from
 * the data source is returned unchanged.
 */
package com.zenvitec.buzzscreen.sdk.allocation.data.repository

import com.zenvitec.buzzscreen.sdk.allocation.data.datasource.AllocationV1DataSource
import com.zenvitec.buzzscreen.sdk.allocation.data.mapper.AllocationParamsMapper
import com.zenvitec.buzzscreen.sdk.allocation.domain.AllocationV1Repository
import com.zenvitec.buzzscreen.sdk.allocation.domain.model.AllocationParams
import java.io.IOException
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class AllocationV1RepositoryImpl @Inject constructor(
    private val allocationV1DataSource: AllocationV1DataSource,
    private val allocationParamsMapper: AllocationParamsMapper,
) : AllocationV1Repository {
    /**
     * Nothing is caught here, so IOException, JSONException and any other failure from the mapper
     * or the data source reach the caller.
     */
    @Throws(IOException::class, JSONException::class)
    override suspend fun allocation(allocationParams: AllocationParams): JSONObject {
        return allocationV1DataSource.allocation(
            allocationParamsMapper.transform(allocationParams)
        )
    }
}
