/*
 * A static logging facade over android.util.Log. Each call is gated by the isEnabled flag or by
 * whether the "debug.zenvitec" tag is loggable at DEBUG. Accepted messages are masked for
 * sensitive values and then written to logcat. An event is also passed to the telemetry processor,
 * and error-level text can be shown as a toast on the main thread. All state lives in companion
 * fields shared by every caller. Until initTelemetry runs, saving telemetry is a silent no-op, and
 * toasts appear only after enableErrorToast has stored a non-Activity context.
 */
package com.zenvitec.buzzlib.logger

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.zenvitec.buzzlib.telemetry.TelemetryEventProcessor
import com.zenvitec.buzzlib.telemetry.TelemetryModule
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEventMetadata
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryLogLevel
import retrofit2.Retrofit
import java.util.Date
import java.util.UUID

@SuppressLint("AndroidLogIssue")
@SuppressWarnings("TooManyFunctions")
class BuzzLog {

    companion object {
        /**
         * Defaults to false, so nothing is written unless a caller turns it on or the debug
         * property check passes.
         */
        private var enabled: Boolean = false
        /**
         * Null means error toasts are off; only enableErrorToast sets it to a non-null value.
         */
        private var errorToastContext: Context? = null
        /**
         * Assigned at most once by initTelemetry; stays null until then, which makes
         * getTelemetryProcessor return null.
         */
        private var telemetryModule: TelemetryModule? = null

        // Masking of sensitive data in log messages; enabled by default
        private var maskingEnabled: Boolean = true

        @JvmStatic
        var isEnabled: Boolean
            get() = enabled
            set(value) {
                enabled = value
            }

        @JvmStatic
        var isMaskingEnabled: Boolean
            get() = maskingEnabled
            set(value) {
                maskingEnabled = value
            }

        /**
         * Each pattern uses a lookbehind, so only the value is replaced and the key stays
         * readable. For example, "user_id=42&x=1" becomes "user_id=****&x=1". Query-style values
         * stop at & or whitespace, header-style "Name: value" stops at whitespace, and JSON values
         * stop at the closing quote. The p= pattern has no left boundary, so it also masks the
         * value of any key ending in p, such as app=.
         */
        private val sensitivePatterns = arrayOf(
            "(?<=ifa=)[^&\\s]+".toRegex(),
            "(?<=ifv=)[^&\\s]+".toRegex(),
            "(?<=ad_id=)[^&\\s]+".toRegex(),
            "(?<=session_key=)[^&\\s]+".toRegex(),
            "(?<=user_id=)[^&\\s]+".toRegex(),
            "(?<=device_id=)[^&\\s]+".toRegex(),
            "(?<=Buzz-IFA:\\s)[^\\s]+".toRegex(),
            "(?<=Buzz-UUID:\\s)[^\\s]+".toRegex(),
            "(?<=Buzz-Publisher-User-ID:\\s)[^\\s]+".toRegex(),
            "(?<=ad_id:\\s)[^\\s]+".toRegex(),
            "(?<=ifv:\\s)[^\\s]+".toRegex(),
            "(?<=session_key:\\s)[^\\s]+".toRegex(),
            "(?<=user_id:\\s)[^\\s]+".toRegex(),
            "(?<=p=)[^&\\s]+".toRegex(),
            "(?<=\"user_id\":\")[^\"]+".toRegex(),
            "(?<=\"sub_user_id\":\")[^\"]+".toRegex(),
            "(?<=\"ifa\":\")[^\"]+".toRegex(),
        )

        /**
         * Patterns run in array order, each on the output of the previous one, so a value touched
         * by several patterns is simply re-masked. An empty message comes back empty.
         */
        fun maskSensitiveData(message: String): String {
            if (!isMaskingEnabled) return message

            return sensitivePatterns.fold(message) { currentMessage, pattern ->
                try {
                    // Replaces every match in the message, not just the first.
                    pattern.replace(currentMessage, "****")
                } catch (e: Exception) {
                    // Uses Log.w directly rather than log(), so a failing pattern does not recurse
                    // into masking or create telemetry. The message keeps the replacements made so
                    // far, and later patterns still run.
                    Log.w("BZ BuzzLog", "Regex pattern failed: ${pattern.pattern}", e)
                    currentMessage
                }
            }
        }

        /**
         * VERBOSE is merged into DEBUG. Any other value, such as Log.ASSERT, is reported as INFO.
         */
        private fun toTelemetryLogLevel(priority: Int): TelemetryLogLevel {
            return when (priority) {
                Log.VERBOSE, Log.DEBUG -> TelemetryLogLevel.DEBUG
                Log.INFO -> TelemetryLogLevel.INFO
                Log.WARN -> TelemetryLogLevel.WARN
                Log.ERROR -> TelemetryLogLevel.ERROR
                else -> TelemetryLogLevel.INFO
            }
        }

        /**
         * The event carries only the tag, the level and the caller's metadata; the log message
         * itself is not included.
         */
        private fun saveTelemetryEvent(
            priority: Int,
            tag: String,
            metadata: TelemetryEventMetadata?,
        ) {
            val telemetryProcessor = getTelemetryProcessor()
            if (telemetryProcessor != null) {
                // One clock read feeds both the id and the timestamp, so the two agree. The random
                // UUID suffix keeps ids distinct within the same millisecond. traceId is a
                // separate fresh UUID per event.
                val timestamp = System.currentTimeMillis()
                val telemetryEvent = TelemetryEvent(
                    id = timestamp.toString() + "_" + UUID.randomUUID().toString(),
                    type = "log_$tag",
                    traceId = UUID.randomUUID(),
                    timestamp = Date(timestamp),
                    level = toTelemetryLogLevel(priority),
                    metadata = metadata,
                )
                telemetryProcessor.saveEvent(telemetryEvent)
            }
        }

        private fun toastError(tag: String, msg: String) {
            // Tag "Net" with message "timeout" gives the toast "Net[E][timeout]".
            postToast("$tag[E][$msg]")
        }

        private fun toastErrorWithThrowable(tag: String, msg: String, tr: Throwable) {
            // Appends the Throwable's toString(), which is its class name and message, not the
            // stack trace.
            postToast("$tag[E][$msg]:$tr")
        }

        /**
         * Evaluated on every call while isEnabled is false, because || short-circuits only when
         * the flag is true.
         */
        private fun isDebugLoggable(): Boolean {
            // android.util.Log.isLoggable may throw IllegalArgumentException.
            return try {
                Log.isLoggable("debug.zenvitec", Log.DEBUG)
            } catch (e: IllegalArgumentException) {
                false
            }
        }

        private fun getTelemetryProcessor(): TelemetryEventProcessor? {
            return telemetryModule?.processor
        }

        private fun showToast(msg: String) {
            // The context is read when the posted task runs, so a disableErrorToast call made
            // after posting drops the toast.
            val context = errorToastContext ?: return
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }

        private fun postToast(msg: String) {
            if (null != errorToastContext) {
                // Toast needs a Looper thread; posting to the main looper lets log calls made from
                // background threads still show errors.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    showToast(msg)
                }
            }
        }

        /**
         * A priority outside the five Log levels writes nothing to logcat. It still saves a
         * telemetry event, at INFO level.
         */
        @JvmStatic
        @JvmOverloads
        fun log(
            priority: Int,
            tag: String,
            message: String,
            telemetryEventMetadata: TelemetryEventMetadata? = null,
        ) {
            // Output is also produced when isEnabled is false if the "debug.zenvitec" tag is
            // loggable at DEBUG. Telemetry is saved only when this check passes.
            if (isEnabled || isDebugLoggable()) {
                // The message is masked once, and that result feeds both logcat and the error
                // toast.
                val maskedMessage = maskSensitiveData(message)
                when (priority) {
                    Log.ERROR -> {
                        Log.e("BZ $tag", maskedMessage)
                        // Only ERROR produces a toast, and only when errorToastContext is set.
                        toastError(tag, maskedMessage)
                    }
                    Log.WARN -> Log.w("BZ $tag", maskedMessage)
                    Log.INFO -> Log.i("BZ $tag", maskedMessage)
                    Log.DEBUG -> Log.d("BZ $tag", maskedMessage)
                    Log.VERBOSE -> Log.v("BZ $tag", maskedMessage)
                }
                saveTelemetryEvent(priority, tag, telemetryEventMetadata)
            }
        }

        /**
         * Same gate and flow as the overload without a Throwable. Only the message string is
         * masked; tr reaches Log and the toast as given, including its own message text.
         */
        @JvmStatic
        @JvmOverloads
        fun log(
            priority: Int,
            tag: String,
            message: String,
            tr: Throwable,
            telemetryEventMetadata: TelemetryEventMetadata? = null,
        ) {
            if (isEnabled || isDebugLoggable()) {
                val maskedMessage = maskSensitiveData(message)
                when (priority) {
                    Log.ERROR -> {
                        Log.e("BZ $tag", maskedMessage, tr)
                        toastErrorWithThrowable(tag, maskedMessage, tr)
                    }
                    Log.WARN -> Log.w("BZ $tag", maskedMessage, tr)
                    Log.INFO -> Log.i("BZ $tag", maskedMessage, tr)
                    Log.DEBUG -> Log.d("BZ $tag", maskedMessage, tr)
                    Log.VERBOSE -> Log.v("BZ $tag", maskedMessage, tr)
                }
                saveTelemetryEvent(priority, tag, telemetryEventMetadata)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun v(
            tag: String,
            message: String,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            log(Log.VERBOSE, tag, message, telemetryEventMetadata)
        }

        @JvmStatic
        @JvmOverloads
        fun v(
            tag: String,
            message: String,
            tr: Throwable,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            log(Log.VERBOSE, tag, message, tr, telemetryEventMetadata)
        }

        /**
         * The message-less form passes an empty string, so the logcat line is empty apart from the
         * Throwable's stack trace.
         */
        @JvmStatic
        @JvmOverloads
        fun v(
            tag: String,
            tr: Throwable,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            v(tag, "", tr, telemetryEventMetadata)
        }

        @JvmStatic
        @JvmOverloads
        fun d(
            tag: String,
            message: String,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            log(Log.DEBUG, tag, message, telemetryEventMetadata)
        }

        @JvmStatic
        @JvmOverloads
        fun d(
            tag: String,
            message: String,
            tr: Throwable,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            log(Log.DEBUG, tag, message, tr, telemetryEventMetadata)
        }

        /**
         * Same empty-message delegation at DEBUG level.
         */
        @JvmStatic
        @JvmOverloads
        fun d(
            tag: String,
            tr: Throwable,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            d(tag, "", tr, telemetryEventMetadata)
        }

        @JvmStatic
        @JvmOverloads
        fun i(
            tag: String,
            message: String,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            log(Log.INFO, tag, message, telemetryEventMetadata)
        }

        @JvmStatic
        @JvmOverloads
        fun i(
            tag: String,
            message: String,
            tr: Throwable,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            log(Log.INFO, tag, message, tr, telemetryEventMetadata)
        }

        /**
         * Same empty-message delegation at INFO level.
         */
        @JvmStatic
        @JvmOverloads
        fun i(
            tag: String,
            tr: Throwable,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            i(tag, "", tr, telemetryEventMetadata)
        }

        @JvmStatic
        @JvmOverloads
        fun w(
            tag: String,
            message: String,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            log(Log.WARN, tag, message, telemetryEventMetadata)
        }

        @JvmStatic
        @JvmOverloads
        fun w(
            tag: String,
            message: String,
            tr: Throwable,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            log(Log.WARN, tag, message, tr, telemetryEventMetadata)
        }

        /**
         * Same empty-message delegation at WARN level.
         */
        @JvmStatic
        @JvmOverloads
        fun w(
            tag: String,
            tr: Throwable,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            w(tag, "", tr, telemetryEventMetadata)
        }

        /**
         * Goes through the ERROR branch of log, so it may also raise a toast.
         */
        @JvmStatic
        @JvmOverloads
        fun e(
            tag: String,
            message: String,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            log(Log.ERROR, tag, message, telemetryEventMetadata)
        }

        @JvmStatic
        @JvmOverloads
        fun e(
            tag: String,
            message: String,
            tr: Throwable,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            log(Log.ERROR, tag, message, tr, telemetryEventMetadata)
        }

        /**
         * Empty message at ERROR level; the toast then reads "tag[E][]:" followed by the
         * Throwable.
         */
        @JvmStatic
        @JvmOverloads
        fun e(
            tag: String,
            tr: Throwable,
            telemetryEventMetadata: TelemetryEventMetadata? = null
        ) {
            e(tag, "", tr, telemetryEventMetadata)
        }

        @JvmStatic
        fun disableErrorToast() {
            // Any toast already posted but not yet run is dropped, since showToast re-reads the
            // field.
            errorToastContext = null
        }

        @JvmStatic
        fun enableErrorToast(applicationContext: Context) {
            // Storing an Activity in a static field would keep it alive for the life of the
            // process. A rejected context leaves any earlier context in place, and the error
            // logged here can itself toast through that earlier context.
            if (applicationContext is Activity) {
                log(Log.ERROR, "BuzzLog", "You need to pass ApplicationContext")
            } else {
                errorToastContext = applicationContext
            }
        }

        @JvmStatic
        @Synchronized
        fun initTelemetry(
            context: Context,
            appId: String,
            sdkVersion: String,
            retrofit: Retrofit,
        ) {
            // The first call wins; later calls with a different appId, sdkVersion or Retrofit are
            // ignored without notice.
            if (this.telemetryModule != null) {
                return
            }
            this.telemetryModule = TelemetryModule(context, appId, sdkVersion, retrofit)
        }
    }
}
