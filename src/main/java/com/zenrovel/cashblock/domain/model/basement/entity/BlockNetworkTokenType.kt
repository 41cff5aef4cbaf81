package com.zenrovel.cashblock.domain.model.basement.entity

/**
 * How a request is authorised: basic with the app key and secret, bearer with the user's access
 * token, the line-news basic key, or no Authorization header at all.
 */
enum class BlockNetworkTokenType(val value: String) {
    BLOCK_BASIC("basic"),
    BLOCK_BEARER("bearer"),
    LINE_NEWS_BASIC("basic"),
    UNDEFINE("");

    companion object {
        /**
         * The login answer's tokenType; anything else is UNDEFINE.
         */
        fun from(value: String): BlockNetworkTokenType = when (value.lowercase()) {
            BLOCK_BEARER.value -> BLOCK_BEARER
            BLOCK_BASIC.value -> BLOCK_BASIC
            else -> UNDEFINE
        }
    }
}
