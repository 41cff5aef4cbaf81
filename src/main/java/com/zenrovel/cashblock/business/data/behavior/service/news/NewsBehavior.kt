/*
 * Groups news calls behind a holder that builds its list-retrieval call once, on first access,
 * from the shared behavior context.
 */
package com.zenrovel.cashblock.business.data.behavior.service.news

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.news.contract.news.RetrieveList

internal object NewsBehavior {
    class News(private val behaviorContext: BehaviorContext) {
        val retrieveList: RetrieveList by lazy {
            RetrieveList(behaviorContext = behaviorContext)
        }
    }
}
