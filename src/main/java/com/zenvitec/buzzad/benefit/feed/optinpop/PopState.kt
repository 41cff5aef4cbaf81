package com.zenvitec.buzzad.benefit.feed.optinpop

/**
 * Pop's state as the benefit hub's page gets it (the `popState` query parameter).
 */
enum class PopState(val value: String) {
    NOT_INTEGRATED("not_integrated"),
    INACTIVE("inactive"),
    ACTIVE("active"),
}
