/*
 * One offerwall list entry as received. productID stays a string and journeyState an int, where
 * OfwImpressionItemData uses OfwProductType and OfwJourneyStateType instead.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

data class OfwMainData(
    val advertiseID: String = "",
    val productID: String = "",
    val badgeIcon: String = "",
    val title: String = "",
    val description: String = "",
    val iconUrl: String = "",
    val state: Int = 0,
    val userGuide: String = "",
    val actionName: String = "",
    val reward: Int = 0,
    val packageName: String = "",
    val journeyState: Int = 0,
    val actionBGColor: String = "",
    val additionalDescription: String = "",
)
