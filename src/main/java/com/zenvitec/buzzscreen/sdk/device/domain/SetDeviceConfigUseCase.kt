/*
 * Sends a device's autoplay setting through the V3 repository, either as a suspend call or as a
 * fire-and-forget launch on the Default dispatcher.
 */
package com.zenvitec.buzzscreen.sdk.device.domain

import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class SetDeviceConfigUseCase @Inject constructor(
    private val deviceRepository: DeviceV3Repository,
) {
    suspend fun execute(
        deviceId: Int,
        videoAutoplay: Int,
    ) {
        deviceRepository.setDeviceConfig(deviceId, videoAutoplay)
    }

    /**
     * Returns at once. Failures are only logged, so callers get no signal of success or failure.
     */
    fun executeAsync(
        deviceId: Int,
        videoAutoplay: Int,
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                execute(deviceId, videoAutoplay)
            } catch (e: Exception) {
                BuzzLog.e("SetDeviceConfigUseCase", e)
            }
        }
    }

    companion object
}
