package com.zenvitec.buzzlib.insight

/**
 * Holds BI events back from the network while isBlocked is true.
 */
interface NetworkBlocker {
    fun isBlocked(): Boolean
}
