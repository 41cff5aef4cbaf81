package com.zenvitec.lib.covi

/**
 * A loaded video ad, as handed to BuzzCoviAdLoadListener.onLoaded.
 */
data class BuzzCoviVideoAd(
    val title: String,
    val description: String,
    val cta: String,
    val iconUrl: String,
    val autoPlay: BuzzCoviConfig.AutoPlay
)
