/*
 * Checks how the response classes fill their typed result from a raw JSON body. Each test builds a
 * response object, passes the body to mapper inside apply, and reads result back. The assertions
 * pin what the mapping does with null fields, absent objects, comma-separated strings and values
 * that match no enum constant.
 */
package com.zenrovel.cashblock.business.data.behavior.service

import com.zenrovel.cashblock.business.data.behavior.service.feed.response.ResFeedList
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxView
import com.zenrovel.cashblock.business.data.behavior.service.user.response.login.ResLogin
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.feed.entity.FeedADType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxImageLocateType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the block's response classes read their answers by: defaults, nulls, unknown values. */
@RunWith(RobolectricTestRunner::class)
class ResponseMappersTest {

    @Test
    fun rewardBoxKeepsPopupDefaultsAndDropsUnknownImages() {
        val box = ResRewardBoxView().apply {
            mapper("""{"box":{"boxID":"b1","touchCount":null,"adSetPopup":{"adUse":true,"adUnusualNetwork":"ADMOB,GAM"},
                "boxImages":[{"locateType":"box","displayOrder":2,"imageUrl":"u"},{"locateType":"roof","imageUrl":"x"}]}}""")
        }.result
        // touchCount is sent as null, and the result reads 0 rather than keeping null.
        assertEquals(0, box.touchCount)
        // adTimming and the close-button rate are absent from the body, so these come from the
        // popup's defaults; sending adUse does not clear them.
        assertEquals(7, box.adSetPopup.adTimming)
        assertEquals(1.2f, box.adSetPopup.adCloseButtonUnusualPositionRate)
        // adUnusualNetwork arrives as one comma-separated string and is split into a list of two
        // entries.
        assertEquals(listOf("ADMOB", "GAM"), box.adSetPopup.adUnusualNetwork)
        // Only the image with locateType "box" survives: "roof" matches no locate type, so that
        // entry is dropped instead of being mapped.
        assertEquals(listOf(RewardBoxImageLocateType.BOX), box.boxImageList.map { it.locateType })
        // adSetOpen is missing from the body entirely, yet it is still an object with adUse false.
        assertEquals(false, box.adSetOpen.adUse)
    }

    @Test
    fun loginAndFeedReadTheirTypes() {
        // ageVerified true maps to VERIFIED, and tokenType "Bearer" maps to BLOCK_BEARER.
        val login = ResLogin().apply { mapper("""{"userID":"u","ageVerified":true,"accessToken":"t","tokenType":"Bearer"}""") }.result
        assertEquals(AgeVerifiedType.VERIFIED, login.ageVerified)
        assertEquals(BlockNetworkTokenType.BLOCK_BEARER, login.tokenType)
        val feed = ResFeedList().apply {
            mapper("""{"cursor":"c","items":[{"id":"1","impression_urls":["a","b"],"type":"video"}]}""")
        }.result
        // impression_urls in snake case is read into impressionUrls in the same order.
        assertEquals(listOf("a", "b"), feed.items.single().impressionUrls)
        // This item's type "video" reads as UNKNOWN, and an item without creative data leaves
        // creativeData null.
        assertEquals(FeedADType.UNKNOWN, feed.items.single().adType)
        assertNull(feed.items.single().creativeData)
    }
}
