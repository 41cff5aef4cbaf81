/*
 * One offerwall item. productID and journeyState are enums here, defaulting to UNKNOWN and NONE.
 * clickDateTime is a Joda DateTime that is null by default, and contactState starts at -1 rather
 * than zero.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

data class OfwImpressionItemData(
    val advertiseID: String = "",
    val productID: OfwProductType = OfwProductType.UNKNOWN,
    val title: String = "",
    val displayTitle: String = "",
    val iconUrl: String = "",
    val state: Int = 0,
    val actionName: String = "",
    val userGuide: String = "",
    val reward: Int = 0,
    val packageName: String = "",
    val impressionID: String = "",
    val actionGuide: String = "",
    val journeyState: OfwJourneyStateType = OfwJourneyStateType.NONE,
    val clickID: String = "",
    val clickDateTime: org.joda.time.DateTime? = null,
    val contactState: Int = -1,
)
