package com.zenvitec.buzzresource.extensions

/**
 * 한글 음절 뒤에 다른 한글 음절이 이어지는 위치를 찾는 정규식을 제공합니다.
 */
object ZeroWidthJoiner {
    /**
     * The lookahead does not consume the following syllable, so in "가나다" both 가 and 나 match, but 다
     * does not.
     */
    internal val regexKorean = Regex("([\uAC00-\uD7A3])(?=[\uAC00-\uD7A3])")
}
