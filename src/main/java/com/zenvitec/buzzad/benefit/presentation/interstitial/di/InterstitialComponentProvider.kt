package com.zenvitec.buzzad.benefit.presentation.interstitial.di

/**
 * Registered in Injection under "BuzzAdBenefit" once the SDK is initialized.
 */
interface InterstitialComponentProvider {
    fun getInterstitialComponent(unitId: String): InterstitialComponent
}
