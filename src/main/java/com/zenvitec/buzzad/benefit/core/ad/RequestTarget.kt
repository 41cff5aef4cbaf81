/*
 * Maps an API path sent by the server to a request target by exact, case-sensitive match. Any
 * other path, such as "api/v2/ads", becomes UNKNOWN.
 */
package com.zenvitec.buzzad.benefit.core.ad

enum class RequestTarget(
    val path: String,
) {
    V3_ADS("api/v3/ads"),
    V3_CONTENTS("api/v3/contents"),
    UNKNOWN(""),
    ;

    companion object {
        fun map(requestTargetResponse: String): RequestTarget {
            val result = when (requestTargetResponse) {
                V3_ADS.path -> V3_ADS
                V3_CONTENTS.path -> V3_CONTENTS
                else -> UNKNOWN
            }
            return result
        }
    }
}
