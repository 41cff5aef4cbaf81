/*
 * Reads values from the shared RemoteConfigs on BuzzAdBenefitBase.instance and applies them to the
 * web theme and to banner setup. initAllRemoteConfigs starts one background coroutine that runs
 * four steps in order: the config fetch, then theme mode, then theme color, then banner init. Each
 * step has its own try block, so a failing step is only logged and the next one still runs. The
 * fetch runs before the getters that read the stored values.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzresource.BuzzBenefitColorTheme
import com.zenvitec.buzzresource.BuzzBenefitThemeMode
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.config.RemoteConfigs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuzzAdBenefitRemoteConfigService
    @Inject
    constructor() {
        // This is read through BuzzAdBenefitBase.instance on every access instead of being stored
        // at construction, so it always uses the current instance.
        private val remoteConfigs: RemoteConfigs
            get() = BuzzAdBenefitBase.instance.remoteConfigs

        // setThemeColors runs before getPrimaryColor, so the primary color is taken from the theme
        // JSON that was just stored.
        suspend fun fetchBuzzBenefitWebThemeColor() {
            remoteConfigs.getBuzzBenefitWebThemeJsonString().let {
                BuzzBenefitColorTheme.setThemeColors(it)
                val context = BuzzAdBenefitBase.instance.core.applicationContext
                BuzzThemeInternal.setPrimaryColor(BuzzBenefitColorTheme.getPrimaryColor(context))
            }
        }

        suspend fun fetchBuzzBenefitWebThemeMode() {
            // The match is exact and case-sensitive. "light" gives LIGHT and "dark" gives DARK,
            // while any other value, such as "Dark", falls back to SYSTEM.
            remoteConfigs.getBuzzBenefitWebThemeMode().let { mode ->
                BuzzBenefitColorTheme.setThemeMode(
                    when (mode) {
                        "light" -> BuzzBenefitThemeMode.LIGHT
                        "dark" -> BuzzBenefitThemeMode.DARK
                        else -> BuzzBenefitThemeMode.SYSTEM
                    },
                )
            }
        }

        suspend fun fetchRemoteConfigs() {
            remoteConfigs.fetchConfigsIfOutdated(true)
        }

        suspend fun getBannerAppKeyToSecret(): Pair<String, String> {
            val appKey = remoteConfigs.getBuzzBannerAppKey()
            val secret = remoteConfigs.getBuzzBannerSecret()
            return Pair(appKey, secret)
        }

        fun initAllRemoteConfigs(
            context: Context,
            onComplete: Runnable?,
        ) {
            // Each call creates a new scope that is not tied to any lifecycle. SupervisorJob keeps
            // one failed child from cancelling sibling coroutines in the scope.
            CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
                try {
                    fetchRemoteConfigs()
                    BuzzLog.d(TAG, "fetchRemoteConfigs onSuccess")
                } catch (e: Exception) {
                    BuzzLog.e(TAG, "fetchRemoteConfigs onError: ${e.message}")
                }

                try {
                    fetchBuzzBenefitWebThemeMode()
                    BuzzLog.d(TAG, "fetchBuzzBenefitWebThemeMode onSuccess")
                } catch (e: Exception) {
                    BuzzLog.e(TAG, "fetchBuzzBenefitWebThemeMode onError: ${e.message}")
                }

                try {
                    fetchBuzzBenefitWebThemeColor()
                    BuzzLog.d(TAG, "fetchBuzzBenefitWebThemeColor onSuccess")
                } catch (e: Exception) {
                    BuzzLog.e(TAG, "fetchBuzzBenefitWebThemeColor onError: ${e.message}")
                }

                try {
                    val (appKey, secret) = getBannerAppKeyToSecret()
                    // The banner needs both values to be non-empty. If either one is empty, init
                    // is skipped and only a warning is logged, not an error.
                    if (appKey.isNotEmpty() && secret.isNotEmpty()) {
                        BuzzAdBenefitBase.instance.buzzBanner.init(appKey, secret, context)
                        BuzzLog.d(TAG, "initBuzzBanner success")
                    } else {
                        BuzzLog.w(TAG, "initBuzzBanner skipped due to empty appKey or secret")
                    }
                } catch (e: Exception) {
                    BuzzLog.e(TAG, "getBannerAppKeyToSecret onError: ${e.message}")
                }
                // onComplete runs on the main thread after all four steps, whether they succeeded
                // or not. A null onComplete is skipped.
                withContext(Dispatchers.Main) {
                    onComplete?.run()
                }
                BuzzLog.d(TAG, "All remote config calls completed")
            }
        }

        suspend fun isOptInPopEnabled(): Boolean = remoteConfigs.isOptInPopEnabled()

        companion object {
            private const val TAG = "BuzzAdBenefitRemoteConfigService"
        }
    }
