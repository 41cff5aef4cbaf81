/*
 * Wraps the optional BuzzCovi library: isIntegrated probes the classpath and get constructs a new
 * BuzzCovi on every call. Check isIntegrated first, since get cannot succeed without the class.
 */
package com.zenvitec.buzzad.benefit.core.video

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi

class BuzzCoviAgent {

    fun get(): BuzzCovi = BuzzCovi()

    // Checks whether the optional BuzzCovi library is on the classpath.
    val isIntegrated: Boolean get() {
        return try {
            // Even the class literal can raise NoClassDefFoundError when the library is absent,
            // which is why both errors are caught.
            Class.forName(BuzzCovi::class.java.name)
            true
        } catch (exception: NoClassDefFoundError) {
            BuzzLog.d(TAG, "BuzzCovi is not integrated")
            false
        } catch (exception: ClassNotFoundException) {
            BuzzLog.d(TAG, "BuzzCovi is not integrated")
            false
        }
    }

    companion object {
        private const val TAG = "BuzzCoviAgent"
    }
}
