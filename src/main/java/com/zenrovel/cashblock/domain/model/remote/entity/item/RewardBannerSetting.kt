/*
 * Reward settings for two banner sources. Each has its own reward, allowAd switch, and delay and
 * frequency in milliseconds. Only Quantumbit adds allowOutBrowser, and every value defaults to
 * zero or false.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class RewardBannerSetting(
    val manPlus: ManPlus = ManPlus(),
    val quantumbit: Quantumbit = Quantumbit(),
) {
    data class ManPlus(
        val reward: Int = 0,
        val allowAd: Boolean = false,
        val rewardDelayMillis: Int = 0,
        val rewardFrequencyMillis: Int = 0,
    )

    data class Quantumbit(
        val reward: Int = 0,
        val allowAd: Boolean = false,
        val allowOutBrowser: Boolean = false,
        val rewardDelayMillis: Int = 0,
        val rewardFrequencyMillis: Int = 0,
    )
}
