/*
 * Builds ReferralViewModelFactory instances from five providers. create and the constructor only
 * store the providers, so no dependency is resolved until get runs. get then resolves every
 * provider in the constructor's argument order and passes the values to newInstance. Nothing is
 * cached here, so each get call produces a new factory object.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;

import javax.inject.Provider;

public final class ReferralViewModelFactory_Factory implements Factory<ReferralViewModelFactory> {
    private final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

    private final Provider<FetchCampaign> fetchCampaignProvider;

    private final Provider<VerifyReferral> verifyReferralProvider;

    private final Provider<AuthorizeReferral> authorizeReferralProvider;

    /**
     * Any Provider<String> passed in fits this slot, so which string arrives as the member id
     * depends entirely on the caller.
     */
    private final Provider<String> memberIdProvider;

    public ReferralViewModelFactory_Factory(Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
            Provider<FetchCampaign> fetchCampaignProvider,
            Provider<VerifyReferral> verifyReferralProvider,
            Provider<AuthorizeReferral> authorizeReferralProvider, Provider<String> memberIdProvider) {
        this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
        this.fetchCampaignProvider = fetchCampaignProvider;
        this.verifyReferralProvider = verifyReferralProvider;
        this.authorizeReferralProvider = authorizeReferralProvider;
        this.memberIdProvider = memberIdProvider;
    }

    public static ReferralViewModelFactory_Factory create(
            Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
            Provider<FetchCampaign> fetchCampaignProvider,
            Provider<VerifyReferral> verifyReferralProvider,
            Provider<AuthorizeReferral> authorizeReferralProvider,
            Provider<String> memberIdProvider) {
        return new ReferralViewModelFactory_Factory(fetchBrandColorThemeProvider, fetchCampaignProvider, verifyReferralProvider, authorizeReferralProvider, memberIdProvider);
    }

    /**
     * Takes already-resolved values, so a caller can build the object without providers. The
     * argument order follows the constructor exactly.
     */
    public static ReferralViewModelFactory newInstance(
            FetchBrandColorTheme fetchBrandColorTheme, FetchCampaign fetchCampaign,
            VerifyReferral verifyReferral, AuthorizeReferral authorizeReferral, String memberId) {
        return new ReferralViewModelFactory(fetchBrandColorTheme, fetchCampaign, verifyReferral, authorizeReferral, memberId);
    }

    @Override
    public ReferralViewModelFactory get() {
        // Each provider's get runs once per call, left to right, before the constructor runs. A
        // provider that throws stops construction.
        return newInstance(fetchBrandColorThemeProvider.get(), fetchCampaignProvider.get(), verifyReferralProvider.get(), authorizeReferralProvider.get(), memberIdProvider.get());
    }
}
