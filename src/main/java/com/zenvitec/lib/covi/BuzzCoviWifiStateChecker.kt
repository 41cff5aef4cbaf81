package com.zenvitec.lib.covi

/**
 * Asked each time playback of an ON_WIFI video could start.
 */
fun interface BuzzCoviWifiStateChecker {
    fun isWifiConnected(): Boolean
}
