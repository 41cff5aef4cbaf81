/*
 * Shows a banner ad inside a popup overlay. loadAd builds a BannerAdLoader for the entry's
 * placement and size and requests an ad; its listener puts the loaded view into the content
 * container and reports load, click and failure through the three callback properties. showPopup
 * sizes the close button, positions the banner container from a PopupADSetting and makes the
 * overlay visible, while closePopup or the close button clears the content and hides it again.
 * onPause, onResume and onDestroy do nothing until loadAd has created a loader.
 */
package com.zenrovel.pointhome.advertise

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.adcash.loader.BannerAdLoader
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.PhPopupAdViewBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.base.BaseFrameLayout

internal class PopupADView(context: Context, attrs: AttributeSet? = null) : BaseFrameLayout<PhPopupAdViewBinding>(context, attrs) {

    /**
     * Replaced on each loadAd call; stays null before the first one.
     */
    private var bannerLoader: BannerAdLoader? = null
    var onAdLoaded: ((View, BannerAdSize, String) -> Unit)? = null
    var onAdClicked: ((String) -> Unit)? = null
    var onAdFailed: ((String) -> Unit)? = null

    init {
        // Does the same as closePopup; INVISIBLE hides the overlay but keeps its layout space.
        binding.phPopupBannerClose.setOnClickListener {
            LogTracer.d { "$NAME -> close button clicked" }
            binding.popupBannerContent.removeAllViews()
            binding.root.visibility = View.INVISIBLE
        }
    }

    /**
     * The callback string comes back on load and failure, while clicks report the placement ID
     * instead.
     */
    internal fun loadAd(sectionID: ADEntity, serviceData: PointHomeServiceData, callback: String) {
        this@PopupADView.bannerLoader = BannerAdLoader(
            context = context,
            placementId = sectionID.placementID,
            bannerAdSize = sectionID.adSize,
            listener = object : BannerAdLoader.BannerListener {
                override fun onFailed(error: AdError) {
                    LogTracer.i { "$NAME -> onFailed -> error: $error" }
                    this@PopupADView.onAdFailed?.invoke(callback)
                }

                override fun onClicked() {
                    LogTracer.i { "$NAME -> onClicked" }
                    this@PopupADView.onAdClicked?.invoke(sectionID.placementID)
                }

                override fun onLoaded(adView: View, size: BannerAdSize) {
                    LogTracer.i { "$NAME -> onLoaded" }
                    // Clearing first keeps a single ad view in the container when an ad loads
                    // again.
                    binding.popupBannerContent.removeAllViews()
                    binding.popupBannerContent.addView(adView)
                    this@PopupADView.onAdLoaded?.invoke(adView, size, callback)
                }
            }
        ).also {
            // Assigned before requestAd is called below.
            it.appKeySetting =
                AppKeySetting(
                    appId = serviceData.appID,
                    appSecret = serviceData.appSecret,
                    ageVerifier = true
                )
            
        }
        this@PopupADView.bannerLoader?.requestAd()
    }

    internal fun onPause() {
        LogTracer.d { "$NAME -> onPause" }
        this@PopupADView.bannerLoader?.onPause()
    }

    internal fun onResume() {
        LogTracer.d { "$NAME -> onResume" }
        this@PopupADView.bannerLoader?.onResume()
    }

    internal fun onDestroy() {
        LogTracer.d { "$NAME -> onDestroy" }
        this@PopupADView.bannerLoader?.onDestroy()
    }

    internal fun showPopup(setting: PopupADSetting) {
        val density = resources.displayMetrics.density
        val phPopupBannerClose = binding.phPopupBannerClose
        // dp to px, rounded
        val phPopupBannerCloseWidth = (setting.closeButtonSize * density + 0.5f).toInt()
        val phPopupBannerCloseMargin = (setting.closeButtonMargin * density + 0.5f).toInt()
        (phPopupBannerClose.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = phPopupBannerCloseWidth
            // Width and height share one value, so the button is square.
            height = phPopupBannerCloseWidth
            bottomMargin = phPopupBannerCloseMargin
            phPopupBannerClose.layoutParams = this
        }

        // -1 on an axis centers the popup on that axis
        val gravity = when {
            setting.positionX == -1 && setting.positionY == -1 -> Gravity.CENTER
            setting.positionX == -1 -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            setting.positionY == -1 -> Gravity.CENTER_VERTICAL or Gravity.END
            else -> Gravity.BOTTOM or Gravity.END
        }

        binding.popupBannerContainer.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = gravity
// Offsets are truncated, not rounded like the close button: 10 dp at density 2.625 becomes 26 px.
if (setting.positionX != -1) {
            rightMargin = (setting.positionX * density).toInt()
            }
        if (setting.positionY != -1) {
            bottomMargin = (setting.positionY * density).toInt()
            }
        }
        // A clickable root takes taps meant for the views beneath the overlay; without a backdrop
        // it is neither clickable nor tinted.
        if (setting.backdrop) {
            binding.root.isClickable = true
        } else {
            binding.root.isClickable = false
            binding.root.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        }
        if (setting.closeButton) {
            binding.phPopupBannerClose.visibility = View.VISIBLE
            // The button shows at once but ignores taps until the timer below finishes.
            binding.phPopupBannerClose.isClickable = false

            // the close button becomes clickable only after closeDelay
            object : CountDownTimer(setting.closeDelay, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    LogTracer.d { "$NAME -> closeTimer -> onTick: $millisUntilFinished" }
                }

                override fun onFinish() {
                    LogTracer.d { "$NAME -> closeTimer -> onFinish" }
                    binding.phPopupBannerClose.isClickable = true
                }
            }.start()
        } else {
            // With no close button, only closePopup hides the overlay.
            binding.phPopupBannerClose.visibility = View.GONE
        }
        binding.root.visibility = View.VISIBLE
    }

    internal fun closePopup() {
        LogTracer.d { "$NAME -> closePopup" }
        binding.popupBannerContent.removeAllViews()
        binding.root.visibility = View.INVISIBLE
    }

    companion object {
        const val NAME = "PopupADView"
        const val DEFAULT_SIZE_MULTIPLIER = 16
    }
}
