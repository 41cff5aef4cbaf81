/*
 * Keeps plain text in files under the app's cache directory, and catches and logs exceptions
 * instead of throwing them. readCache and writeCache resolve the same filename against
 * context.cacheDir, so text written by one can be read back by the other until clearCacheDir
 * deletes the whole directory.
 */
package com.zenvitec.buzzad.benefit.core.utils

import android.content.Context
import com.zenvitec.buzzlib.logger.BuzzLog
import java.io.File
import java.io.FileWriter

object FileUtils {
    private const val TAG = "FileUtils"

    fun clearCacheDir(context: Context) {
        try {
            context.cacheDir.deleteRecursively()
        } catch (e: Exception) {
            BuzzLog.d(TAG, "clearCacheDir failed: $e")
        }
    }

    /**
     * Returns an empty string both when the file is absent and when reading fails, so callers
     * cannot tell a missing entry from an empty one.
     */
    fun readCache(context: Context, filename: String): String {
        try {
            val cacheFile = File(context.cacheDir, filename)
            if (!cacheFile.exists()) {
                return ""
            }

            cacheFile.inputStream().bufferedReader().use { reader ->
                return reader.readText()
            }

        } catch (e: Exception) {
            BuzzLog.d(TAG, "Failed to read cache: $e")
            return ""
        }
    }

    fun writeCache(context: Context, filename: String, content: String) {
        try {
            val cacheFile = File(context.cacheDir, filename)
            if (!cacheFile.exists()) {
                cacheFile.createNewFile()
            }
            // FileWriter opened without append truncates the file, so each call replaces the
            // earlier content.
            FileWriter(cacheFile).use { writer ->
                writer.write(content)
                writer.flush()
            }
        } catch (e: Exception) {
            BuzzLog.d(TAG, "Failed to save cache: $e")
        }
    }
}
