package com.zenvitec.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * OverlaySettingsMonitor는 오버레이 권한 설정을 모니터링하는 클래스입니다.
 * Android 6.0 (API 레벨 23) 이상에서만 오버레이 권한 설정이 적용됩니다.
 *
 * @param activity 설정 변경을 확인할 Activity
 * @param postActivityClass 설정 변경 후 이동할 Activity
 * @param requestCode 결과 처리를 위한 요청 코드
 */
class OverlaySettingsMonitor(
    activity: Activity,
    postActivityClass: Class<*>,
    requestCode: Int = 0
) : SettingsMonitor(activity, postActivityClass, requestCode) {

    /**
     * 오버레이 권한이 설정되어 있는지 확인합니다.
     */
    private fun hasOverlayPermission(context: Context): Boolean {
        // Settings.canDrawOverlays exists only from API 23, so the version check must stay before
        // the call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true // Android 6.0 미만에서는 기본적으로 권한이 허용됨
        }
    }

    /**
     * Checked with the monitored Activity itself as the Context.
     */
    override fun hasSet(activity: Activity): Boolean {
        return hasOverlayPermission(activity)
    }
}
