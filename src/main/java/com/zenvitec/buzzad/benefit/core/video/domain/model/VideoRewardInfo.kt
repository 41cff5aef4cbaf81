package com.zenvitec.buzzad.benefit.core.video.domain.model

/**
 * What a video click returns for the reward of that video; cached on the ad while it is valid.
 */
interface VideoRewardInfo {
    fun isValid(): Boolean
}
