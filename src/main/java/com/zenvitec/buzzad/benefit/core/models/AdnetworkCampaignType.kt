package com.zenvitec.buzzad.benefit.core.models

enum class AdnetworkCampaignType(val value: Int) {
    ZENVITEC_AD(0),
    ADNETWORK_AD(1),
    ADNETWORK_REWARDED_CONTENT_1(2),
    ADNETWORK_REWARDED_CONTENT_2(3);

    companion object {
        /**
         * Any unknown code falls back to ZENVITEC_AD along with 0, so this never fails.
         */
        fun from(value: Int) = when (value) {
            ADNETWORK_AD.value -> ADNETWORK_AD
            ADNETWORK_REWARDED_CONTENT_1.value -> ADNETWORK_REWARDED_CONTENT_1
            ADNETWORK_REWARDED_CONTENT_2.value -> ADNETWORK_REWARDED_CONTENT_2
            else -> ZENVITEC_AD
        }
    }
}
