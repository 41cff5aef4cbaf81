/*
 * Lists the kinds of video request; SDK_COVI is the sole constant.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

enum class VideoType {
    SDK_COVI,
}
