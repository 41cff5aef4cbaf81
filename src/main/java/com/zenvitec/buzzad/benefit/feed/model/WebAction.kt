package com.zenvitec.buzzad.benefit.feed.model

/**
 * An action that the benefit hub's web page asks the SDK to run through
 * `zenvitecSdk.postMessage`; [requestId] matches the answer to the request.
 */
sealed class WebAction {
    open val requestId: String? = null

    data class OpenNewTab(override val requestId: String?, val url: String) : WebAction()

    data class CloseTab(override val requestId: String?) : WebAction()

    data class OpenExternalBrowser(override val requestId: String?, val url: String) : WebAction()

    data class Share(override val requestId: String?, val url: String) : WebAction()

    data class OpenPop(override val requestId: String?) : WebAction()

    data class LoadZenrovelInterstitialAd(
        override val requestId: String?,
        val orderedPlacementIdList: List<String>,
        val biMediationPipelineContext: Any?,
    ) : WebAction()

    data class OpenZenrovelInterstitialAd(
        override val requestId: String?,
        val orderedPlacementIdList: List<String>,
        val biMediationPipelineContext: Any?,
    ) : WebAction()

    data class RequestAdIdPermission(override val requestId: String?) : WebAction()

    data class ToggleBuzzBanner(override val requestId: String?, val showBuzzBanner: Boolean) : WebAction()

    data class OpenAdIdPermissionSetting(override val requestId: String?) : WebAction()

    data class PerformHapticPattern(override val requestId: String?, val pattern: List<HapticItem>) : WebAction() {
        /** One step of a pattern: vibrate (or pause, at amplitude 0) for [duration] ms. */
        data class HapticItem(val duration: Long, val amplitude: Int)
    }

    /** An action whose name the SDK doesn't know; [Unknown] itself stands for an unreadable message. */
    open class Unknown(override val requestId: String? = null) : WebAction() {
        companion object : Unknown()
    }
}
