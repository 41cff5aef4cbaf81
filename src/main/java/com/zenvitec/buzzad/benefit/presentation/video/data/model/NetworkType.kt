/*
 * Labels which network step of the video flow a value refers to.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.model

internal enum class NetworkType {
    InternalPlayer,
    RequestClickAndFetchVideoItem,
    RequestRewardPostback
}
