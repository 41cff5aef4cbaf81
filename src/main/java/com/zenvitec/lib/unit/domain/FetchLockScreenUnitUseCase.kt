/*
 * Loads a lock screen unit through the repository, either as a suspend call or as a callback call.
 * The callback form runs the load on the IO dispatcher, then delivers the unit or the caught
 * Exception on the main dispatcher, and finally signals completion there too.
 */
package com.zenvitec.lib.unit.domain

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.settings.LockScreenSettings
import com.zenvitec.lib.unit.domain.repository.UnitRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FetchLockScreenUnitUseCase @Inject constructor(
        private val unitRepository: UnitRepository
) {
    companion object {
        private const val TAG = "FetchLockScreenUnitUseCase"
    }

    suspend fun execute(lockScreenUnitId: String): Unit<LockScreenSettings> = unitRepository.fetchUnit(lockScreenUnitId, LockScreenSettings::class)

    fun executeAsync(
            lockScreenUnitId: String,
            onSuccess: (Unit<LockScreenSettings>) -> kotlin.Unit,
            onError: (Exception) -> kotlin.Unit,
            onFinally: Runnable
    ) {
        // Each call builds its own scope on Dispatchers.IO, so nothing here holds or cancels the
        // launched job.
        CoroutineScope(Dispatchers.IO).launch {
            // The try also covers onSuccess, so an Exception thrown by that callback is logged and
            // then passed to onError.
            try {
                val unit = execute(lockScreenUnitId)
                withContext(Dispatchers.Main) {
                    onSuccess.invoke(unit)
                }
            } catch (e: Exception) {
                BuzzLog.w(TAG, "Failure to load Unit", e)
                withContext(Dispatchers.Main) {
                    onError.invoke(e)
                }
            } finally {
                // Runs after onSuccess or onError has returned, so callers can clear loading state
                // in one place.
                withContext(Dispatchers.Main) {
                    onFinally.run()
                }
            }
        }
    }
}
