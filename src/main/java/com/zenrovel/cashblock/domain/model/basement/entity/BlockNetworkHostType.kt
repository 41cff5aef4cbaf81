package com.zenrovel.cashblock.domain.model.basement.entity

/**
 * The server a request goes to: the block API or the line-news content API.
 */
enum class BlockNetworkHostType(val host: String, val path: String) {
    BLOCK("block%s.api-host.example", "cashblock"),
    LINE_NEWS("linenews%s.api-host.example", "linenews"),
}
