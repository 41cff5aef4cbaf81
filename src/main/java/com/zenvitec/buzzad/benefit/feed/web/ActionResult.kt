package com.zenvitec.buzzad.benefit.feed.web

/**
 * The outcome of one action that the benefit hub's web page asked the SDK to run; its data or error
 * goes back to the page in a [NativeResponse].
 */
sealed class ActionResult {
    data class Success(val data: Any?) : ActionResult()

    data class Failure(val error: String?) : ActionResult()
}
