/*
 * Whether a loaded video may start by itself; ON_WIFI also needs a Wi-Fi check.
 */
package com.zenvitec.lib.covi.internal.domain.model

enum class AutoPlay {
    ENABLED, DISABLED, ON_WIFI
}
