/*
 * Fetches pages of ads for one unit and remembers the paging key the server returns, so the next
 * call continues from there. Dependencies are injected from the component during construction.
 * Each load turns the request config into params, calls the fetch use case, stores the new key and
 * returns a copy of the ads. A config that asks for a refresh sends no key, which starts the
 * listing over.
 */
package com.zenvitec.buzzad.benefit.core.ad

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import javax.inject.Inject

@Suppress("TooManyFunctions")
class AdsLoader(
    private val unitId: String,
    benefitComponent: BuzzAdBenefitBaseComponent,
) {
    @Inject
    @AppId
    lateinit var appId: String

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    internal lateinit var fetchAdUseCase: FetchAdUseCase

    @Inject
    lateinit var context: Context

    /**
     * Null until the first load that returns ads, and replaced after each such load.
     */
    private var nextPagingKey: String? = null

    init {
        // Must run before any method is used, because the lateinit fields are set here.
        benefitComponent.inject(this)
    }

    constructor(unitId: String) : this(unitId, BuzzAdBenefitBase.getInstance().benefitBaseComponent)

    private fun buildRequestParams(config: AdRequestConfig): AdRequestParams {
        val supportedTypes = config.getSupportedTypes()
        return AdRequestParams.Builder(unitId, toSupportedTypesJson(supportedTypes))
            .size(config.getCount())
            .pagingKey(if (config.shouldRefresh()) null else nextPagingKey)
            .revenueTypes(config.getRevenueTypes())
            .categories(config.getCategories())
            .cpsCategories(config.getCpsCategories())
            .build()
    }

    @Throws(BuzzAdError::class)
    internal suspend fun load(
        adRequestConfig: AdRequestConfig,
        requestTarget: RequestTarget,
    ): List<Ad> = loadAds(adRequestConfig, requestTarget)

    @Throws(BuzzAdError::class)
    private suspend fun loadAds(
        adRequestConfig: AdRequestConfig,
        requestTarget: RequestTarget,
    ): List<Ad> {
        val adRequestParams = buildRequestParams(adRequestConfig)
        val (ads, pagingKey) = fetchAdUseCase.fetchAds(adRequestParams, requestTarget)
        // A null ad list fails the call with EMPTY_RESPONSE and leaves the stored paging key as it
        // was.
        if (ads == null) {
            throw BuzzAdError(BuzzAdError.Type.EMPTY_RESPONSE)
        }
        nextPagingKey = pagingKey
        // Returns a new list, so later changes to the fetched collection do not reach the caller.
        return ads.toList()
    }

    private fun toSupportedTypesJson(supportedTypes: List<AdType>): String = AdType.buildJsonString(supportedTypes.toTypedArray())

    companion object
}
