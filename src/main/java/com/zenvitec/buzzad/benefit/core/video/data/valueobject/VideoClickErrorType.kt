/*
 * Maps a numeric error code to a known error kind, returning UNKNOWN and logging when no entry's
 * code matches.
 */
package com.zenvitec.buzzad.benefit.core.video.data.valueobject

import com.zenvitec.buzzlib.logger.BuzzLog
import java.util.NoSuchElementException

internal enum class VideoClickErrorType(val code: Int) {
    ALREADY_PARTICIPATED(9020),
    UNKNOWN(-100);

    companion object {
        private const val TAG = "VideoClickErrorType"

        /**
         * fromCode(9020) gives ALREADY_PARTICIPATED. fromCode(123) or null matches nothing, so
         * first throws and the catch logs and returns UNKNOWN. fromCode(-100) returns UNKNOWN
         * without logging because it matches UNKNOWN's own code.
         */
        fun fromCode(code: Int?): VideoClickErrorType {
            return try {
                values().first { it.code == code }
            } catch (e: NoSuchElementException) {
                BuzzLog.e(TAG, "Unknown Server Error Code: $code")
                UNKNOWN
            }
        }
    }
}
