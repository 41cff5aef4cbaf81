/*
 * Builds PointViewModelFactory objects. get() takes a FetchPoint use case and a point type string
 * from the two stored providers and passes them to the constructor through newInstance.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint;

import javax.inject.Provider;

public final class PointViewModelFactory_Factory implements Factory {
    private final Provider<FetchPoint> fetchPointProvider;

    private final Provider<String> pointTypeProvider;

    public PointViewModelFactory_Factory(Provider<FetchPoint> fetchPointProvider,
            Provider<String> pointTypeProvider) {
        this.fetchPointProvider = fetchPointProvider;
        this.pointTypeProvider = pointTypeProvider;
    }

    public static PointViewModelFactory_Factory create(Provider<FetchPoint> fetchPointProvider,
            Provider<String> pointTypeProvider) {
        return new PointViewModelFactory_Factory(fetchPointProvider, pointTypeProvider);
    }

    public static PointViewModelFactory newInstance(FetchPoint fetchPoint, String pointType) {
        return new PointViewModelFactory(fetchPoint, pointType);
    }

    @Override
    public PointViewModelFactory get() {
        // The FetchPoint provider is queried before the point type provider. Each call yields a
        // fresh view model factory built from whatever the providers return at that moment.
        return newInstance(fetchPointProvider.get(), pointTypeProvider.get());
    }
}
