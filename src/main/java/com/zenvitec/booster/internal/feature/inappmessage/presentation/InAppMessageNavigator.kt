/*
 * Decides whether to open the in-app message screen for a user. navigate returns at once when the
 * skip service says so. Otherwise it fetches the config on an IO thread and, only when the SDK is
 * enabled, fetches that user's messages. A disabled SDK or a failed fetch ends in a debug log. A
 * non-empty list is copied into an ArrayList and passed with the config to InAppMessageActivity on
 * the main thread.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class InAppMessageNavigator @Inject constructor(
    private val skipInAppMessageService: SkipInAppMessageService,
    private val fetchInAppMessages: FetchInAppMessages,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    fun navigate(context: Context, userId: String) {
        if (skipInAppMessageService.isNeedToSkip()) {
            return
        }

        navigateWhenNotEmpty(context, userId)
    }

    // Opens the in-app message screen only when the SDK is enabled and messages exist
    private fun navigateWhenNotEmpty(context: Context, userId: String) {
        fetchBuzzBoosterConfig.invoke()
            .subscribeOn(Schedulers.io())
            .flatMap { buzzBoosterConfig ->
                if (buzzBoosterConfig.sdkEnable) {
                    fetchInAppMessages.invoke(userId)
                        .map { inAppMessages ->
                            Pair(inAppMessages, buzzBoosterConfig)
                        }
                } else {
                    // Turning the disabled state into an error routes it to the logging handler
                    // below instead of the success path.
                    Single.error(
                        Throwable("BuzzBooster SDK is disabled - navigateWhenInAppMessagesNotEmpty skipped")
                    )
                }
            }
            .filter { (inAppMessages, _) -> inAppMessages.isNotEmpty() }
            .map { (inAppMessages, buzzBoosterConfig) ->
                val inAppMessageArrayList = ArrayList(inAppMessages)
                // Reached only with a non-empty list: for an empty list the filter above completes
                // the chain without calling either subscribe callback, so nothing is started or
                // logged.
                Pair(inAppMessageArrayList, buzzBoosterConfig)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (inAppMessageArrayList, buzzBoosterConfig) ->
                    InAppMessageActivity.startActivity(context, inAppMessageArrayList, buzzBoosterConfig)
                },
                { error -> BuzzLog.d("InAppMessageNavigator", "Failed to fetch in-app messages", error) }
            )
    }
}
