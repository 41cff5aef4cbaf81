package com.zenvitec.buzzad.benefit.pop.restart

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.zenvitec.buzzad.benefit.pop.BackgroundServiceStartWorker
import com.zenvitec.buzzad.benefit.pop.BuzzPopInternal
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Starts the pop control service while the pop is on and may draw over other apps. From the
 * background (app start, session ready) the start goes through BackgroundServiceStartWorker;
 * otherwise the service is started at once.
 */
class StartServiceUseCase {
    fun execute(context: Context, fromBackground: Boolean) {
        val buzzPop = BuzzPopInternal.getInstance()
        if (!buzzPop.isPopEnabled || !BuzzPopInternal.hasPermission(context)) {
            BuzzLog.d(TAG, "pop is off or has no overlay permission: the service is not started")
            return
        }
        val serviceClass = BuzzAdPopInternal.getComponent().popConfig().popControlServiceClass
        if (fromBackground) {
            val workRequest = OneTimeWorkRequest.Builder(BackgroundServiceStartWorker::class.java)
                .setInputData(workDataOf(BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME to serviceClass.name))
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        } else {
            ContextCompat.startForegroundService(context, Intent(context, serviceClass))
        }
    }

    companion object {
        private const val TAG = "StartServiceUseCase"
    }
}
