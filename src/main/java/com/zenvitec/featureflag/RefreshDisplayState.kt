/*
 * Maps a flag string to a refresh-button delay; matching ignores case, so "all_one" gives ALL_ONE
 * (1000 ms) and unknown text gives ALL_ZERO.
 */
package com.zenvitec.featureflag

enum class RefreshDisplayState(val delayTimeMs: Long) {
    ALL_ZERO(0L),
    ALL_ONE(1000L);

    companion object {
        val DEFAULT: RefreshDisplayState
            get() = ALL_ZERO

        fun fromString(value: String): RefreshDisplayState {
            return entries.find { it.name.equals(value, ignoreCase = true) } ?: DEFAULT
        }
    }
}
