/*
 * Sends the user's privacy consent choice, attaching the session key and device id collected at
 * call time. The suspend execute does the work and throws on failure. The callback overload runs
 * it on an IO coroutine and reports the outcome on the main dispatcher.
 */
package com.zenvitec.buzzscreen.sdk.privacy.domain

import com.zenvitec.buzzscreen.sdk.params.collector.DeviceIdCollector
import com.zenvitec.buzzscreen.sdk.params.collector.SessionKeyCollector
import com.zenvitec.buzzscreen.sdk.privacy.data.model.PostPrivacyPolicyParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class PostPrivacyPolicyUseCase @Inject constructor(
    private val privacyRepository: PrivacyRepository,
    private val sessionKeyCollector: SessionKeyCollector,
    private val deviceIdCollector: DeviceIdCollector
) {
    suspend fun execute(isConsented: Boolean) {
        privacyRepository.postPrivacyPolicy(
            PostPrivacyPolicyParams(
                isConsented,
                sessionKeyCollector.collect(),
                deviceIdCollector.collect()
            )
        )
    }

    fun execute(
        isConsented: Boolean,
        onSuccess: Runnable,
        onError: (Exception) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                execute(isConsented)
                // Callbacks run on Main, never on the IO thread; if onSuccess itself throws, the
                // catch below routes that exception to onError too.
                withContext(Dispatchers.Main) {
                    onSuccess.run()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onError.invoke(e)
                }
            }
        }
    }
}
