/*
 * Holds one reward box as its screen shows it: start and touch texts, touch and remain counts,
 * limits, the button text, the four ad sets for bottom banner, open, close and popup, and the box
 * images. Every field has a default, so a box can be built from any subset of its fields.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxViewData(
    val boxID: String = "",
    val boxName: String = "",
    val startTitle: String = "",
    val startMessage: String = "",
    val touchTitle: String = "",
    val touchMessage: String = "",
    val touchCount: Int = 0,
    val remainCount: Int = 0,
    val isActive: Boolean = false,
    val welcomeUse: Boolean = false,
    val period: Int = 0,
    val limitCount: Int = 0,
    val rewardButtonText: String = "",
    val adSetBottomBanner: RewardBoxAdSetBottomBanner = RewardBoxAdSetBottomBanner(),
    val adSetOpen: RewardBoxAdSetOpen = RewardBoxAdSetOpen(),
    val adSetClose: RewardBoxAdSetClose = RewardBoxAdSetClose(),
    val adSetPopup: RewardBoxAdSetPopup = RewardBoxAdSetPopup(),
    val boxImageList: List<RewardBoxImageData> = emptyList(),
) {
    /**
     * of() gives every default at once: empty texts, zero counts, inactive, default ad sets and no
     * images.
     */
    companion object {
        /**
         * The empty box a response holds before its body is read.
         */
        fun of(): RewardBoxViewData = RewardBoxViewData()
    }
}
