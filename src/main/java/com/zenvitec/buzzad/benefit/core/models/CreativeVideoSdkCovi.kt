package com.zenvitec.buzzad.benefit.core.models

import v7.c_2

/**
 * pcode and category have no defaults. videoAdKey is a var, so it can be set after construction.
 */
data class CreativeVideoSdkCovi(
    @c_2(value = "video_ad_key") var videoAdKey: String? = null,
    @c_2(value = "pcode") val pcode: String,
    @c_2(value = "category") val category: String,
    @c_2(value = "autoplay") val autoplay: Int = 0,
    @c_2(value = "template_type") val templateType: TemplateType? = null
) : Creative() {
    enum class TemplateType {
        @c_2(value = "VERTICAL") VERTICAL,
        @c_2(value = "LANDSCAPE") LANDSCAPE
    }
}
