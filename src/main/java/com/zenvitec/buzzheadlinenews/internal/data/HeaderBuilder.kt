/*
 * Turns a HeadlineNewsRequestHeader into a map of five HTTP header names to values, taking the
 * wire names from HeaderKey.
 */
package com.zenvitec.buzzheadlinenews.internal.data

import com.zenvitec.buzzheadlinenews.internal.data.model.HeadlineNewsRequestHeader

internal class HeaderBuilder {

    enum class HeaderKey(val key: String) {
        AcceptVersion("Accept-Version"),
        ContentType("Content-Type"),
        Authorization("Authorization"),
        XUinfo("x-uinfo"),
        XDeviceAdId("x-deviceadid")
    }

    /**
     * The result is a HashMap, so its iteration order is not the order of insertion. Every key is
     * always present because each source field is non-null. The deviceId value is sent as x-uinfo
     * and the adId value as x-deviceadid.
     */
    fun buildHeader(headlineNewsRequestHeader: HeadlineNewsRequestHeader): Map<String, String> {
        return hashMapOf<String, String>().apply {
            put(HeaderKey.AcceptVersion.key, headlineNewsRequestHeader.acceptVersion)
            put(HeaderKey.ContentType.key, headlineNewsRequestHeader.contentType)
            put(HeaderKey.Authorization.key, headlineNewsRequestHeader.authorization)
            put(HeaderKey.XUinfo.key, headlineNewsRequestHeader.deviceId)
            put(HeaderKey.XDeviceAdId.key, headlineNewsRequestHeader.adId)
        }
    }
}
