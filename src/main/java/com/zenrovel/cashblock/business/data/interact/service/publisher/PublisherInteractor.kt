/*
 * Starts a publisher initialization request. The three publisher values go unchanged to a lazily
 * created behavior, and its answer comes back as an InteractDataResult of PublisherData through
 * the inherited sendResponse to the given callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.publisher

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.publisher.PublisherDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData

object PublisherInteractor {

    class Publisher(private val context: Context, private val blockConfig: IBlockConfig) :
        InteractDataContract(context, blockConfig) {

        /**
         * Built from behaviorContext only when retrieveInitialize first runs.
         */
        private val behavior: PublisherDataBehavior.Publisher by lazy {
            PublisherDataBehavior.Publisher(behaviorContext)
        }

        fun retrieveInitialize(
            publisherID: String,
            publisherAppKey: String,
            publisherAAID: String,
            response: (InteractDataResult<PublisherData>) -> Unit
        ) {
            // Arguments keep the method's order: id, app key, then AAID.
            behavior.retrieveInitializer.invoke(publisherID, publisherAppKey, publisherAAID) {
                this.sendResponse(it, response)
            }
        }
    }
}
