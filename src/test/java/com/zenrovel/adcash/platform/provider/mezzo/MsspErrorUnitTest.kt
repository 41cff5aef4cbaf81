/*
 * Checks how provider error codes map onto the shared error kinds: mezzo string codes become
 * timeout, exception and no-ad codes and carry a blocked flag, and adhouse units carry separate
 * no-ad and blocked flags.
 */
package com.zenrovel.adcash.platform.provider.mezzo

import android.app.Application
import com.zenrovel.adcash.platform.provider.adhouse.AHsspErrorUnit
import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The providers' error codes as the ad-cash chain sees them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MsspErrorUnitTest {
    @Test
    fun mezzoCodesMapToTheSharedErrorKinds() {
        assertEquals(AdErrorUnit.SSP_SERVER_TIMEOUT.code, MsspErrorUnit.of("408").code)
        // A missing code counts as an exception, not as no ad.
        assertEquals(AdErrorUnit.SSP_EXCEPTION.code, MsspErrorUnit.of(null as String?).code)
        assertEquals(AdErrorUnit.SSP_NO_AD.code, MsspErrorUnit.of("404").code)
        // NEEDSYNC has no branch: it falls to the generic error 499.
        assertEquals(499, MsspErrorUnit.of("405").code)
        // A unit built from the shared BLOCKED kind reports blocked; one built from "404" does
        // not.
        assertTrue(MsspErrorUnit.of(AdErrorUnit.BLOCKED).isBlocked)
        assertFalse(MsspErrorUnit.of("404").isBlocked)
    }

    @Test
    fun adhouseMarksTheNoAdErrorAsNoAdAndTheBlockedOneAsBlocked() {
        assertTrue(AHsspErrorUnit.of(AHsspErrorUnit.SSP_NO_AD).isSspNoAD)
        // The flags are independent: a blocked unit is not also no-ad.
        assertFalse(AHsspErrorUnit.of(AHsspErrorUnit.BLOCKED).isSspNoAD)
        assertTrue(AHsspErrorUnit.of(AHsspErrorUnit.BLOCKED).isBlocked)
    }
}
