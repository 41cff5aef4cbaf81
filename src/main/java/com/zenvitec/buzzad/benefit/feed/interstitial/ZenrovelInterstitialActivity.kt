/*
 * Tries interstitial ads from an ordered list of placement IDs one at a time, stopping at the
 * first success, then finishes with a result saying whether any succeeded. onCreate reads the
 * list, the first onResume starts a coroutine loop, and showAd suspends each step until
 * AdLoaderListener resumes pendingContinuation.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zenvitec.buzzad.benefit.base.databinding.ZenvitecFeedZenrovelInterstitialActivityBinding
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class ZenrovelInterstitialActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_ORDERED_PLACEMENT_ID_LIST = "EXTRA_ORDERED_PLACEMENT_ID_LIST"
    }

    private lateinit var binding: ZenvitecFeedZenrovelInterstitialActivityBinding

    /**
     * Stays empty when the extra is absent, so the loop runs no steps and finishes at once with
     * isCompleted false.
     */
    private var placementIds = listOf<String>()

    var pendingContinuation: Continuation<Boolean>? = null

    private var isAdLoopStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ZenvitecFeedZenrovelInterstitialActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringArrayListExtra(EXTRA_ORDERED_PLACEMENT_ID_LIST)?.also {
            placementIds = it
        }

        BuzzLog.d("ZenrovelInterstitialActivity", "onCreate. orderedPlacementIdList=$placementIds")

        // Swallows clicks so they do not reach the views underneath.
        binding.clickGuard.setOnClickListener {}
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the activity returns to the foreground, and this flag keeps a
        // single loop running.
        if (isAdLoopStarted) return
        isAdLoopStarted = true

        lifecycleScope.launch {
            placementIds.forEachIndexed { index, placementId ->
                BuzzLog.d("ZenrovelInterstitialActivity", "onResume forEach 1. index=$index, placementId=$placementId")
                val isSuccess = showAd(placementId)
                BuzzLog.d("ZenrovelInterstitialActivity", "onResume forEach 2. index=$index, placementId=$placementId, isSuccess=$isSuccess")
                // With ["a", "b"], a failure on "a" gives false and the loop moves to "b". If "b"
                // closes with completed true, the result carries isCompleted true.
                if (isSuccess) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("isCompleted", true))
                    finish()
                    return@launch
                }
            }

            BuzzLog.d("ZenrovelInterstitialActivity", "onResume. All ads are failed.")
            // Both outcomes use RESULT_OK, so callers tell them apart only by the isCompleted
            // extra.
            setResult(Activity.RESULT_OK, Intent().putExtra("isCompleted", false))
            finish()
        }
    }

    private suspend fun showAd(placementId: String): Boolean {
        // An empty ID is skipped without a request and counts as a failure.
        if (placementId.isEmpty()) {
            BuzzLog.w("ZenrovelInterstitialActivity", "showAd. placementId is empty.")
            return false
        }
        return suspendCoroutine { c ->
            pendingContinuation = c
            val wrapper = BuzzBannerInterstitialAdLoaderWrapper(
                this,
                placementId,
                AdLoaderListener(placementId, this),
            )

            wrapper.requestAd()
        }
    }
}
