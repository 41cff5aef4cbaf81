package com.zenvitec.buzzad.benefit.feed.web

/**
 * Error codes shown in the hub's error modal when a page can't be opened or loaded.
 */
enum class WebViewError(val errorCode: Int) {
    INVALID_URL(1001),
    PAGE_LOAD_FAILED(1002),
    HTTP_ERROR(1003),
}
