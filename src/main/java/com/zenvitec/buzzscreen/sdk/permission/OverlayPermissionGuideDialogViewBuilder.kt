package com.zenvitec.buzzscreen.sdk.permission

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.zenvitec.buzzad.benefit.core.utils.AppUtils
import com.zenvitec.buzzscreen.sdk.R

class OverlayPermissionGuideDialogViewBuilder {
    @SuppressLint("InflateParams")
    fun build(activity: Activity): View {
        // Inflated without a root because the dialog supplies the parent later, which is what the
        // InflateParams suppression covers.
        val view =
            activity.layoutInflater.inflate(R.layout.bz_view_bs_overlay_permission_dialog, null)
        val titleView = view.findViewById<TextView>(R.id.textTitle)
        val allowPermissionView = view.findViewById<TextView>(R.id.textMessageAllowPermission)
        val messageView = view.findViewById<TextView>(R.id.textMessage)

        allowPermissionView.setText(R.string.buzzscreen_overlay_permission_dialog_message_allow_permission)

        val appName = AppUtils.getApplicationName(activity)
        val title =
            activity.getString(R.string.buzzscreen_overlay_permission_dialog_title)
        // Android 11 (R) and later get their own template; either one is formatted with the app
        // name.
        @StringRes val messageTemplate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            R.string.buzzscreen_overlay_permission_dialog_message_above11version
        } else {
            R.string.buzzscreen_overlay_permission_dialog_message
        }
        val message = activity.getString(messageTemplate, appName)

        titleView.text = title
        messageView.text = message
        return view
    }
}
