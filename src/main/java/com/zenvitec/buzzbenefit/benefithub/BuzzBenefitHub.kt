package com.zenvitec.buzzbenefit.benefithub

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal

/**
 * The app's entry to the benefit hub (the ad feed).
 */
object BuzzBenefitHub {
    fun show(context: Context, config: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().build()) {
        BuzzBenefitHubInternal.show(context, config, EntryPoint(EntryPoint.Type.FEED))
    }
}
