/*
 * Query parameters for the headline call, together with the header values sent alongside them.
 */
package com.zenvitec.buzzheadlinenews.internal.data.model

internal class HeadlineNewsRequest(
    val limit: Int? = null,
    val appId: String,
    val unitId: String,
    val lastId: String? = null,
    val requestHeader: HeadlineNewsRequestHeader
) {
    /**
     * Rebuilt on every read. limit and lastID appear only when non-null, while appID and pID
     * (taken from unitId) always appear. For example, limit=10 with no lastId gives limit, appID
     * and pID.
     */
    val requestParams: Map<String, String> get() {
        val params = mutableMapOf<String, String>()

        limit?.let { params[PARAM_KEY_LIMIT] = it.toString() }
        lastId?.let {params[PARAM_KEY_LAST_ID] = lastId }
        params[PARAM_KEY_APP_ID] = appId
        params[PARAM_KEY_P_ID] = unitId
        return params
    }

    companion object {
        const val PARAM_KEY_LIMIT = "limit"
        const val PARAM_KEY_LAST_ID = "lastID"
        const val PARAM_KEY_APP_ID = "appID"
        const val PARAM_KEY_P_ID = "pID"
    }
}
