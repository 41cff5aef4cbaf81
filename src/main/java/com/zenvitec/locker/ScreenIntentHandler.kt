/*
 * Reacts to screen on and off broadcasts for the locker. On screen off it always notifies
 * BuzzLocker and then shows the locker, unless a call is active or a listed visual voicemail app
 * has a running process. On screen on it only notifies BuzzLocker. Call detection reads the
 * telephony call state when CompatibilityUtils allows it. Otherwise it falls back to the audio
 * mode, which rises for ringing and calls.
 */
package com.zenvitec.locker

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.telephony.TelephonyManager
import com.zenvitec.buzzcore.utils.CompatibilityUtils
import com.zenvitec.buzzlib.logger.BuzzLog

internal class ScreenIntentHandler {
    private fun isInCall(context: Context): Boolean {
        var ret = false
        if (CompatibilityUtils.canCheckCallState(context)) {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val state = tm.callState
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> ret = false
                // CALL_STATE_RINGING counts too, so the locker is not shown over an incoming call.
                TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK -> ret = true
            }
        } else {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val mode = audioManager.mode
            when (mode) {
                AudioManager.MODE_NORMAL, AudioManager.MODE_INVALID -> ret = false
                // Audio modes not listed here leave ret at false.
                AudioManager.MODE_RINGTONE, AudioManager.MODE_IN_CALL, AudioManager.MODE_IN_COMMUNICATION, AudioManager.MODE_CALL_SCREENING -> ret = true
            }
        }

        return ret
    }

    private fun isVoicemailAppRunning(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procList = am.runningAppProcesses
        // runningAppProcesses may return null, which counts as no voicemail app running.
        if (procList != null) {
            for (rap in procList) {
                for (app in vvmApps) {
                    // A substring match, so process names such as "package:service" also match
                    // their package.
                    if (rap.processName.contains(app)) {
                        BuzzLog.d(TAG, "VoiceMailh is Running: $app")
                        return true
                    }
                }
            }
        }
        return false
    }

    fun handleIntent(context: Context, intent: Intent?) {
        if (intent == null) return
        // Computed before the action is checked, so both checks run for screen-on broadcasts as
        // well.
        val showLocker = !isInCall(context) && !isVoicemailAppRunning(context)
        if (Intent.ACTION_SCREEN_OFF == intent.action) {
            BuzzLog.d(TAG, "onReceive ACTION_SCREEN_OFF")
            // notifyScreenOff runs before showLocker, even when the locker is then kept hidden.
            BuzzLocker.getInstance().notifyScreenOff()
            if (showLocker) {
                BuzzLocker.getInstance().showLocker(false)
            }
        } else if (Intent.ACTION_SCREEN_ON == intent.action) {
            BuzzLog.d(TAG, "onReceive ACTION_SCREEN_ON")
            BuzzLocker.getInstance().notifyScreenOn()
        }
    }

    companion object {

        val TAG = ScreenIntentHandler::class.java.name

        /**
         * Package names of visual voicemail apps; a running process of any of them blocks the
         * locker on screen off.
         */
        val vvmApps = arrayOf("be.basecompany.vvm.base", "be.basecompany.vvm.jim", "com.asus.vvm", "com.att.mobile.android.vvm", "com.comcast.modesto.vvm.client", "com.cspire.vvm", "com.cubeio.vvm.telmore", "com.cubeio.vvm.yousee", "com.eastlink.vvm", "com.fido.vvm", "com.freedompop.vvm", "com.htc.vvm", "com.lge.vvm", "com.metropcs.service.vvm", "com.metropcs.vvm", "com.mizmowireless.vvm", "com.motorola.vvm", "com.motorola.vzw.vvm", "com.moviuscorp.bluegrasscellularvvm", "com.moviuscorp.cellcomvvm.com", "com.moviuscorp.cricketvvm", "com.moviuscorp.nextechvvm", "com.moviuscorp.nextechwirelessvvm", "com.moviuscorp.siwirelessvvm", "com.northwestcell.vvm", "com.orange.vvm", "com.rogers.vvm", "com.samsung.vvm", "com.silentcom.a1vvm", "com.silentcom.moviusvvm", "com.silentcom.vvm", "com.tmobile.vvm.application", "com.ureach.android.cimvvm.gta", "com.ureach.android.cimvvm.nteract", "com.vna.service.vvm", "com.vvmedia.app.nyv", "com.vzw.vvm.androidclient", "com.youmail.android.vvm")
    }
}
