/*
 * Static logging facade over android.util.Log. Each public level method goes through one of two
 * internal writers, and those writers drop the call unless setEnabled(true) was called or the
 * debug.billi property makes Log.isLoggable return true. Messages go to logcat with the tag
 * prefixed by "BZ ". Error-level messages can also appear as a short toast, but only after
 * enableErrorToast has stored an application context; disableErrorToast clears it again. The crash
 * method works apart from these switches and forwards text to the Crashlytics log.
 */
package com.zenvitec.adhours.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics

@SuppressLint("AndroidLogIssue")
class BilliLog {
    companion object {
        /**
         * Runtime switch set by setEnabled. It starts false, so until it is turned on, output
         * depends only on the system property.
         */
        private var enabled: Boolean = false
        /**
         * Context used for error toasts. Null means toasts are off, and only a non-Activity
         * context is ever stored here.
         */
        private var errorContext: Context? = null

        @JvmStatic
        fun crash(msg: String) {
            // Any exception thrown while getting or writing to Crashlytics is swallowed, so this
            // call never breaks its caller.
            try {
                FirebaseCrashlytics.getInstance().log(msg)
            } catch (e: Exception) {

            }
        }

        @JvmStatic
        fun d(tag: String, message: String) {
            logInternal(Log.DEBUG, tag, message);
        }

        @JvmStatic
        fun disableErrorToast() {
            errorContext = null
        }

        @JvmStatic
        fun e(tag: String, message: String) {
            logInternal(Log.ERROR, tag, message);
        }

        @JvmStatic
        fun enableErrorToast(applicationContext: Context) {
            // An Activity is rejected because this static field would keep it alive after it
            // finishes. The rejection is itself logged, which only shows when logging is on, and
            // any context stored earlier is kept.
            if (applicationContext is Activity) {
                logInternal(Log.ERROR, "BilliLog","You need to pass ApplicationContext")
                return
            }

            errorContext = applicationContext
        }

        @JvmStatic
        @SuppressLint("WrongConstant")
        fun enabledByProp(): Boolean {
            // Log.isLoggable throws IllegalArgumentException for an invalid tag, and that case is
            // treated as the property being off.
            return try {
                Log.isLoggable("debug.billi", Log.DEBUG)
            } catch (e: IllegalArgumentException) {
                false
            }
        }

        @JvmStatic
        fun i(tag: String, message: String) {
            logInternal(Log.INFO, tag, message);
        }

        @JvmStatic
        fun isEnabled(): Boolean {
            return enabled
        }

        private fun logInternal(logLevel: Int, tag: String, msg: String) {
            // Logging goes ahead if either the flag or the property is on. The property is checked
            // again on every call, so it can be toggled without a restart.
            if (!isEnabled() && !enabledByProp()) {
                return
            }

            // Levels other than these five, such as Log.ASSERT, match no branch and are silently
            // dropped.
            when (logLevel) {
                Log.ERROR -> {
                    Log.e("BZ " + tag, msg)
                    formatError(tag, msg)
                }
                Log.VERBOSE -> Log.v("BZ " + tag, msg)
                Log.DEBUG -> Log.d("BZ " + tag, msg)
                Log.INFO -> Log.i("BZ " + tag, msg)
                Log.WARN -> Log.w("BZ " + tag, msg)
            }
        }

        private fun logInternalWithThrowable(logLevel: Int, tag: String, msg: String, throwable: Throwable) {
            if (!isEnabled() && !enabledByProp()) {
                return
            }

            when (logLevel) {
                Log.ERROR -> {
                    Log.e("BZ " + tag, msg, throwable)
                    formatErrorWithThrowable(tag, msg, throwable)
                }
                Log.VERBOSE -> Log.v("BZ " + tag, msg, throwable)
                Log.DEBUG -> Log.d("BZ " + tag, msg, throwable)
                Log.INFO -> Log.i("BZ " + tag, msg, throwable)
                Log.WARN -> Log.w("BZ " + tag, msg, throwable)
            }
        }

        private fun formatError(tag: String, msg: String) {
            // For tag "Net" and message "timeout", the toast text is Net[E][timeout].
            postErrorToast(tag + "[E][" + msg +"]")
        }

        private fun formatErrorWithThrowable(tag: String, msg: String, throwable: Throwable) {
            // The throwable is appended through its toString, giving for example
            // Net[E][timeout]:java.io.IOException.
            postErrorToast(tag + "[E][" + msg +"]:$throwable")
        }

        // Error toasts are only shown after enableErrorToast() has set a context
        private fun postErrorToast(message: String) {
            if (errorContext != null) {
                // Posting to the main looper lets errors logged on background threads still show a
                // toast, because a Toast needs a thread with a Looper.
                Handler(Looper.getMainLooper()).post {
                    showToast(message)
                }
            }
        }

        private fun showToast(message: String) {
            // The context is read again when the post runs, so a disableErrorToast call made after
            // posting cancels the toast.
            val context = errorContext ?: return
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun setEnabled(_enabled: Boolean) {
            enabled = _enabled
        }

        @JvmStatic
        fun v(tag: String, message: String) {
            logInternal(Log.VERBOSE, tag, message);
        }

        @JvmStatic
        fun w(tag: String, message: String) {
            logInternal(Log.WARN, tag, message);
        }

        @JvmStatic
        fun d(tag: String, throwable: Throwable) {
            // The throwable-only overloads log with an empty message; for e() the toast reads
            // Net[E][]: followed by the throwable.
            d(tag, "", throwable)
        }

        @JvmStatic
        fun e(tag: String, throwable: Throwable) {
            e(tag, "", throwable)
        }

        @JvmStatic
        fun i(tag: String, throwable: Throwable) {
            i(tag, "", throwable)
        }

        @JvmStatic
        fun v(tag: String, throwable: Throwable) {
            v(tag, "", throwable)
        }

        @JvmStatic
        fun w(tag: String, throwable: Throwable) {
            w(tag, "", throwable)
        }

        @JvmStatic
        fun d(tag: String, message: String, throwable: Throwable) {
            logInternalWithThrowable(Log.DEBUG, tag, message, throwable);
        }

        @JvmStatic
        fun e(tag: String, message: String, throwable: Throwable) {
            logInternalWithThrowable(Log.ERROR, tag, message, throwable);
        }

        @JvmStatic
        fun i(tag: String, message: String, throwable: Throwable) {
            logInternalWithThrowable(Log.INFO, tag, message, throwable);
        }

        @JvmStatic
        fun v(tag: String, message: String, throwable: Throwable) {
            logInternalWithThrowable(Log.VERBOSE, tag, message, throwable);
        }

        @JvmStatic
        fun w(tag: String, message: String, throwable: Throwable) {
            logInternalWithThrowable(Log.WARN, tag, message, throwable);
        }
    }
}
