/*
 * Wraps FeedDataBehavior.Feed so callers can join a feed item and page through the feed list. Each
 * method passes its arguments by position to the lazily built behavior. The behavior's result then
 * goes, together with the caller's callback, to the inherited sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.feed

import android.content.Context

import com.zenrovel.cashblock.business.data.behavior.service.feed.FeedDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.feed.entity.FeedData
import com.zenrovel.cashblock.domain.model.feed.entity.FeedParticipateData
import com.zenrovel.cashblock.domain.model.user.entity.UserGender

object FeedInteractor {
    class Feed(private val context: Context, private val blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        private val behavior by lazy {
            FeedDataBehavior.Feed(behaviorContext)
        }

        fun postParticipate(
            adId: String,
            deviceAdid: String,
            payload: String,
            placementID: String,
            response: (InteractDataResult<FeedParticipateData>) -> Unit,
        ) {
            // All four arguments are Strings passed by position, so reordering either parameter
            // list still compiles but puts values in the wrong slots.
            behavior.postParticipate.invoke(
                adId,
                deviceAdid,
                payload,
                placementID,
            ) { feedData ->
                sendResponse(feedData, response)
            }
        }

        /**
         * Only deviceAdid, placementID and response have no defaults. A caller that omits gender
         * sends UserGender.FEMALE.value, limit defaults to 10, and the other optional fields
         * default to empty strings.
         */
        fun retrieveList(
            deviceAdid: String,
            limit: Int = 10,
            cursor: String = "",
            placementID: String,
            birthday: String = "",
            gender: String = UserGender.FEMALE.value,
            ifv: String = "",
            carrier: String = "",
            deviceName: String = "",
            latitude: String = "",
            longitude: String = "",
            userAgent: String = "",
            response: (InteractDataResult<FeedData>) -> Unit,
        ) {
            // The order must match the behavior's parameter list exactly, because eleven of the
            // twelve values are Strings and a swap would not be caught at compile time.
            behavior.retrieveList.invoke(
                deviceAdid,
                limit,
                cursor,
                placementID,
                birthday,
                gender,
                ifv,
                carrier,
                deviceName,
                latitude,
                longitude,
                userAgent,
            ) { feedData ->
                sendResponse(feedData, response)
            }
        }
    }
}
