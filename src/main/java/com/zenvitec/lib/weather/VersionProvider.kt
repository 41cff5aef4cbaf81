/*
 * Exposes the SDK version as a constant string through a getter.
 */
package com.zenvitec.lib.weather

internal object VersionProvider {
    val sdkVersion: String
        get() = "6.5.1"
}
