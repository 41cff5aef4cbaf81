/*
 * Defines a campaign-keyed local store for reward info: load throws
 * CachedVideoRewardInfoNotExistException when nothing is cached, and save stores a value under the
 * campaign id.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException

/**
 * The repository that contains [VideoRewardInfo] fetched from local
 */
internal interface VideoRewardInfoLocalRepository<T : VideoRewardInfo> {
    @Throws(CachedVideoRewardInfoNotExistException::class)
    suspend fun load(campaignId: Int): T
    suspend fun save(campaignId: Int, videoRewardInfo: T)
}
