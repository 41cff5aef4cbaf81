package com.zenvitec.buzzbenefit

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal

/**
 * The app's entry to the benefit SDK's own pages (ZenvitecSdk.initialize sets the SDK up).
 */
object BuzzBenefit {
    @JvmStatic
    fun showInquiryPage(context: Context) {
        BuzzBenefitInternal.getInstance().showInquiryPage(context)
    }
}
