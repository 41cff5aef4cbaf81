/*
 * Holds one BI instance, which init builds and trackEvent forwards to.
 */
package com.zenvitec.buzzad.benefit

import android.content.Context
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent
import com.zenvitec.buzzlib.insight.BI
import com.zenvitec.buzzlib.insight.BIConfig
import retrofit2.Retrofit

/**
 * The SDK's BI tracker. Events tracked before init are dropped.
 */
object BenefitBI {
    private var bi: BI? = null

    @JvmStatic
    fun init(
        context: Context,
        appId: String,
        baseComponent: BuzzAdBenefitBaseComponent,
        retrofit: Retrofit,
    ) {
        // The BI config is built from the app id, the fixed name buzzadbenefit and the given
        // Retrofit, with the base component's network blocker.
        val config = BIConfig.Builder(appId, "buzzadbenefit", retrofit)
            .networkBlocker(baseComponent.getBIFamiliesPolicyNetworkBlocker())
            .build()
        // A later init replaces the earlier instance.
        bi = BI(context, config)
    }

    @JvmStatic
    fun trackEvent(unitId: String?, type: String, name: String, attributes: Map<String, Any?>?) {
        // Null attributes pick the overload without attributes instead of passing null.
        if (attributes == null) {
            bi?.trackEvent(unitId, type, name)
        } else {
            bi?.trackEvent(unitId, type, name, attributes)
        }
    }
}
