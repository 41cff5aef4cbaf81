/*
 * Copies a RewardConfigEntity's app id, enabled flag, amount and ended flag into a domain
 * RewardConfig in constructor order, with no conversion or check.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.mapper

import com.zenvitec.buzzscreen.sdk.userreferral.data.model.RewardConfigEntity
import com.zenvitec.buzzscreen.sdk.userreferral.domain.model.RewardConfig
import javax.inject.Inject

class RewardConfigMapper @Inject constructor() {
    fun transform(entity: RewardConfigEntity): RewardConfig = RewardConfig(
        entity.appId,
        entity.enabled,
        entity.amount,
        entity.ended,
    )
}
