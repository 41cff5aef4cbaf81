/*
 * Runs device initialisation through the V1 repository, either as a suspend call or with
 * callbacks. executeAsync launches execute on a new Default-dispatcher coroutine and passes the
 * device or the caught exception to the supplied callbacks.
 */
package com.zenvitec.buzzscreen.sdk.device.domain

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzscreen.sdk.device.domain.model.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class InitializeDeviceUseCase @Inject constructor(
    private val deviceV1Repository: DeviceV1Repository,
) {
    suspend fun execute(): Device = deviceV1Repository.initDevice()

    fun executeAsync(
        onSuccess: ((Device) -> Unit),
        onError: ((Throwable) -> Unit),
    ) {
        // Both callbacks run on a Default-dispatcher thread, not the main thread, so UI work
        // inside them must switch threads itself.
        CoroutineScope(Dispatchers.Default).launch {
            // Only Exception subclasses are logged and passed to onError. Other Throwables skip
            // both.
            try {
                val device = execute()
                onSuccess(device)
            } catch (e: Exception) {
                BuzzLog.e("InitializeDeviceUseCase", e)
                onError(e)
            }
        }
    }

    companion object
}
