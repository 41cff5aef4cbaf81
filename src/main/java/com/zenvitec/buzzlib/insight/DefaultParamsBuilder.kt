/*
 * Supplies a fixed version string and a map holding the Android SDK level, as a string, and the
 * device model.
 */
package com.zenvitec.buzzlib.insight

import android.os.Build

class DefaultParamsBuilder : ParamsBuilder {
    override val version: String
        get() = "60701"

    override fun build(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()

        params["device_os"] = Build.VERSION.SDK_INT.toString()

        val model = Build.MODEL
        params["device_name"] = model

        return params
    }
}
