/*
 * Session data the repository returns for a session request.
 */
package com.zenvitec.lib.session.domain.model

data class Session(
    val sessionKey: String,
    val deviceId: Long,
    val isNewUser: Boolean,
)
