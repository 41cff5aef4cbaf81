/*
 * Builds a ParamsBuilder over a ParamsInjector holding one collector, then turns ReportParams
 * instances into string maps. Fields carrying @Key go into the map under that key, and the unkeyed
 * field is left out. A null keyed field is filled from the collector registered for the same key.
 * The second build argument decides whether an empty @Required field throws or is just omitted.
 */
package com.zenvitec.buzzcore.utils.params

import com.zenvitec.buzzcore.utils.params.annotation.Key
import com.zenvitec.buzzcore.utils.params.annotation.Params
import com.zenvitec.buzzcore.utils.params.annotation.Required
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The request parameters of the SDKs: Kotlin params classes marked as the lock-screen SDK marks
 * them, filled by a collector and turned into a map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParamsBuilderTest {

    /**
     * Supplies "42" for key "unit_id". ReportParams leaves unitId null by default, so each test's
     * map gets "42" there.
     */
    @Key("unit_id")
    class UnitIdCollector : Collector {
        override fun collect(): String = "42"
    }

    @Params(path = "/report_campaign")
    class ReportParams(
        @Key("campaign_id") @Required val campaignId: String?,
        @Key("unit_id") val unitId: String? = null,
        val unkeyed: String = "x",
    )

    /**
     * JUnit creates a new test instance for each test, so each test also gets its own builder and
     * injector.
     */
    private val builder = ParamsBuilder(ParamsInjector(setOf<Collector>(UnitIdCollector())))

    @Test
    fun buildsKeyedFieldsAndCollectedValues() {
        val params = builder.build(ReportParams("7"))

        assertEquals(mapOf("campaign_id" to "7", "unit_id" to "42"), params)
    }

    @Test(expected = IllegalStateException::class)
    fun emptyRequiredFieldThrowsWhenAsked() {
        // With the flag set to true, an empty string counts as missing for @Required, so this
        // build throws IllegalStateException.
        builder.build(ReportParams(""), true)
    }

    @Test
    fun emptyRequiredFieldIsKeptWhenNotAsked() {
        // With the flag left at its default, a null required field is dropped from the map instead
        // of failing, and the collector still fills unit_id.
        val params = builder.build(ReportParams(null))

        assertFalse(params.containsKey("campaign_id"))
        assertEquals("42", params["unit_id"])
    }
}
