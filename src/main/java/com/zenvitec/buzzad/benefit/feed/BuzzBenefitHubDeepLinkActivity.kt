/*
 * Transparent activity that forwards the launching intent's deep-link URI to the benefit hub as a
 * DEEPLINK entry point with a default hub config. Whatever happens, it closes itself right away.
 */
package com.zenvitec.buzzad.benefit.feed

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal
import com.zenvitec.buzzlib.logger.BuzzLog

internal class BuzzBenefitHubDeepLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val deeplink = intent.data
            if (deeplink != null) {
                BuzzLog.d(TAG, "Deeplink: $deeplink")
                val entrypoint = EntryPoint(EntryPoint.Type.DEEPLINK, deepLink = deeplink)
                BuzzBenefitHubInternal.show(
                    this,
                    BuzzBenefitHubConfig.Builder().build(),
                    entrypoint,
                )
            } else {
                // Throwing here sends a missing URI to the same error log used when show fails.
                throw Exception("Deeplink is null")
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to open feed deep link. $e")
        } finally {
            BuzzLog.d(TAG, "finish")
            // Runs in finally, so the activity closes on success and on failure alike.
            finish()
        }
    }

    companion object {
        private const val TAG = "BuzzBenefitHubDeepLinkActivity"
    }
}
