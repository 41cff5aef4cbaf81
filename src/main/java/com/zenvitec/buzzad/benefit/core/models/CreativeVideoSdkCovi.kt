/*
 * Gson-mapped video creative extending Creative. videoAdKey is its only var, so it alone can be
 * reassigned after construction.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

data class CreativeVideoSdkCovi(
    @SerializedName(value = "video_ad_key") var videoAdKey: String? = null,
    @SerializedName(value = "pcode") val pcode: String,
    @SerializedName(value = "category") val category: String,
    @SerializedName(value = "autoplay") val autoplay: Int = 0,
    @SerializedName(value = "template_type") val templateType: TemplateType? = null
) : Creative() {
    /**
     * The template values map only from these exact upper-case JSON strings.
     */
    enum class TemplateType {
        @SerializedName(value = "VERTICAL") VERTICAL,
        @SerializedName(value = "LANDSCAPE") LANDSCAPE
    }
}
