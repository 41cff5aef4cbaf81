/*
 * Parses the detail response for one reward box into a RewardBoxViewData. mapper reads the scalar
 * fields of the "box" object itself and hands that object to one helper per ad slot. It passes the
 * "boxImages" array to the image helper, then builds the result in a single constructor call. Each
 * ad helper returns a default-constructed slot object when its key yields null, so whenever "box"
 * is present all four ad slots are non-null. Read result only after mapper has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetBottomBanner
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetClose
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetOpen
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxAdSetPopup
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxImageData
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxImageLocateType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toFloatValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toJSONObjectValue
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONObject

class ResRewardBoxView : BehaviorFactory() {

    /**
     * Stays at RewardBoxViewData.of() if mapper never runs or the response yields no "box" object;
     * a later mapper call that finds "box" replaces it outright.
     */
    var result: RewardBoxViewData = RewardBoxViewData.of()
        private set

    override fun mapper(responseValue: String) {
        // A null from toJSONObjectValue skips the whole block, so nothing is assigned and result
        // keeps its earlier value. Text that is not a JSON object makes the JSONObject constructor
        // throw JSONException.
        JSONObject(responseValue).toJSONObjectValue("box")?.also { boxJson ->

            val boxID: String = boxJson.toStringValue("boxID")
            val boxName: String = boxJson.toStringValue("boxName")

            val startTitle: String = boxJson.toStringValue("startTitle")
            val startMessage: String = boxJson.toStringValue("startMessage")

            val touchTitle: String = boxJson.toStringValue("touchTitle")
            val touchMessage: String = boxJson.toStringValue("touchMessage")
            val touchCount: Int = boxJson.toIntValue("touchCount")
            val remainCount: Int = boxJson.toIntValue("remainCount")

            val isActive: Boolean = boxJson.toBooleanValue("isActive")
            val welcomeUse: Boolean = boxJson.toBooleanValue("welcomeUse")
            val period: Int = boxJson.toIntValue("period")
            val limitCount: Int = boxJson.toIntValue("limitCount")

            val rewardButtonText: String = boxJson.toStringValue("rewardButtonText")

            // Passes the array, or null, straight through; makeBoxImageList turns null into an
            // empty list.
            val boxImageList: List<RewardBoxImageData> = makeBoxImageList(
                boxJson.toJSONArrayValue("boxImages")
            )
            // Each ad helper looks up its own key on boxJson and none depends on another, so their
            // order here does not change the result.
            val boxAdSetBottomBanner = makeBoxAdSetBottomBanner(boxJson)
            val boxAdSetOpen = makeBoxAdSetOpen(boxJson)
            val boxAdSetClose = makeBoxAdSetClose(boxJson)
            val boxAdSetPopup = makeBoxAdSetPopup(boxJson)

            // All values are read into locals first, so result changes in one assignment rather
            // than field by field.
            result = RewardBoxViewData(
                boxID = boxID, boxName = boxName,
                startTitle = startTitle, startMessage = startMessage,
                touchTitle = touchTitle, touchMessage = touchMessage,
                touchCount = touchCount, remainCount = remainCount,
                isActive = isActive, welcomeUse = welcomeUse,
                period = period, limitCount = limitCount,
                rewardButtonText = rewardButtonText,
                adSetBottomBanner = boxAdSetBottomBanner,
                adSetOpen = boxAdSetOpen,
                adSetClose = boxAdSetClose,
                adSetPopup = boxAdSetPopup,
                boxImageList = boxImageList
            )
        }
    }

    private fun makeBoxAdSetBottomBanner(boxJson: JSONObject): RewardBoxAdSetBottomBanner {
        // If "adSetBottomBanner" yields null, the elvis falls back to
        // RewardBoxAdSetBottomBanner(). Otherwise the return inside let leaves the function with
        // the object built from adUse and placementID.
        return boxJson.toJSONObjectValue("adSetBottomBanner")?.let { adJson ->
            return RewardBoxAdSetBottomBanner(
                adUse = adJson.toBooleanValue("adUse"),
                placementID = adJson.toStringValue("placementID")
            )
        } ?: RewardBoxAdSetBottomBanner()
    }

    private fun makeBoxAdSetOpen(boxJson: JSONObject): RewardBoxAdSetOpen {
        return boxJson.toJSONObjectValue("adSetOpen")?.let { adJson ->
            RewardBoxAdSetOpen(
                adUse = adJson.toBooleanValue("adUse"),
                adPass = adJson.toBooleanValue("adPass"),
                placementID = adJson.toStringValue("placementID")
            )
        } ?: RewardBoxAdSetOpen()
    }

    private fun makeBoxAdSetClose(boxJson: JSONObject): RewardBoxAdSetClose {
        return boxJson.toJSONObjectValue("adSetClose")?.let { adJson ->
            RewardBoxAdSetClose(
                adUse = adJson.toBooleanValue("adUse"),
                adPass = adJson.toBooleanValue("adPass"),
                placementID = adJson.toStringValue("placementID")
            )
        } ?: RewardBoxAdSetClose()
    }

    private fun makeBoxAdSetPopup(boxJson: JSONObject): RewardBoxAdSetPopup {
        // The popup slot reads more keys than the other slots. Timing, close-button delay,
        // close-button size and position rates, and view position use the two-argument readers,
        // with 7, 0, 1.0f, 0.0f, 1.2f and 0.5f as second arguments. adUnusualNetwork is split on
        // commas without trimming into a mutable list, so "a, b" becomes ["a", " b"].
        return boxJson.toJSONObjectValue("adSetPopup")?.let { adJson ->
            RewardBoxAdSetPopup(
                adUse = adJson.toBooleanValue("adUse"),
                adPass = adJson.toBooleanValue("adPass"),
                adTimming = adJson.toIntValue("adTimming", 7),
                adCloseButtonDelayTime = adJson.toLongValue("adCloseButtonDelayTime", 0),
                adCloseButtonSizeRate = adJson.toFloatValue("adCloseButtonSizeRate", 1.0f),
                adCloseButtonPositionRate = adJson.toFloatValue("adCloseButtonPositionRate", 0.0f),
                adCloseButtonUnusualPositionRate = adJson.toFloatValue("adCloseButtonUnusualPositionRate", 1.2f),
                adViewCenterInScreen = adJson.toBooleanValue("adViewCenterInScreen"),
                adViewPositionRate = adJson.toFloatValue("adViewPositionRate", 0.5f),
                adUnusualNetwork = makeAdUnusualNetwork(adJson.toStringValue("adUnusualNetwork")),
                placementID = adJson.toStringValue("placementID")
            )
        } ?: RewardBoxAdSetPopup()
    }

    /**
     * Keeps the array's element order and does not sort by displayOrder, which is only stored on
     * each item. A null array gives an empty list.
     */
    private fun makeBoxImageList(boxImages: JSONArray?): List<RewardBoxImageData> {
        val boxImagesResult = mutableListOf<RewardBoxImageData>()
        boxImages?.until { boxImageJson ->
            val locateType = RewardBoxImageLocateType.of(boxImageJson.toStringValue("locateType"))
            val displayOrder = boxImageJson.toIntValue("displayOrder")
            val imageUrl: String = boxImageJson.toStringValue("imageUrl")
            // Entries whose locateType string RewardBoxImageLocateType.of maps to null are
            // dropped, so a three-element array with one such entry yields two items.
            if (locateType != null) {
                boxImagesResult.add(
                    RewardBoxImageData(
                        locateType = locateType,
                        displayOrder = displayOrder,
                        imageUrl = imageUrl
                    )
                )
            }
        }
        // Returned through the read-only List type, so callers see no add methods on it.
        return boxImagesResult
    }

    // comma-separated network names
    private fun makeAdUnusualNetwork(adUnusualNetworkValue: String) = adUnusualNetworkValue.split(",").toMutableList()
}
