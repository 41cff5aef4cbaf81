/*
 * Shows a notice web page with a never-open button and a close button, then dismisses itself.
 * newInstance packs the notice id and url into the arguments; onViewCreated finds the views,
 * builds a WebView in code, loads the url with headers from the view model and wires the buttons.
 * The never-open button has the view model save the notice id before dismissing, while close only
 * dismisses.
 */
package com.zenvitec.adhours.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import com.zenvitec.adhours.AppResources
import com.zenvitec.adhours.common.BilliWebViewClient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BilliNoticeWebViewFragment : Hilt_BilliNoticeWebViewFragment() {
    private lateinit var btnNoticeNeverOpened: Button
    private lateinit var btnNoticeClose: Button
    private lateinit var webViewContainer: CardView

    private val viewModel: BilliNoticeWebViewViewModel by viewModels()

    /**
     * Throws if the argument is missing, so the fragment has to be created through newInstance.
     */
    private val extraUrl: String
        get() = requireArguments().getString(EXTRA_URL)!!
    /**
     * A missing argument reads as 0 rather than failing.
     */
    private val extraNoticeId: Int
        get() = requireArguments().getInt(EXTRA_NOTICE_ID)

    private fun bindClickListeners() {
        btnNoticeNeverOpened.setOnClickListener(::onNeverOpenClicked)
        btnNoticeClose.setOnClickListener(::onCloseClicked)
    }

    private fun onNeverOpenClicked(view: View) {
        viewModel.saveNeverOpenNoticeId(extraNoticeId)
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(url: String, headers: Map<String, String>) {
        // Created in code rather than inflated; each call adds one more WebView to the container.
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = BilliWebViewClient(requireContext())
        // Inside an https page, http images still load but http scripts and frames are blocked.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.loadUrl(url, headers)

        // Width fills the card and height follows the loaded content.
        webViewContainer.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(AppResources.layout.fragment_billi_notice_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnNoticeNeverOpened = view.findViewById(AppResources.id.btnNoticeNeverOpened)
        btnNoticeClose = view.findViewById(AppResources.id.btnNoticeClose)
        webViewContainer = view.findViewById(AppResources.id.webViewContainer)
        // Must come after the findViewById calls, since loadWebView adds to webViewContainer; the
        // headers are read from the view model at this moment.
        loadWebView(extraUrl, viewModel.headers)
        bindClickListeners()
    }

    companion object {
        const val TAG = "BilliNoticeWebViewFragment"
        private const val EXTRA_NOTICE_ID = "com.zenvitec.adhours.main.BilliNoticeWebViewFragment.EXTRA_NOTICE_ID"
        private const val EXTRA_URL = "com.zenvitec.adhours.main.BilliNoticeWebViewFragment.EXTRA_URL"

        /**
         * The values go into the arguments Bundle, from which the properties read them through
         * requireArguments on each access.
         */
        @JvmStatic
        fun newInstance(noticeId: Int, url: String): BilliNoticeWebViewFragment {
            val bundle = Bundle().apply {
                putInt(EXTRA_NOTICE_ID, noticeId)
                putString(EXTRA_URL, url)
            }
            return BilliNoticeWebViewFragment().apply { arguments = bundle }
        }
    }
}
