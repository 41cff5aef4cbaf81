/*
 * Parameters for fetching the privacy policy, where the annotations give the request path and
 * parameter names. All three fields may be left null.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.model

import com.zenvitec.buzzcore.utils.params.annotation.Key
import com.zenvitec.buzzcore.utils.params.annotation.Params

@Params(path = "/policies/privacy")
data class FetchPrivacyPolicyParams(
    @Key("app_id") var appId: String? = null,
    @Key("unit_id") var unitId: String? = null,
    @Key("country") var country: String? = null,
)
