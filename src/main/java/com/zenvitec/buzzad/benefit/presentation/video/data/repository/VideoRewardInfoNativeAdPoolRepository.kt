/*
 * Stores VideoRewardInfo as an extra on the pooled native ads of a campaign and reads it back from
 * them. save writes the same object to each ad the pool yields for the campaign, and load scans
 * those ads for a stored value that passes isValid. Nothing is kept in this class itself, so what
 * load finds depends entirely on the pool's current ads.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * A [VideoRewardInfoLocalRepository] that uses [NativeAdPool]
 *
 * @param nativeAdPool [NativeAdPool] that will be used to save [VideoRewardInfo]
 */
internal class VideoRewardInfoNativeAdPoolRepository<T : VideoRewardInfo>(
    private val nativeAdPool: NativeAdPool
) : VideoRewardInfoLocalRepository<T> {
    private fun cacheRewardInfo(videoRewardInfo: VideoRewardInfo, ad: NativeAd) {
        ad.setExtra(EXTRA_KEY_VIDEO_REWARD_INFO, videoRewardInfo)
    }

    /**
     * A stored value of the wrong type, or any exception while checking it, is logged and treated
     * as absent rather than thrown.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readCachedRewardInfo(ad: NativeAd): T? {
        try {
            if (ad.hasExtra(EXTRA_KEY_VIDEO_REWARD_INFO)) {
                val extra = ad.getExtra(EXTRA_KEY_VIDEO_REWARD_INFO) as T
                if (extra.isValid()) {
                    return extra
                }
            }
        } catch (exception: Exception) {
            BuzzLog.e(TAG, "The cached VideoRewardInfo is invalid", exception)
        }
        return null
    }

    @Throws(CachedVideoRewardInfoNotExistException::class)
    override suspend fun load(campaignId: Int): T {
        var result: T? = null
        nativeAdPool.iterateAds(campaignId) { ad -> readCachedRewardInfo(ad)?.let { result = it } }

        return result ?: throw CachedVideoRewardInfoNotExistException()
    }

    override suspend fun save(
        campaignId: Int,
        videoRewardInfo: T
    ) {
        nativeAdPool.iterateAds(campaignId) { ad -> cacheRewardInfo(videoRewardInfo, ad) }
    }

    companion object {
        private const val TAG = "VideoRewardInfoNativeRepo"
        private const val EXTRA_KEY_VIDEO_REWARD_INFO = "EXTRA_KEY_VIDEO_REWARD_INFO"
    }
}
