package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

/**
 * The video reward info cached on the ad is no longer valid.
 */
class InvalidCachedVideoRewardInfoException(val videoRewardInfo: VideoRewardInfo) :
    Exception("Invalid cached video reward info: $videoRewardInfo")
