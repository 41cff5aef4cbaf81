/*
 * Requests priority content through the repository, turning the optional click event object into
 * its payload string on the way. The other arguments pass through unchanged.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository
import javax.inject.Inject

internal class RequestPriorityContentUseCase @Inject constructor(
    private val priorityContentRepository: PriorityContentRepository,
) {
    suspend fun requestPriorityContent(
        entryId: Int,
        feedUnitId: String?,
        cursor: String?,
        clickEvent: PriorityContentClickEvent?,
    ): PriorityContentResponse {
        // A null click event becomes a null payload, so the repository receives no click event.
        return priorityContentRepository.requestPriorityContent(
            entryId,
            feedUnitId,
            cursor,
            clickEvent?.payload,
        )
    }
}
