/*
 * Passes priority-content requests to the injected PriorityContentDataSource and returns its
 * response as is.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository
import javax.inject.Inject

class PriorityContentRepositoryImpl @Inject constructor(
    private val dataSource: PriorityContentDataSource,
) : PriorityContentRepository {
    /**
     * All four arguments are passed on in the same order; the three nullable ones are neither
     * checked nor defaulted here, so the data source decides what null means.
     */
    override suspend fun requestPriorityContent(
        entryId: Int,
        feedUnitId: String?,
        cursor: String?,
        clickEvent: String?,
    ): PriorityContentResponse {
        return dataSource.requestPriorityContent(entryId, feedUnitId, cursor, clickEvent)
    }
}
