/*
 * Shows a banner ad inside a WebView, hosted by this LinearLayout. The caller first configures it
 * through the setters (size, zone, colour, padding, listener), then calls setupWebView.
 * setupWebView applies WebView settings, centres the ad with side padding, starts a load and
 * attaches the inflated layout. A load fetches an advertising ID on API 26 or higher, then fills
 * placeholders in a raw HTML frame on the main thread. Outcomes go to ResultListener. While the
 * window is visible and autoReload is true, a one-second timer triggers periodic reloads.
 */
package com.lanvatec.doyouad.view

import adid.AdIdProvider
import adid.AdIdResult
import client.AdWebChromeClient
import databinding.AdViewBinding
import util.Logger
import util.ResourceUtil
import model.AdResultCode
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.lanvatec.doyouad.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import kotlin.concurrent.timer

class AdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val tag = "AdSdk"

    /**
     * Inflated without a parent; its root is only attached by addView at the end of setupWebView.
     */
    private val binding = AdViewBinding.inflate(LayoutInflater.from(context))

    private val spacingDp = 30
    private val bannerHeightDp = 150

    private var zoneId = ""
    private var sizeKey = ""

    private var backgroundColor = Color.WHITE
    private var adWidth = ""
    private var adHeight = ""
    private var reloadIntervalMs = 0L
    private var elapsedMs = 0L
    private var autoReload = false
    private var padding = 0

    private var useCustomZone = false

    private var timer: Timer? = null
    private var resultListener: ResultListener? = null
    private var activity: Activity? = null

    /**
     * Read once at construction; the template's PARAM_TEXT, AD_WIDTH and AD_HEIGHT markers are
     * replaced on every load.
     */
    private val frameHtml = ResourceUtil.readText(resources.openRawResource(R.raw.doyouad_frame))

    private fun dpToPx(dp: Float, context: Context): Float {
        // Uses densityDpi/160 as the scale, so at 480 dpi, 20dp becomes 60px; pxToDp reverses it.
        return dp * (context.resources.displayMetrics.densityDpi / 160f)
    }

    private fun pxToDp(px: Float, context: Context): Float {
        return px / (context.resources.displayMetrics.densityDpi / 160f)
    }

    /**
     * Keys here, in heightBySize and in zoneIds are the same size strings that setSize expects.
     */
    private val widthBySize = hashMapOf(
        "320x50" to "320",
        "320x100" to "320",
        "300x250" to "300",
        "468x60" to "468",
        "728x90" to "728",
        "320x480" to "320"
    )

    private val heightBySize = hashMapOf(
        "320x50" to "50",
        "320x100" to "100",
        "300x250" to "250",
        "468x60" to "60",
        "728x90" to "90",
        "320x480" to "480"
    )

    /**
     * Default zone per size, sent only when useCustomZone is false.
     */
    private val zoneIds = hashMapOf(
        "320x50" to "ZFJEVDFXUFhib0E9",
        "320x100" to "WUMxNzNXRmZBV2c9",
        "300x250" to "MWkxTURDLzFXUHc9",
        "468x60" to "V0ZiSjR6aHNJalk9",
        "728x90" to "b2E1a0p5b0NnSUU9",
        "320x480" to "UmZ0aTNEcENQWUU9",
    )

    /**
     * Below API 26 no ID is fetched and FAIL is reported instead; an exception thrown
     * synchronously by fetchAdId is also reported as FAIL with its message.
     */
    private fun loadAd(isReload: Boolean) {
        Logger.log(tag, "AD Load")
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AdIdProvider.fetchAdId(context, { adIdResult ->
                    onAdIdReceived(isReload, adIdResult)
                })
            } else {
                this.resultListener?.apply {
                    result(AdResultCode.FAIL, "The sdk version is lower than 26")
                }
            }
        } catch (e: Exception) {
            this.resultListener?.apply {
                result(AdResultCode.FAIL, e.message.toString())
            }
        }
    }

    private fun onAdIdReceived(isReload: Boolean, adIdResult: AdIdResult) {
        Logger.log(tag, "광고 ID: ${adIdResult.adId()}")
        // The ID callback is not assumed to be on the UI thread, so the WebView load is posted to
        // the main looper.
        Handler(Looper.getMainLooper()).post {
            loadAdHtml(adIdResult)
        }
        // RELOAD is reported right after posting, before the page has loaded.
        if (isReload) {
            this.resultListener?.apply {
                result(AdResultCode.RELOAD, "")
            }
        }
    }

    private fun loadAdHtml(adIdResult: AdIdResult) {
        val day = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)
        val language = ResourceUtil.getLocale(context)?.language ?: "ko"

        // E.g. size 320x50 without a custom zone gives "zoneId=<default 320x50
        // zone>&sampleYn=Y&day=...&sdkYn=Y&sdkLanguage=ko&adId=..."; a custom zone drops sampleYn.
        // The language falls back to "ko" when no locale is returned.
        val param = "zoneId=${if (useCustomZone) zoneId else zoneIds[sizeKey]}${if (useCustomZone) "" else "&sampleYn=Y"}" +
                "&day=${day}&sdkYn=Y&sdkLanguage=${language}" + "&adId=${adIdResult.adId()}"

        binding.webView.loadDataWithBaseURL(
            "https://ad.adnetwork.example",
            frameHtml.replace("PARAM_TEXT", param).replace("AD_WIDTH", adWidth)
                .replace("AD_HEIGHT", adHeight),
            "text/html",
            "utf-8",
            null
        )
    }

    private fun startTimer() {
        if (autoReload) {
            // Ticks every second after a one-second delay. With reloadIntervalMs 30000, the 30th
            // tick resets the count and reloads. Because the check is equality, the interval must
            // be a multiple of 1000 to match.
            timer = timer(initialDelay = 1000, period = 1000) {
                elapsedMs += 1000
                if (elapsedMs == reloadIntervalMs) {
                    elapsedMs = 0
                    loadAd(true)
                }
            }
        }
    }

    fun setupWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            setGeolocationEnabled(true)
            setJavaScriptCanOpenWindowsAutomatically(true)
            setSupportMultipleWindows(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Screen width in dp minus the ad width, halved: 1080px at 480 dpi is 360dp, and with ad
        // width 320 that gives 20dp (60px) per side. setSize must run first, because adWidth must
        // parse as a number.
        val sideSpacingDp = (pxToDp(
            Resources.getSystem().displayMetrics.widthPixels.toFloat(),
            context
        ) - adWidth.toFloat()) / 2
        val spacingPx = dpToPx(sideSpacingDp, context).toInt()

        // Side spacing is applied only when padding is positive; padding itself is used as raw
        // pixels for top and bottom.
        if (padding > 0) {
            binding.container.setPadding(spacingPx, padding, spacingPx, padding)
        }
        binding.container.setBackgroundColor(backgroundColor)
        // Client and bridge capture resultListener and activity now, so setAdReceivedEvent must be
        // called before setupWebView.
        binding.webView.webChromeClient = AdWebChromeClient(resultListener)
        binding.webView.webViewClient = WebViewClient()

        binding.webView.addJavascriptInterface(JsBridge(resultListener, binding, activity), "AdBridge")
        loadAd(false)
        addView(binding.root)
    }

    fun setUseCustomZone(check: Boolean) {
        useCustomZone = check
    }

    fun hideAd() {
        // Posting through the WebView runs the visibility change on its UI thread, whichever
        // thread calls hideAd.
        binding.webView.post {
            binding.container.visibility = GONE
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            startTimer()
        } else {
            // elapsedMs is not reset here, so counting resumes on the next visible state with a
            // fresh Timer.
            if (autoReload) timer?.cancel()
        }
    }

    interface ResultListener {
        fun result(adResult: AdResultCode, message: String)
    }

    /***
     * 광고 결과 수신 이벤트(상태)를 설정합니다.
     */
    fun setAdReceivedEvent(activity: Activity, listener: ResultListener) {
        this.activity = activity
        this.resultListener = listener
    }

    /***
     * 광고 로딩시 배경색을 설정합니다.
     */
    fun setBackground(color: Int) {
        backgroundColor = color
    }

    /***
     * 광고 패딩을 설정합니다.
     */
    fun setPadding(padding: Int) {
        this.padding = padding
    }

    /***
     *  광고 사이즈를 설정합니다. ex) 320x50
     */
    fun setSize(size: String) {
        // All three fields must come from the same key so the frame size and default zone agree.
        adWidth = widthBySize[size].toString()
        adHeight = heightBySize[size].toString()
        sizeKey = size
    }

    /***
     * 유효한 지역 ID 값을 설정합니다.
     */
    fun setZoneId(zoneId: String) {
        this.zoneId = zoneId
    }
}
