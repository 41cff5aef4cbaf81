/*
 * Screen that opens the host app's point exchange page in a WebView for the current user. onCreate
 * needs the user component: without it the screen shows the error view and stops before injection.
 * load() fetches the config on the io scheduler, then on the main thread either opens the landing
 * URL with the user's id or shows the error. Subscriptions go into a CompositeDisposable, which is
 * cleared in onDestroy.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityExternalPointExchangeBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** The host app's point exchange page (the external point plugin's landing URL) for the user. */
class ExternalPointExchangeActivity : DestroyableAppCompatActivity() {
    @Inject
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig

    @Inject
    @UserId
    internal lateinit var userId: String

    private lateinit var binding: BstActivityExternalPointExchangeBinding
    private val disposables = CompositeDisposable()

    override fun getBuzzBoosterActivityTag() = BuzzBoosterActivityTag.EXTERNAL_POINT_EXCHANGE

    override fun getBuzzBoosterPage(): Page = Page.ExternalPointExchange

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityExternalPointExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val userComponent = BuzzBooster.userComponent
        // Returning before inject also skips load(), so the uninjected userId and config use case
        // are never read.
        if (userComponent == null) {
            showError()
            return
        }
        userComponent.inject(this)
        // JavaScript is turned on for the landing page.
        binding.webView.settings.javaScriptEnabled = true
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A null url means no page has loaded yet, e.g. after an error or a disabled plugin,
            // so a refresh retries the config fetch; otherwise it reloads the current page. The
            // spinner is dropped at once, and progressBar shows loading instead.
            if (binding.webView.url == null) load() else binding.webView.reload()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        load()
    }

    private fun load() {
        // Hiding the error first lets a retry from pull-to-refresh replace an earlier error
        // screen.
        binding.errorView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        disposables.add(
            fetchBuzzBoosterConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ config ->
                    binding.progressBar.visibility = View.GONE
                    val plugin = config.plugins.externalPoint
                    if (plugin is ExternalPointPlugin.Enabled) {
                        // appendQueryParameter encodes the id and keeps any query the landing URL
                        // already has, e.g. "?a=1" becomes "?a=1&user_id=…".
                        binding.webView.loadUrl(Uri.parse(plugin.landingUrl).buildUpon().appendQueryParameter("user_id", userId).build().toString())
                    } else {
                        // A disabled plugin gets the same error view as a failed fetch.
                        showError()
                    }
                }, { showError() }),
        )
    }

    private fun showError() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.setMessage(R.string.bst_retry_suggestion_message)
    }

    override fun onDestroy() {
        // Clearing drops pending subscriptions, so a late config result cannot touch the views of
        // a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }
}
