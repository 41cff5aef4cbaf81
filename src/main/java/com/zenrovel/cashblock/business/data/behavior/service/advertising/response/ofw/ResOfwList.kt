/*
 * Maps one offerwall tab's response by reusing ResOfwMain's parser.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwListData

/**
 * One tab's items, in the responseItems form that ResOfwMain reads.
 */
class ResOfwList : BehaviorFactory() {
    var result: OfwListData = OfwListData()
        private set

    override fun mapper(responseValue: String) {
        // A JSON error thrown by ResOfwMain's mapper propagates, so the executor reports a parsing
        // failure.
        result = OfwListData(items = ResOfwMain().apply { mapper(responseValue) }.result)
    }
}
