package com.zenrovel.cashblock.unit.adcash.loader

import android.content.Context
import com.zenrovel.cashblock.business.data.interact.service.advertising.AdvertisingInteractor
import com.zenrovel.cashblock.business.usecase.session.PrismBlockConfig
import com.zenrovel.cashblock.business.usecase.session.PrismFactory
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType

/**
 * What every ad-cash loader shares: the ad-unit interactor on the ad-cash session, and whether that
 * session's user has verified their age.
 */
internal abstract class BaseUnitConfig(private val blockContext: Context) {
    protected val interactor: AdvertisingInteractor.ADUnit by lazy {
        AdvertisingInteractor.ADUnit(blockContext, PrismBlockConfig(blockContext, BlockSessionType.ADCASH))
    }

    protected val ageVerifier: () -> Boolean = {
        PrismFactory.retrieve(blockContext, BlockSessionType.ADCASH).blockUserAgeVerifiedType == AgeVerifiedType.VERIFIED
    }
}
