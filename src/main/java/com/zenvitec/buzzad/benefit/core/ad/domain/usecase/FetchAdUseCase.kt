/*
 * Builds ad requests from caller parameters and the user profile held by AuthManager, then fetches
 * ad metadata, ads or flex ads through the repositories. fetchAdMeta first refreshes the profile
 * and session and sends the request only when that succeeds. fetchAds and loadFlexads instead
 * consult the families policy check first and throw a GOOGLE_AGE_POLICY error when it reports a
 * restriction. Ads from fetchAds then pass through the creative supplement service, which may drop
 * some of them.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.AdRequestParams
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdMetaResult
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyResult
import com.zenvitec.buzzad.benefit.core.flexad.domain.repository.FlexAdRepository
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.featureflag.FeatureFlags
import javax.inject.Inject
import kotlin.math.max

internal class FetchAdUseCase @Inject constructor(
    private val adRepository: AdRepository,
    private val authManager: AuthManager,
    private val creativeSupplementService: CreativeSupplementService,
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
    private val flexAdRepository: FlexAdRepository,
    private val featureFlags: FeatureFlags,
) {
    // Ads whose creative fails to be supplemented are dropped from the result
    private suspend fun supplementCreatives(adResult: AdResult): AdResult {
        // Runs once per result, before any update call for that result's ads.
        creativeSupplementService.init()
        // Ads without a creative are dropped first. An ad is also removed when update returns null
        // or throws; otherwise it is kept, its creative filled in place by update.
        return adResult.ads?.filter { it.creative != null }?.mapNotNull { ad ->
            try {
                // Only the nullness of update's return value is tested, and the original ad object
                // is what gets kept. Example: of three ads, one with a null creative and one whose
                // update returns null, a single ad remains.
                creativeSupplementService.update(ad.creative!!)?.let { ad }
            } catch (e: Exception) {
                // Any Exception from update removes only that ad rather than failing the whole
                // fetch.
                null
            }
        }.let {
            // The paging key is copied unchanged even if every ad was dropped, and a null ads list
            // stays null.
            AdResult(it, adResult.pagingKey)
        }
    }

    @Throws(BuzzAdError::class)
    suspend fun fetchAdMeta(adRequestParams: AdRequestParams): AdMetaResult {
        // Refreshes the profile and session from the current profile; the result decides whether a
        // request goes out.
        val userProfile = authManager.updateUserProfileAndSession(
            authManager.userProfile,
        )
        when (userProfile) {
            is SessionReadyResult.Failure -> {
                // The session failure's own throwable is rethrown unchanged.
                throw userProfile.throwable
            }
            SessionReadyResult.LoggedOut -> {
                throw Throwable("User is logged out")
            }
            is SessionReadyResult.Success -> {
                // Reads authManager.userProfile again here, after the update above, rather than
                // taking it from the result.
                val adRequest = AdRequest.Builder(
                    adRequestParams.unitId,
                    adRequestParams.supportedTypes,
                    authManager.userProfile,
                )
                    .size(adRequestParams.size)
                    .pagingKey(adRequestParams.pagingKey)
                    .revenueTypes(adRequestParams.revenueTypes)
                    .categories(adRequestParams.categories)
                    .cpsCategories(adRequestParams.cpsCategories)
                    .build()

                return adRepository.fetchAdsMeta(adRequest)
            }
        }
    }

    @Throws(BuzzAdError::class)
    suspend fun fetchAds(adRequestParams: AdRequestParams, requestTarget: RequestTarget): AdResult {
        // Checked before any request is built, so a restricted user triggers no network call.
        if (isRestrictedByFamiliesPolicyUseCase()) {
            BuzzLog.e("FetchAdUseCase", "[GOOGLE_AGE_POLICY] fetchAds() is failed because families policy mode is enabled and the user is a child.")
            throw BuzzAdError(type = BuzzAdError.Type.GOOGLE_AGE_POLICY)
        }

        val adRequest = AdRequest.Builder(
            adRequestParams.unitId,
            adRequestParams.supportedTypes,
            authManager.userProfile,
        )
            .size(adRequestParams.size)
            .pagingKey(adRequestParams.pagingKey)
            .revenueTypes(adRequestParams.revenueTypes)
            .categories(adRequestParams.categories)
            .cpsCategories(adRequestParams.cpsCategories)
            .build()

        // requestTarget passes through unchanged, and the raw result is then filtered by
        // supplementCreatives.
        val adResult = adRepository.fetchAds(adRequest, requestTarget)
        return supplementCreatives(adResult)
    }

    @Throws(BuzzAdError::class)
    suspend fun loadFlexads(unitId: Long, cursor: String? = null): Pair<List<FlexAd>, String?> {
        if (isRestrictedByFamiliesPolicyUseCase()) {
            BuzzLog.e("FetchAdUseCase", "[GOOGLE_AGE_POLICY] loadFlexads() is failed because families policy mode is enabled and the user is a child.")
            throw BuzzAdError(type = BuzzAdError.Type.GOOGLE_AGE_POLICY)
        }

        // Clamps the flag value to at least 1: a flag of 0 or -3 gives 1, and a flag of 5 gives 5.
        val targetFill =
            max(1, featureFlags.getTargetFillAbtestUniversal())
        // The numeric unit id is sent as its decimal string, and a null cursor is passed on as
        // null.
        return flexAdRepository.fetchFlexAds(unitId.toString(), targetFill, cursor)
    }

    companion object
}
