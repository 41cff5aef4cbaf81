package com.lanvatec.doyouad.view

import android.app.Activity
import android.view.View
import android.webkit.JavascriptInterface
import databinding.AdViewBinding
import model.AdResultCode

/**
 * The page's "AdBridge": the ad frame reports whether an ad filled. An empty zone hides the banner.
 */
class JsBridge(
    private val resultListener: AdView.ResultListener?,
    private val binding: AdViewBinding,
    private val activity: Activity?,
) {
    @JavascriptInterface
    fun result(code: String, message: String) {
        val resultCode = if (code == AdResultCode.SUCCESS.name) AdResultCode.SUCCESS else AdResultCode.FAIL
        activity?.runOnUiThread {
            if (resultCode == AdResultCode.FAIL) binding.container.visibility = View.GONE
            resultListener?.result(resultCode, message)
        }
    }
}
