package com.zenvitec.buzzbenefit

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzbenefit.pop.BuzzPopConfig

/**
 * The config the app hands to ZenvitecSdk.initialize: its app id and the unit configs in use.
 */
class BuzzBenefitConfig private constructor(builder: Builder) :
    BuzzAdBenefitBaseConfig(builder.appId, false, builder.unitConfigs()) {

    class Builder(internal val appId: String) {
        private var popConfig: PopConfigInternal? = null
        private val otherUnitConfigs = mutableListOf<UnitConfig>()

        /**
         * A copy of config, whose unit configs can then be replaced.
         */
        constructor(config: BuzzBenefitConfig) : this(config.appId) {
            popConfig = config.getUnitConfig(PopConfigInternal::class.java)
            otherUnitConfigs.addAll(config.allUnitConfigs.filter { it !is PopConfigInternal })
        }

        fun setBuzzPopConfig(buzzPopConfig: BuzzPopConfig): Builder = setPopConfig(buzzPopConfig.popConfig)

        fun setPopConfig(popConfig: PopConfigInternal): Builder {
            this.popConfig = popConfig
            return this
        }

        internal fun unitConfigs(): List<UnitConfig> = listOfNotNull(popConfig) + otherUnitConfigs

        fun build(): BuzzBenefitConfig = BuzzBenefitConfig(this)
    }
}
