/*
 * Starts a foreground service from a WorkManager worker. The service class name comes from the
 * worker's input data, and the default pop control service class is used when no class has that
 * name. The work reports success once the start call returns.
 */
package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

class BackgroundServiceStartWorker(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {
    // Falls back to the given class when no class with this name exists
    @Suppress("UNCHECKED_CAST")
    private fun <T> getClassFromName(
        className: String?,
        defaultClass: Class<T>,
    ): Class<T> =
        try {
            Class.forName(className) as Class<T>
        } catch (e: ClassNotFoundException) {
            defaultClass
        }

    override fun doWork(): Result {
        val className = inputData.getString(KEY_SERVICE_CLASS_NAME)
        val intent = Intent(applicationContext, getClassFromName(className, PopConfigInternal.DEFAULT_POP_CONTROL_SERVICE_CLASS))
        // startForegroundService is used so the start is allowed from the background on API 26 and
        // above. The started service must then call startForeground soon after.
        ContextCompat.startForegroundService(applicationContext, intent)
        return Result.success()
    }

    companion object {
        const val TAG = "BackgroundServiceStartWorker"
        /**
         * Callers put the fully qualified name of the service class under this key in the work's
         * input data, because doWork resolves it with Class.forName.
         */
        const val KEY_SERVICE_CLASS_NAME = "com.zenvitec.buzzad.benefit.pop.BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME"
    }
}
