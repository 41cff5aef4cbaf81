package com.zenvitec.buzzbenefit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.net.SocketException

/**
 * The home tab retries a failed ad load only when the error's cause is a socket or host failure,
 * so wrapping must keep the original cause and type.
 */
class BuzzAdErrorTest {
    @Test
    fun wrappingKeepsTheNetworkCauseAndTheType() {
        val socket = SocketException("reset")

        val once = BuzzAdError(socket)
        val twice = BuzzAdError(BuzzAdError(BuzzAdError.Type.GOOGLE_AGE_POLICY, socket))

        assertEquals(BuzzAdError.Type.UNKNOWN, once.type)
        assertSame(socket, once.cause)
        assertEquals(BuzzAdError.Type.GOOGLE_AGE_POLICY, twice.type)
        assertSame(socket, twice.cause)
    }
}
