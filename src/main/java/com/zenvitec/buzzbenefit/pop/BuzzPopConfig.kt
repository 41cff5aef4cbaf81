/*
 * Wraps a PopConfigInternal that only Builder.build creates, from the settings collected on the
 * internal builder.
 */
package com.zenvitec.buzzbenefit.pop

import com.zenvitec.buzzad.benefit.pop.PopConfigInternal

/**
 * The app's settings of the pop (floating icon); BuzzBenefitConfig carries it.
 */
class BuzzPopConfig private constructor(val popConfig: PopConfigInternal) {

    class Builder {
        private val builder = PopConfigInternal.Builder()

        fun buzzPopNotificationConfig(buzzPopNotificationConfig: BuzzPopNotificationConfig): Builder {
            // Passes the notification settings to the internal builder and returns this, so calls
            // can be chained.
            builder.popNotificationConfig(buzzPopNotificationConfig)
            return this
        }

        fun build(): BuzzPopConfig = BuzzPopConfig(builder.build())
    }
}
