package com.zenvitec.buzzad.benefit.presentation.interstitial.dialog

import android.view.Gravity
import com.zenvitec.buzzad.benefit.presentation.interstitial.InterstitialAdActivity

/**
 * The interstitial shown as a dialog in the middle of the screen.
 */
class BuzzInterstitialDialog : InterstitialAdActivity() {
    override val unitIdExtraKey: String = EXTRA_UNIT_ID

    override val contentGravity: Int = Gravity.CENTER_VERTICAL

    companion object {
        const val EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.InterstitialAdDialog.EXTRA_UNIT_ID"
    }
}
