/*
 * Bundles six setting sections into one value object visible only inside its module. Each property
 * defaults to its section's no-argument constructor, so BlockSettingEntity() gives a complete
 * default set and callers pass only the sections they have.
 */
package com.zenrovel.cashblock.domain.model.remote.entity

import com.zenrovel.cashblock.domain.model.remote.entity.item.AppInfoSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.AppPropertySetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.FeedContentSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.OfferwallSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RewardContentSetting
import com.zenrovel.cashblock.domain.model.remote.entity.item.RouletteSetting

/**
 * As a data class, copy(rouletteSetting = ...) replaces one section and keeps the others.
 */
internal data class BlockSettingEntity(
    val appPropertySetting: AppPropertySetting = AppPropertySetting(),
    val appInfoSetting: AppInfoSetting = AppInfoSetting(),
    val rouletteSetting: RouletteSetting = RouletteSetting(),
    val offerwallSetting: OfferwallSetting = OfferwallSetting(),
    val feedContentSetting: FeedContentSetting = FeedContentSetting(),
    val rewardContentSetting: RewardContentSetting = RewardContentSetting(),
)
