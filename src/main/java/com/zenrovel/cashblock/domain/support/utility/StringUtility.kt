/*
 * Appends one of two suffixes to a word, chosen by whether its last Hangul syllable has a final
 * consonant; any other input yields an empty string.
 */
package com.zenrovel.cashblock.domain.support.utility

object StringUtility {
    fun convertFinalConsonant(input: String, existCase: String, notExistCase: String): String = try {
        // Empty input throws here, and the catch returns an empty string.
        val finalRight = input[input.length - 1]
        // Hangul syllable block: a final consonant exists when (code - 0xAC00) % 28 > 0
        if (finalRight.code in 0xAC00..0xD7A3) {
            // For code 0xAC01, (44033 - 44032) % 28 = 1, so existCase is appended.
            val existFinalConsonant = (finalRight.code - 44032) % 28 > 0
            if (existFinalConsonant) {
                "$input$existCase"
            } else {
                "$input$notExistCase"
            }
        } else ""
    } catch (e: Exception) {
        ""
    }
}
