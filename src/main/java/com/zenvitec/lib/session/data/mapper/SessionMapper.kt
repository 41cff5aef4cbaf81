/*
 * Converts an API session entity into the domain Session, rejecting entities that lack a session
 * key or device id with an EMPTY_RESPONSE error.
 */
package com.zenvitec.lib.session.data.mapper

import com.zenvitec.lib.apiclient.feature.session.SessionEntity
import com.zenvitec.lib.session.domain.model.ErrorType
import com.zenvitec.lib.session.domain.model.Session
import com.zenvitec.lib.session.domain.model.SessionError

class SessionMapper {
    @Throws(SessionError::class)
    fun transformFrom(sessionEntity: SessionEntity): Session {
        // Both key and device id are required, but isNewDevice may be absent and then falls back
        // to false.
        return if (sessionEntity.sessionKey == null ||
            sessionEntity.deviceId == null
        ) {
            throw SessionError(ErrorType.EMPTY_RESPONSE)
        } else Session(
            sessionEntity.sessionKey,
            sessionEntity.deviceId,
            sessionEntity.isNewDevice ?: DEFAULT_IS_NEW_DEVICE
        )
    }

    companion object {
        private const val DEFAULT_IS_NEW_DEVICE = false
    }
}
