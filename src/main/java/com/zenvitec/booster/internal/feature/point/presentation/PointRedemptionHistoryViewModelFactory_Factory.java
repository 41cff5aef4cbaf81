/*
 * Produces PointRedemptionHistoryViewModelFactory objects from four providers: the use cases that
 * fetch the point unit, the point redemption histories and the brand color theme, plus a point
 * type string. get() asks each provider once, in that order, and newInstance passes the four
 * results to the view model factory constructor. No instance is kept between calls.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit;

import javax.inject.Provider;

public final class PointRedemptionHistoryViewModelFactory_Factory implements Factory {
    private final Provider<FetchPointUnit> fetchPointUnitProvider;

    private final Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider;

    private final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

    private final Provider<String> pointTypeProvider;

    public PointRedemptionHistoryViewModelFactory_Factory(
            Provider<FetchPointUnit> fetchPointUnitProvider,
            Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider,
            Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
            Provider<String> pointTypeProvider) {
        this.fetchPointUnitProvider = fetchPointUnitProvider;
        this.fetchPointRedemptionHistoriesProvider = fetchPointRedemptionHistoriesProvider;
        this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
        // The providers are stored, not called, so nothing is fetched until get() runs.
        this.pointTypeProvider = pointTypeProvider;
    }

    public static PointRedemptionHistoryViewModelFactory_Factory create(
            Provider<FetchPointUnit> fetchPointUnitProvider,
            Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider,
            Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
            Provider<String> pointTypeProvider) {
        return new PointRedemptionHistoryViewModelFactory_Factory(fetchPointUnitProvider, fetchPointRedemptionHistoriesProvider, fetchBrandColorThemeProvider, pointTypeProvider);
    }

    /**
     * Callers that already hold the four dependencies can use this static method directly and skip
     * the providers.
     */
    public static PointRedemptionHistoryViewModelFactory newInstance(
            FetchPointUnit fetchPointUnit,
            FetchPointRedemptionHistories fetchPointRedemptionHistories,
            FetchBrandColorTheme fetchBrandColorTheme, String pointType) {
        return new PointRedemptionHistoryViewModelFactory(fetchPointUnit, fetchPointRedemptionHistories, fetchBrandColorTheme, pointType);
    }

    @Override
    public PointRedemptionHistoryViewModelFactory get() {
        // Arguments are evaluated left to right, so the point unit provider runs first and the
        // point type provider last. A provider that throws stops construction before the later
        // ones are queried.
        return newInstance(fetchPointUnitProvider.get(), fetchPointRedemptionHistoriesProvider.get(), fetchBrandColorThemeProvider.get(), pointTypeProvider.get());
    }
}
