/*
 * Forwards roulette requests to one lazily created RouletteDataBehavior.Roulette: the roulette
 * list, a single roulette, participation, the ranking list and ranking messages. Every method
 * takes the same path. Its arguments go positionally to a function-typed behavior property, and
 * that property's callback result is passed with the caller's response lambda to the inherited
 * sendResponse. The five methods share only that behavior instance and impose no call order of
 * their own.
 */
package com.zenrovel.cashblock.business.data.interact.service.roulette

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.roulette.RouletteDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData

object RouletteInteractor {
    class Roulette(private val context: Context, private val blockConfig: IBlockConfig) :
        InteractDataContract(context, blockConfig) {
        /**
         * Created on first use from behaviorContext, which the base class supplies. All five
         * methods then reuse this single instance.
         */
        private val behavior: RouletteDataBehavior.Roulette by lazy {
            RouletteDataBehavior.Roulette(behaviorContext)
        }

        fun retrieveList(
            response: (InteractDataResult<List<RouletteData>?>) -> Unit
        ) {
            // The behavior call takes no arguments here, so the trailing lambda is its only
            // parameter.
            behavior.retrieveList.invoke {
                super.sendResponse(it, response)
            }
        }

        fun retrieve(
            rouletteId: String,
            response: (InteractDataResult<RouletteData?>) -> Unit
        ) {
            behavior.retrieve.invoke(
                rouletteId
            ) {
                super.sendResponse(it, response)
            }
        }

        fun postParticipate(
            rouletteId: String,
            response: (InteractDataResult<RouletteParticipateData?>) -> Unit
        ) {
            behavior.postParticipate.invoke(
                rouletteId
            ) {
                super.sendResponse(it, response)
            }
        }

        fun retrieveRankingList(
            response: (InteractDataResult<List<RankingMessageData>?>) -> Unit
        ) {
            behavior.retrieveRankingList.invoke {
                super.sendResponse(it, response)
            }
        }

        /**
         * The response is typed Unit?, so a successful post carries no payload to the caller.
         */
        fun postRankingMessage(
            participateId: String,
            message: String,
            response: (InteractDataResult<Unit?>) -> Unit
        ) {
            // participateId and message are both Strings sent in this order. Swapping them here or
            // at the call site compiles but posts the wrong values.
            behavior.postRankingMessage.invoke(
                participateId,
                message
            ) {
                super.sendResponse(it, response)
            }
        }
    }

}
