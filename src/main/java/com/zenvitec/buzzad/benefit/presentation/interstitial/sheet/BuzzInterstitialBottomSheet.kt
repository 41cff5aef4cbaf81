package com.zenvitec.buzzad.benefit.presentation.interstitial.sheet

import android.view.Gravity
import com.zenvitec.buzzad.benefit.presentation.interstitial.InterstitialAdActivity

/**
 * The interstitial shown as a sheet at the bottom of the screen.
 */
class BuzzInterstitialBottomSheet : InterstitialAdActivity() {
    override val unitIdExtraKey: String = EXTRA_UNIT_ID

    override val contentGravity: Int = Gravity.BOTTOM

    companion object {
        const val EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet.EXTRA_UNIT_ID"
    }
}
