/*
 * Builds an interstitial screen in code from a unit id carried by the launching intent. onCreate
 * looks up the unit's config and ads in the shared data manager and finishes at once when any
 * piece is missing. Otherwise it lays out a scrolling column of ad cards, an optional hub link and
 * a cancel button. Subclasses only supply the intent extra key and the vertical gravity of the
 * column. The unit id field is set only after the checks pass, and onDestroy relies on that to
 * report the close and clear the unit only when the activity truly finishes.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.interstitial.bi.BuzzInterstitialEventTracker
import com.zenvitec.buzzad.benefit.presentation.media.MediaPresenter
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig

/**
 * The screen of a shown interstitial (dialog or bottom sheet): the unit's ads, each opening its
 * landing on a click, a link to the benefit hub when a navigator is set, and a close button. The
 * unit's config and ads come from [BuzzInterstitialDataManager].
 */
abstract class InterstitialAdActivity : AppCompatActivity() {
    /**
     * Key under which the launching intent carries the unit id; the dialog and bottom-sheet
     * subclasses each define their own constant.
     */
    protected abstract val unitIdExtraKey: String

    /**
     * Vertical placement of the ad column inside the scroll view; it is OR-ed with
     * CENTER_HORIZONTAL, so Gravity.BOTTOM puts the column at the bottom centre.
     */
    protected abstract val contentGravity: Int

    /**
     * Stays uninitialized when onCreate finishes early, which is how onDestroy tells an aborted
     * launch apart.
     */
    private lateinit var unitId: String

    private var eventTracker: BuzzInterstitialEventTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val unitId = intent.getStringExtra(unitIdExtraKey)
        val dataManager = BuzzInterstitialDataManager.getInstance()
        val config = unitId?.let { dataManager.getConfig(it) }
        val nativeAds = unitId?.let { dataManager.getNativeAds(it) }.orEmpty()
        // Any missing piece ends the screen before a view is set: a null extra, a unit with no
        // config, an empty ad list or an SDK that is not initialized. The SDK check comes before
        // the later BuzzAdBenefitBase.getInstance calls.
        if (unitId == null || config == null || nativeAds.isEmpty() || !BuzzAdBenefitBase.isInitialized()) {
            finish()
            return
        }
        this.unitId = unitId
        // The tracker exists before the view is built because the hub link's click handler uses
        // it; the show event is sent only after the content is in place.
        eventTracker = BuzzInterstitialEventTracker(unitId)
        setContentView(createContentView(config, nativeAds))
        eventTracker?.trackEvent(
            BuzzInterstitialEventTracker.EventType.INTERSTITIAL_SHOW,
            BuzzInterstitialEventTracker.EventName.FEED_ENTRY,
        )
    }

    private fun createContentView(config: BuzzInterstitialConfig, nativeAds: List<NativeAd>): View {
        val color = config.theme.colorPrimary()
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val core = BuzzAdBenefitBase.getInstance().core
        // One interactor is shared by every ad card's click handler.
        val campaignInteractor = CampaignInteractor(this, core.campaignEventDispatcher, BuzzAdBenefitBase.getInstance().launcher)
        nativeAds.forEach { nativeAd ->
            list.addView(
                LinearLayout(this).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(PADDING, PADDING, PADDING, PADDING)
                    addView(TextView(context).apply { text = nativeAd.title })
                    addView(TextView(context).apply { text = nativeAd.description })
                    addView(
                        Button(context).apply {
                            text = nativeAd.callToAction
                            setTextColor(color)
                            setOnClickListener {
                                // The click is reported to the unit's listener before the landing
                                // opens; this MediaPresenter gets no view or reward listener and
                                // serves here to build the click URL.
                                BuzzInterstitialDataManager.getInstance().getInterstitialAdEventListener()?.onAdClicked()
                                val clickUrl = MediaPresenter(null, nativeAd, campaignInteractor, core.authManager, packageName, null, null)
                                    .buildClickUrl(nativeAd.ad)
                                campaignInteractor.open(clickUrl, nativeAd, null)
                            }
                        },
                    )
                },
            )
        }
        // The hub link appears only when the unit's config holds a navigator; its click tags the
        // entry as INTERSTITIAL before opening the hub with a default config, then closes this
        // screen.
        config.buzzAdNavigator?.let { navigator ->
            list.addView(
                BuzzInterstitialToFeedLayout(this).apply {
                    setBuzzAdTheme(config.theme)
                    setPadding(PADDING, PADDING, PADDING, PADDING)
                    setOnClickListener {
                        eventTracker?.trackEvent(
                            BuzzInterstitialEventTracker.EventType.INTERSTITIAL_CLICK,
                            BuzzInterstitialEventTracker.EventName.FEED_ENTRY,
                        )
                        navigator.setEntryPoint(EntryPoint(EntryPoint.Type.INTERSTITIAL))
                        navigator.open(this@InterstitialAdActivity, BuzzBenefitHubConfig.Builder().build())
                        finish()
                    }
                },
            )
        }
        list.addView(
            Button(this).apply {
                setText(android.R.string.cancel)
                setOnClickListener { finish() }
            },
        )
        // ScrollView is a FrameLayout, so after addView the column's params are
        // FrameLayout.LayoutParams and their gravity places it; the as? cast leaves the default
        // when they are of another type.
        return ScrollView(this).apply {
            addView(list)
            (list.layoutParams as? android.widget.FrameLayout.LayoutParams)?.gravity = contentGravity or Gravity.CENTER_HORIZONTAL
        }
    }

    override fun onDestroy() {
        // isFinishing separates a real close from a destroy for a configuration change, and the
        // unit id check skips launches that never got past onCreate's checks.
        if (isFinishing && ::unitId.isInitialized) {
            BuzzInterstitialDataManager.getInstance().getInterstitialAdEventListener()?.onAdClosed()
            BuzzInterstitialDataManager.getInstance().clear(unitId)
        }
        super.onDestroy()
    }

    companion object {
        private const val PADDING = 32
    }
}
