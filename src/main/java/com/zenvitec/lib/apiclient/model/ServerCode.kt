/*
 * Names the integer codes a server reply can carry, where zero marks success.
 */
package com.zenvitec.lib.apiclient.model

object ServerCode {
    const val SUCCEEDED = 0
    const val BAD_REQUEST = 1
    const val INVALID_SESSION_KEY = 100
    const val SESSION_KEY_EXPIRED = 101
    const val URGENT_NOTICE = 5
    const val UPDATE_REQUIRED = 6
}
