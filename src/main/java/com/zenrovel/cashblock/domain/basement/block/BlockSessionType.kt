/*
 * Lists the kinds of block session, each with a numeric code and a string value, and lets a
 * numeric code be turned back into its constant.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockSessionType(val code: Int, val value: String) {
    /**
     * 출석판
     */
    ROULETTE(1001, "roulette"),

    /**
     * 오퍼월(구 - 적립판)
     */
    OFFERWALL(1002, "offerwall"),

    /**
     * 보물상자
     */
    CASH_BOX(1003, "cashbox"),

    /**
     * 무료콘텐츠
     */
    FEED_CONTENT(1004, "feedContent"),

    /**
     * 적립콘텐츠
     */
    REWARD_CONTENT(1005, "rewardContent"),

    /**
     *  애드캐시 플러스
     */
    ADCASH(2001, "adcash"),

    /**
     * 라인뉴스(포인트주는 뉴스)
     */
    LINE_NEWS(2002, "lineNews");

    companion object {
        /**
         * Only 1001 (ROULETTE) and 1002 (OFFERWALL) resolve here; any other code, including 1003
         * for CASH_BOX or 2001 for ADCASH, returns null.
         */
        fun of(code: Int): BlockSessionType? = when (code) {
            ROULETTE.code -> ROULETTE
            OFFERWALL.code -> OFFERWALL
            else -> null
        }
    }
}
