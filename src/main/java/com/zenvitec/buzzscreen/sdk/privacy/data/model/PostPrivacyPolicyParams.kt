/*
 * Parameters for posting the consent answer to the same path the fetch uses. isConsented carries
 * @Required, while the session key and device id may stay null.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.model

import com.zenvitec.buzzcore.utils.params.annotation.Key
import com.zenvitec.buzzcore.utils.params.annotation.Params
import com.zenvitec.buzzcore.utils.params.annotation.Required

@Params(path = "/policies/privacy")
data class PostPrivacyPolicyParams(
    @Required
    @Key("isConsented") var isConsented: Boolean? = null,
    @Key("sessionKey") var sessionKey: String? = null,
    @Key("deviceId") var deviceId: String? = null,
)
