/*
 * Defines the Bundle keys for offerwall details and packs those details under them into a new
 * Bundle, which is the type that ProductConnector.landingProduct takes as its extra.
 */
package com.zenrovel.cashblock.domain.connect.product

import android.os.Bundle

object ProductConstant {
    const val EXTRA_ADVERTISE_ID = "product_constant:extra_advertise_id"
    const val EXTRA_TITLE = "product_constant:extra_title"
    const val EXTRA_ADDITIONAL_DESCRIPTION = "product_constant:extra_additional_description"
    const val EXTRA_REWARD = "product_constant:extra_reward"
    const val EXTRA_USER_GUIDE = "product_constant:extra_user_guide"

    fun getOfferWallExtra(
        advertiseId: String,
        title: String,
        reward: Int,
        additionalDescription: String,
        userGuide: String,
    ): Bundle {
        // The reward is stored with putInt and every other field with putString, so anyone reading
        // EXTRA_REWARD must use getInt; the order of the puts has no effect.
        return Bundle().apply {
            putString(EXTRA_ADVERTISE_ID, advertiseId)
            putString(EXTRA_TITLE, title)
            putString(EXTRA_ADDITIONAL_DESCRIPTION, additionalDescription)
            putInt(EXTRA_REWARD, reward)
            putString(EXTRA_USER_GUIDE, userGuide)
        }
    }
}
