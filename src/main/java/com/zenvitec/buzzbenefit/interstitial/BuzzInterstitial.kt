/*
 * Wraps one ad unit's interstitial. load asks NativeAdLoader for ads through a
 * BuzzInterstitialNativeAdEventListener that holds the caller's listener and this object. show
 * passes nativeAds, a config and the listener to the shared BuzzInterstitialDataManager, then
 * starts either the dialog activity or the bottom-sheet activity. Instances come only from
 * Builder, which returns null until BuzzAdBenefitBase is initialized. Call load before show:
 * otherwise show has no listener, so it reports nothing and registers no event listener.
 */
package com.zenvitec.buzzbenefit.interstitial

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialConfig
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialDataManager
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialThemeInternal
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponentProvider
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzlib.dagger.base.Injection
import javax.inject.Inject

/**
 * A class representing an Interstitial ad.
 */
class BuzzInterstitial private constructor(
    private val unitId: String,
    private val type: Type,
    private val theme: BuzzInterstitialThemeInternal,
    private val navigator: BuzzAdNavigator,
    private val inquiryButtonEnabled: Boolean,
) {
    /**
     * Set by the build method used; it decides the ad count requested in load and which activity
     * show starts.
     */
    internal enum class Type {
        DIALOG, BOTTOM_SHEET,
    }

    /**
     * Set only by load. If show is called first it stays null, and then no failures or events are
     * reported.
     */
    private var listener: BuzzInterstitialListener? = null

    /**
     * Filled by injection in init. show uses it only when the builder's navigator is the no-op
     * placeholder. It stays null when no matching component provider is registered.
     */
    @set:Inject
    internal var buzzAdNavigatorInternal: BuzzAdNavigator? = null

    /**
     * Starts empty. show opens nothing while it is empty and otherwise passes this list to the
     * data manager.
     */
    @JvmSynthetic
    internal val nativeAds: MutableList<NativeAd> = mutableListOf()

    /**
     * Looks up the provider registered under OWNER_NAME. If it is missing or of another type, the
     * safe calls skip injection without error.
     */
    init {
        (Injection.providerMap[OWNER_NAME] as? InterstitialComponentProvider)
            ?.getInterstitialComponent(unitId)
            ?.inject(this)
    }

    /**
     * Loads an interstitial ad.
     * @param buzzInterstitialListener receives the load result and the events of the shown interstitial.
     */
    fun load(buzzInterstitialListener: BuzzInterstitialListener) {
        this.listener = buzzInterstitialListener
        val adListener = BuzzInterstitialNativeAdEventListener(buzzInterstitialListener, this)

        // Bottom sheets leave count null, so no explicit count is set, while dialogs ask for a
        // single ad.
        NativeAdLoader(unitId).loadAds(
            adListener,
            NativeAdLoaderParams.Builder()
                .count(if (type == Type.BOTTOM_SHEET) null else 1)
                .build()
        )
    }

    /**
     * Shows an interstitial ad.
     * @param context activity context
     */
    fun show(context: Context) {
        // With no ads collected, show reports EMPTY_RESPONSE through the load-failure callback and
        // starts no activity.
        if (nativeAds.isEmpty()) {
            listener?.onAdLoadFailed(
                BuzzAdError(BuzzAdError.Type.EMPTY_RESPONSE)
            )
            return
        }

        listener?.let {
            BuzzInterstitialDataManager.getInstance().setInterstitialAdEventListener(it)
        }
        val buzzInterstitialConfigBuilder =
            BuzzInterstitialConfig.Builder()
                .theme(theme)
                .inquiryButtonEnabled(inquiryButtonEnabled)

        // The no-op placeholder is replaced by the injected navigator, which may be null.
        if (navigator is NoOpNavigator) {
            buzzInterstitialConfigBuilder.buzzAdNavigator(buzzAdNavigatorInternal)
        } else {
            buzzInterstitialConfigBuilder.buzzAdNavigator(navigator)
        }
        // Config and ads are stored under unitId in the singleton manager before the activity
        // starts. The same unitId travels in the intent extra.
        BuzzInterstitialDataManager.getInstance().setConfig(
            unitId,
            buzzInterstitialConfigBuilder.build()
        )
        BuzzInterstitialDataManager.getInstance().setNativeAds(unitId, nativeAds)
        val intent = if (type == Type.BOTTOM_SHEET) {
            Intent(context, BuzzInterstitialBottomSheet::class.java).apply {
                putExtra(
                    BuzzInterstitialBottomSheet.EXTRA_UNIT_ID,
                    unitId
                )
            }
        } else {
            Intent(context, BuzzInterstitialDialog::class.java).apply {
                putExtra(
                    BuzzInterstitialDialog.EXTRA_UNIT_ID,
                    unitId
                )
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        context.startActivity(intent)
    }

    /**
     * Builder for BuzzInterstitial
     */
    class Builder(private val unitId: String) {
        /**
         * Defaults: the internal default theme, a NoOpNavigator placeholder that show swaps for
         * the injected navigator, and the inquiry button enabled.
         */
        private var theme: BuzzInterstitialThemeInternal = BuzzInterstitialThemeInternal.default
        private var navigator: BuzzAdNavigator = NoOpNavigator()
        private var inquiryButtonEnabled: Boolean = true

        /**
         * Sets the theme of interstitial.
         * @param buzzInterstitialTheme for internal use only
         */
        internal fun theme(buzzInterstitialTheme: BuzzInterstitialThemeInternal) = apply {
            theme = buzzInterstitialTheme
        }

        /**
         * Returns an BuzzInterstitial.
         * @return BuzzInterstitial or null if BuzzAdBenefitBase is not initialized.
         */
        @SuppressLint("AndroidLogIssue")
        fun buildBottomSheet(): BuzzInterstitial? {
            // If BuzzAdBenefitBase is not initialized, this logs an error and returns null, so
            // callers must handle a null instance.
            if (!BuzzAdBenefitBase.isInitialized()) {
                Log.e(
                    "BuzzInterstitial",
                    "Failed to build BuzzAdInterstitial. BuzzAdBenefitBase is not initialized."
                )
                return null
            }
            return BuzzInterstitial(unitId, Type.BOTTOM_SHEET, theme, navigator, inquiryButtonEnabled)
        }


        /**
         * Returns an BuzzInterstitial.
         * @return BuzzInterstitial or null if BuzzAdBenefitBase is not initialized.
         */
        @SuppressLint("AndroidLogIssue")
        fun buildDialog(): BuzzInterstitial? {
            if (!BuzzAdBenefitBase.isInitialized()) {
                Log.e(
                    "BuzzInterstitial",
                    "Failed to build BuzzAdInterstitial. BuzzAdBenefitBase is not initialized."
                )
                return null
            }
            return BuzzInterstitial(unitId, Type.DIALOG, theme, navigator, inquiryButtonEnabled)
        }

    }

    /**
     * A navigator whose open does nothing. show checks for this type and falls back to the
     * injected navigator.
     */
    private class NoOpNavigator : BuzzAdNavigator() {
        override fun getUnitId(): String {
            return ""
        }

        override fun open(context: Context, benefitHubConfig: BuzzBenefitHubConfig) {}
    }

    companion object {
        private const val OWNER_NAME = "BuzzAdBenefit"
    }
}
