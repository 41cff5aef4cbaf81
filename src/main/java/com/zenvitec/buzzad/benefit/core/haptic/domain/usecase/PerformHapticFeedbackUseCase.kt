/*
 * Plays a one-shot vibration waveform built from (duration, amplitude) pairs, picking the
 * vibration API by OS level, and can stop it again. executePattern passes the pattern to
 * playPattern and logs any exception from it, returning false. That covers an empty pattern, a
 * missing vibrator and errors from the platform calls. cancel is independent and uses the same
 * service choice per OS level.
 */
package com.zenvitec.buzzad.benefit.core.haptic.domain.usecase

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.zenvitec.buzzlib.logger.BuzzLog
import javax.inject.Inject

class PerformHapticFeedbackUseCase @Inject constructor(
    private val context: Context
) {
    /**
     * Returns true once the effect has been handed to the system; it does not wait for the
     * vibration to finish.
     */
    fun executePattern(pattern: List<Pair<Long, Int>>): Boolean {
        return try {
            playPattern(pattern)
            true
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to perform haptic pattern: ${e.message}", e)
            false
        }
    }

    fun cancel() {
        // There is no exception handling here; a missing service is simply skipped by the
        // null-safe call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val manager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            manager?.cancel()
        } else {
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.cancel()
        }
    }

    @Throws(Exception::class)
    private fun playPattern(pattern: List<Pair<Long, Int>>) {
        // An empty list throws, so the caller gets false rather than a silent no-op.
        if (pattern.isEmpty()) {
            BuzzLog.w(TAG, "Haptic pattern is empty")
            throw Exception("Haptic pattern is empty")
        }

        val timings = mutableListOf<Long>()
        val amplitudes = mutableListOf<Int>()

        // Each pair is split into two parallel lists. For example, (100, 300) gives timing 100 and
        // amplitude 255, and (50, -5) gives amplitude 0.
        pattern.forEach { (duration, amplitude) ->
            timings.add(duration)
            // Clamp to [0, 255] range
            amplitudes.add(amplitude.coerceIn(0, 255))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            if (vibratorManager == null) {
                BuzzLog.w(TAG, "VibratorManager service not available")
                throw Exception("VibratorManager service not available")
            }

            // A repeat value of -1 plays the waveform once, and createParallel sends the same
            // effect to every vibrator the manager controls.
            val effect = VibrationEffect.createWaveform(
                /* timings = */ timings.toLongArray(),
                /* amplitudes = */ amplitudes.toIntArray(),
                /* repeat = */ -1
            )
            vibratorManager.vibrate(CombinedVibration.createParallel(effect))
        } else {
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (vibrator == null) {
                BuzzLog.w(TAG, "Vibrator service not available")
                throw Exception("Vibrator service not available")
            }

            if (!vibrator.hasVibrator()) {
                BuzzLog.w(TAG, "Device does not support vibration")
                throw Exception("Device does not support vibration")
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createWaveform(
                        timings.toLongArray(),
                        amplitudes.toIntArray(),
                        -1
                    )
                )
            } else {
                // The legacy call reads the timings as alternating off and on durations, starting
                // with off, so the amplitudes play no part below API 26.
                @Suppress("DEPRECATION")
                vibrator.vibrate(timings.toLongArray(), -1)
            }
        }
    }

    companion object {
        private const val TAG = "PerformHapticFeedbackUseCase"
    }
}
