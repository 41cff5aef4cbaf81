/*
 * Supplies BenefitSettings for a unit either by fetching them asynchronously or by reading what
 * the get use case already holds, and converts each result with the mapper. The asynchronous path
 * first runs a families-policy check inside a Single. Any error from that check or from the fetch
 * is replaced with default BenefitSettings, so callers receive settings rather than an error from
 * either source. The synchronous path also falls back to defaults when no unit is found.
 */
package com.zenvitec.buzzad.benefit.core.unit

import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.unit.domain.FetchBenefitUnitUseCase
import com.zenvitec.lib.unit.domain.GetBenefitUnitUseCase
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

/**
 * [UnitManager] fetches BenefitSettings by Unit and manages BenefitSettings.
 */
class UnitManager @Inject constructor(
    internal val mapper: BenefitSettingsMapper = BenefitSettingsMapper(),
    private val fetchUseCase: FetchBenefitUnitUseCase,
    private val getUseCase: GetBenefitUnitUseCase,
    private val isRestrictedPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase
) {

    companion object

    private fun emitAgePolicyCheck(emitter: SingleEmitter<Boolean>) {
        // When the policy use case reports a restriction, an error with the GOOGLE_AGE_POLICY
        // message is emitted. A Single delivers only its first terminal signal to the subscriber.
        if (isRestrictedPolicyUseCase()) {
            emitter.onError(
                Throwable(
                    "[GOOGLE_AGE_POLICY] Settings can not be fetched because families policy mode is enabled and the user is a child."
                )
            )
        }
        emitter.onSuccess(true)
    }

    fun fetchBenefitSettings(unitId: String): Single<BenefitSettings> {
        // flatMap ignores the Boolean from the policy check and uses it only to decide whether the
        // fetch starts. An error skips flatMap and goes straight to onErrorReturn.
        return createFetchEvent()
            .flatMap { fetchUseCase.execute(unitId).map { unit -> mapper.transform(unit.settings) } }
            .onErrorReturn { defaultSettingsOnError(it) }
    }

    private fun createFetchEvent(): Single<Boolean> = Single.create(::emitAgePolicyCheck)

    fun getBenefitSettings(unitId: String): BenefitSettings {
        // A null from the get use case means no unit is held, so execution falls through to the
        // default settings.
        getUseCase.execute(unitId)?.let { unit ->
            return mapper.transform(unit.settings)
        }

        BuzzLog.w("UnitManager", "Failure to get Benefit Unit, Return Default BenefitSettings")
        return BenefitSettings()
    }

    private fun defaultSettingsOnError(e: Throwable): BenefitSettings {
        BuzzLog.w("UnitManager", "Failure to fetch Benefit Unit(${e.message}), Return Default BenefitSettings")
        return BenefitSettings()
    }
}
