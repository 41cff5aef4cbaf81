/*
 * Tells an interstitial listener's onLoaded which kind of full-screen ad loaded.
 */
package com.zenrovel.adcash

enum class InterstitialAdType {
    INTERSTITIAL,
    REWARD_VIDEO,
}
