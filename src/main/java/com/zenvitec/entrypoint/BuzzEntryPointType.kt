package com.zenvitec.entrypoint

/**
 * The places where the server can put an entry point to the benefit hub.
 */
enum class BuzzEntryPointType {
    FAB,
    BOTTOM_SHEET,
    CUSTOM,
}
