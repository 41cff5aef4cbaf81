/*
 * Fetches a new session from the server: the domain request is validated, mapped to the API
 * request, turned into parameters and sent, then the response is either mapped to a Session or
 * turned into a SessionError. Failures detected here are thrown as SessionError carrying either an
 * ErrorType or the server's own message.
 */
package com.zenvitec.lib.session.data.source

import com.zenvitec.lib.apiclient.feature.session.SessionRequest
import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi
import com.zenvitec.lib.paramsbuilder.ParamsBuilder
import com.zenvitec.lib.session.data.mapper.SessionMapper
import com.zenvitec.lib.session.data.mapper.SessionRequestMapper
import com.zenvitec.lib.session.domain.model.ErrorType
import com.zenvitec.lib.session.domain.model.Session
import com.zenvitec.lib.session.domain.model.SessionError

import java.io.IOException

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

internal class SessionRemoteDataSource @Inject constructor(
    private val sessionServiceApi: SessionServiceApi,
    private val sessionMapper: SessionMapper,
    private val sessionRequestMapper: SessionRequestMapper,
    private val paramsBuilder: ParamsBuilder<SessionRequest>
) {
    suspend fun requestSession(sessionRequest: com.zenvitec.lib.session.domain.model.SessionRequest): Session {
        // Invalid requests never reach the network, and the error message embeds the request's
        // string form.
        if (!sessionRequest.isValid()) {
            throw SessionError("Request param is invalid. param: $sessionRequest")
        }
        val requestBody = sessionRequestMapper.transform(sessionRequest)
        val requestParams = paramsBuilder.build(requestBody)
        val response = sessionServiceApi.requestSession(requestParams)
        val responseBody = response.body()
        return if (response.isSuccessful && responseBody != null && responseBody.result != null) {
            // Stricter than the mapper's null check, because an empty key is also rejected here.
            if (responseBody.result?.sessionKey.isNullOrEmpty()) {
                throw SessionError(ErrorType.EMPTY_RESPONSE)
            }
            sessionMapper.transformFrom(responseBody.result!!)
        } else {
            // Reached on a non-success status, or on a success that has no body or no result.
            if (response.errorBody() == null) {
                throw SessionError(ErrorType.EMPTY_RESPONSE)
            }
            // The server's "error" field becomes the message, so {"error":"expired"} gives
            // SessionError("expired"); an unreadable body, a non-JSON body or a missing field
            // falls back to UNKNOWN.
            val exception = try {
                val responseErrorMessage = response.errorBody()!!.string()
                SessionError(JSONObject(responseErrorMessage).getString("error"))
            } catch (e: IOException) {
                SessionError(ErrorType.UNKNOWN)
            } catch (e: JSONException) {
                SessionError(ErrorType.UNKNOWN)
            } catch (e: IllegalStateException) {
                SessionError(ErrorType.UNKNOWN)
            } catch (e: NullPointerException) {
                SessionError(ErrorType.UNKNOWN)
            }
            throw exception
        }
    }
}
