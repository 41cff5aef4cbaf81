/*
 * Relays interstitial callbacks for one placement back to ZenrovelInterstitialActivity. A load
 * schedules the ad's display. A close or a failure resumes the activity's pending continuation
 * with a Boolean, which ends the showAd call waiting on this placement.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdTypeWrapper
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

internal class AdLoaderListener(
    private val placementId: String,
    private val activity: ZenrovelInterstitialActivity
) : BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialListener {

    override fun onLoaded(
        executor: BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper,
        adType: BuzzBannerInterstitialAdTypeWrapper
    ) {
        BuzzLog.d("ZenrovelInterstitialActivity", "BuzzBannerInterstitialListener onLoaded. placementId=$placementId, adType=$adType")

        // whenResumed holds executor.show() until the activity is at least RESUMED, and the
        // coroutine ends with lifecycleScope if the activity is destroyed first.
        activity.lifecycleScope.launch {
            activity.whenResumed {
                executor.show()
            }
        }
    }

    override fun onOpened() {
        BuzzLog.d("ZenrovelInterstitialActivity", "BuzzBannerInterstitialListener onOpened. placementId=$placementId")
    }

    override fun onClosed(completed: Boolean) {
        BuzzLog.d("ZenrovelInterstitialActivity", "BuzzBannerInterstitialListener onClosed. placementId=$placementId, completed=$completed")

        // Passes completed to the waiting showAd: true stops the activity's placement loop, and
        // false moves it to the next placement.
        activity.pendingContinuation?.resume(completed)
    }

    override fun onClicked() {
        BuzzLog.d("ZenrovelInterstitialActivity", "BuzzBannerInterstitialListener onClicked. placementId=$placementId")
    }

    override fun onFailed(error: AdError) {
        BuzzLog.d("ZenrovelInterstitialActivity", "BuzzBannerInterstitialListener onFailed. placementId=$placementId, error=$error")

        // A failure always counts as unsuccessful, so the loop tries the next placement.
        activity.pendingContinuation?.resume(false)
    }
}
