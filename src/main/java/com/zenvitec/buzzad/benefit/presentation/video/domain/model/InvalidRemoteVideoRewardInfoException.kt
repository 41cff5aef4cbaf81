package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

/**
 * The server answered the video click with reward info that is not valid.
 */
class InvalidRemoteVideoRewardInfoException(val videoRewardInfo: VideoRewardInfo) :
    Exception("Invalid remote video reward info: $videoRewardInfo")
