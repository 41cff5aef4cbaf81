/*
 * Wraps the banner module's interstitial loader so that callers see only mediator types. The
 * loader's callbacks are forwarded to the caller's listener. On load, the module's executor is
 * wrapped, kept for showAd, and handed to the listener with its ad type mapped. requestAd starts a
 * load, showAd shows the last loaded ad, and onDestroy drops the executor and destroys the loader.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import android.app.Activity
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdLoader

/**
 * Loads one interstitial of the banner module for a placement and reports its events to the
 * listener; a loaded ad is shown through the executor handed to onLoaded (or showAd()).
 */
class BuzzBannerInterstitialAdLoaderWrapper(
    activity: Activity,
    placementId: String,
    private val listener: BuzzBannerInterstitialListener,
) {
    /**
     * Null until the first onLoaded and again after onDestroy; a later load replaces it.
     */
    private var executor: BuzzBannerInterstitialExecutorWrapper? = null

    private val loader = BuzzBannerInterstitialAdLoader(
        activity,
        placementId,
        object : BuzzBannerInterstitialAdLoader.Listener {
            override fun onLoaded(
                executor: BuzzBannerInterstitialAdLoader.Executor,
                adType: BuzzBannerInterstitialAdLoader.AdType
            ) {
                val wrapper = BuzzBannerInterstitialExecutorWrapper(executor)
                // Stored before the listener runs, so showAd already works from inside the
                // listener's onLoaded.
                this@BuzzBannerInterstitialAdLoaderWrapper.executor = wrapper
                listener.onLoaded(wrapper, BuzzBannerInterstitialAdTypeWrapper.from(adType))
            }

            override fun onOpened() = listener.onOpened()

            override fun onClicked() = listener.onClicked()

            override fun onClosed(completed: Boolean) = listener.onClosed(completed)

            override fun onFailed(error: AdError) = listener.onFailed(error)
        }
    )

    fun requestAd() {
        loader.loadAd()
    }

    /** Shows the loaded ad; does nothing before onLoaded. */
    fun showAd() {
        executor?.show()
    }

    /**
     * Clears the executor first, so a showAd call after destruction does nothing.
     */
    fun onDestroy() {
        executor = null
        loader.destroy()
    }

    interface BuzzBannerInterstitialListener {
        fun onLoaded(executor: BuzzBannerInterstitialExecutorWrapper, adType: BuzzBannerInterstitialAdTypeWrapper)

        fun onOpened()

        fun onClicked()

        fun onClosed(completed: Boolean)

        fun onFailed(error: AdError)
    }

    /**
     * The constructor is internal, so only this module creates executors; outside code receives
     * them through onLoaded.
     */
    class BuzzBannerInterstitialExecutorWrapper internal constructor(
        private val executor: BuzzBannerInterstitialAdLoader.Executor
    ) {
        fun show() {
            executor.show()
        }
    }
}
