/*
 * A callback pair that receives the outcome of one dispatched campaign event request.
 */
package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError

interface EventRequestListener {
    fun onSuccess()
    fun onFailure(error: RewardError)
}
