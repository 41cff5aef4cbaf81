/*
 * Groups request objects by area, and each group shares the BehaviorContext it was built with.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.app.contract.PostEventLog
import com.zenrovel.cashblock.business.data.behavior.service.app.contract.settings.RetrieveSetting

internal object AppDataBehavior {
    class App(private val behaviorContext: BehaviorContext) {
        /**
         * lazy builds the request object on first access and reuses it afterwards; Kotlin's
         * default lazy is synchronized.
         */
        val postEventLog: PostEventLog by lazy { PostEventLog(behaviorContext) }
    }

    class Settings(private val behaviorContext: BehaviorContext) {
        val retrieveSetting: RetrieveSetting by lazy { RetrieveSetting(behaviorContext = behaviorContext) }
    }
}
