/*
 * Groups publisher calls behind a holder that creates its initializer-retrieval call lazily, once
 * per holder, from the behavior context it was given.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.publisher.contract.RetrieveInitializer

internal object PublisherDataBehavior {
    class Publisher(private val behaviorContext: BehaviorContext) {
        val retrieveInitializer: RetrieveInitializer by lazy {
            RetrieveInitializer(behaviorContext = behaviorContext)
        }
    }
}
