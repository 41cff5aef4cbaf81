package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse

/**
 * What the native-to-feed overlay shows: an image (or Lottie) with a description, and the deep
 * link that a click opens.
 */
data class NativeOverlayContent(
    val contentType: String,
    val imageUrl: String,
    val description: String,
    val deeplink: String,
) {
    companion object {
        const val CONTENT_TYPE_LOCAL_DEFAULT = "local_default"

        /** Shown when the server can't be reached: no image, the hub's main page. */
        val localDefault = NativeOverlayContent(CONTENT_TYPE_LOCAL_DEFAULT, "", "", "")

        fun fromPriorityContentResponse(response: PriorityContentResponse): NativeOverlayContent =
            NativeOverlayContent(
                contentType = response.contentType,
                imageUrl = response.imageUrl,
                description = response.description,
                deeplink = response.deeplink,
            )
    }
}
