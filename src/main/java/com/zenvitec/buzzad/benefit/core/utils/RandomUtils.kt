/*
 * Builds random strings from the 62 ASCII letters and digits, using one Random seeded with the
 * instance's creation time.
 */
package com.zenvitec.buzzad.benefit.core.utils

import java.util.Random

class RandomUtils {
    private val random = Random(System.currentTimeMillis())

    private fun pickRandomChar(items: List<Char>): Char {
        return items[random.nextInt(items.size)]
    }

    fun generateRandomAlphanumericString(length: Int): String {
        val charPool = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        // A length of zero or less gives an empty range and so an empty string.
        return (1..length)
            .map { pickRandomChar(charPool) }
            .joinToString("")
    }
}
