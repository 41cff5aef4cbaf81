package com.zenrovel.cashblock.domain.connect.product

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType

/**
 * A block product module (roulette, offerwall) as the connector reaches it by class name.
 */
internal interface IProductConnect {
    fun clearSession(context: Context, callback: () -> Unit)

    fun landingProduct(activity: Activity, extra: Bundle, blockSessionType: BlockSessionType, connected: (isSuccess: Boolean) -> Unit)

    fun launchProduct(activity: Activity, blockSessionType: BlockSessionType, connected: (isSuccess: Boolean) -> Unit)

    fun logout(context: Context, callback: () -> Unit)
}
