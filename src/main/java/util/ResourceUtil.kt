package util

import android.content.Context
import java.io.InputStream
import java.util.Locale

/**
 * Reads the SDK's bundled resources and the device's settings.
 */
object ResourceUtil {
    fun readText(input: InputStream): String = input.bufferedReader(Charsets.UTF_8).use { it.readText() }

    fun getLocale(context: Context): Locale? {
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) null else locales[0]
    }
}
