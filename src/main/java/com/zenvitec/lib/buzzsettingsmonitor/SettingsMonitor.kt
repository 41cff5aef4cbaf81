/*
 * Repeatedly checks a setting defined by a subclass, on the main thread, until the setting holds
 * or about a minute passes. It then relaunches an activity with result extras. run() starts the
 * polling, hasSet supplies the check, and launchPostActivity builds and starts the intent. The
 * activity is held weakly so that polling does not keep it alive.
 */
package com.zenvitec.lib.buzzsettingsmonitor

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import android.app.Activity
import android.content.Intent

import com.zenvitec.buzzlib.logger.BuzzLog

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * SettingsMonitor는 Android 설정 변경을 모니터링하는 추상 클래스입니다.
 *
 * @param activity 설정 변경을 확인할 Activity
 * @param postActivityClass 설정 변경 후 이동할 Activity
 * @param requestCode 결과 처리를 위한 요청 코드
 */
abstract class SettingsMonitor(
    activity: Activity,
    private val postActivityClass: Class<*>?,
    private val requestCode: Int
) {
    /**
     * If the activity has been garbage-collected, each tick skips the check and the polling simply
     * runs out.
     */
    private val activityRef = WeakReference(activity)
    private val disposables = CompositeDisposable()

    /**
     * 주어진 설정이 설정되어 있는지 확인합니다.
     * @param activity 설정을 확인할 Activity
     * @return 설정이 설정되어 있으면 true, 아니면 false
     */
    abstract fun hasSet(activity: Activity): Boolean

    fun run() {
        // This local flag is shared by the tick filter and the check. Once it is set, takeWhile
        // ends the stream on the next tick, so each run() starts the post activity at most once.
        var workFinished = false

        // The first check comes 200 ms after run(); observeOn moves each tick to the main thread,
        // where hasSet and startActivity are called.
        disposables.add(
            Observable.interval(200, 200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .take(300) // 200ms * 300 = 60s
                .takeWhile { !workFinished }
                .flatMap {
                    // Each tick gets a one-shot inner stream that emits true only when the setting
                    // is found, and it completes either way.
                    Observable.create { emitter: ObservableEmitter<Boolean> ->
                        val activity = activityRef.get()
                        if (activity != null && hasSet(activity)) {
                            workFinished = true
                            launchPostActivity(activity)
                            if (!emitter.isDisposed) {
                                emitter.onNext(workFinished)
                            }
                        }
                        if (!emitter.isDisposed) {
                            emitter.onComplete()
                        }
                    }
                }
                .subscribe(
                    {
                    },
                    { throwable: Throwable? -> BuzzLog.e(TAG, throwable!!) }
                )
        )
    }

    private fun launchPostActivity(activity: Activity) {
        // With no postActivityClass, the monitored activity's own intent is reused and changed in
        // place, and assigning flags replaces any flags it already had.
        val intent = if (postActivityClass != null) {
            Intent(activity, postActivityClass)
        } else {
            activity.intent
        }.apply {
            flags =
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(KEY_SETTINGS_RESULT, true)
            putExtra(KEY_SETTINGS_REQUEST_CODE, requestCode)
        }

        activity.startActivity(intent)
    }

    companion object {
        const val KEY_SETTINGS_REQUEST_CODE =
            "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE"
        const val KEY_SETTINGS_RESULT =
            "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT"
        private const val TAG = "SettingsMonitor"
    }
}
