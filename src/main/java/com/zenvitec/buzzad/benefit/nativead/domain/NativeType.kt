package com.zenvitec.buzzad.benefit.nativead.domain

/**
 * Which native ad flavour opened the feed overlay; [key] is the BI value.
 */
enum class NativeType(val key: String) {
    NATIVE("native"),
    NATIVE2("native2"),
}
