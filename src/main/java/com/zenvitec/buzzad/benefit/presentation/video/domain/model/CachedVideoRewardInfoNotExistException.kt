package com.zenvitec.buzzad.benefit.presentation.video.domain.model

/**
 * No video reward info is cached on the ad.
 */
class CachedVideoRewardInfoNotExistException : Exception("No cached video reward info")
