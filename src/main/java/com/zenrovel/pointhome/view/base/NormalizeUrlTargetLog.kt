package com.zenrovel.pointhome.view.base

import java.net.URI
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Represents a log entry for the target normalization of a URL.
 * This class encapsulates the information about the target URL and whether its path ends with a trailing slash.
 *
 * @property uri The URI object representing the target URL.
 * @property ref The reference object holding the path of the target URL.
 */
internal class NormalizeUrlTargetLog(
    private val uri: URI,
    private val ref: Ref.ObjectRef<String>
) : Function0<String> {
    /**
     * Returns a formatted string representing the log entry for the target normalization of a URL.
     *
     * @return A formatted string representing the log entry for the target normalization of a URL.
     */
    override fun invoke(): String = """
                |[BasePointHomePresenter] normalizeUrl Target : $uri
                |path.endsWith(/) : ${ref.element!!.endsWith("/")}
                """.trimMargin()
}
