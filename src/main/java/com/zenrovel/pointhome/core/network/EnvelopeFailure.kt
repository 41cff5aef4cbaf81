/*
 * Holds the details of a failed response: its failure type, server message, status, code and
 * response text.
 */
package com.zenrovel.pointhome.core.network

data class EnvelopeFailure(val failureType: Envelope.FailureType, val serverMessage: String = "", val serverStatus: Int, val serverCode: String, val responseValue: String) {

    /**
     * Leaves out responseValue.
     */
    val rawValue: String
        get() = """
                |failureType:${failureType.name} 
                |serverMessage:$serverMessage 
                |serverStatus:$serverStatus
                |serverCode:$serverCode
                """.trimMargin()
}
