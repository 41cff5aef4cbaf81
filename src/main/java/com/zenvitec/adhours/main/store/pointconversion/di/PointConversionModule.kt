package com.zenvitec.adhours.main.store.pointconversion.di

import com.zenvitec.adhours.main.store.pointconversion.data.repository.PointConversionRepositoryImpl
import com.zenvitec.adhours.main.store.pointconversion.data.source.PointConversionRemoteDataSource
import com.zenvitec.adhours.main.store.pointconversion.domain.repository.PointConversionRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Hilt module that supplies PointConversionRepository inside the ViewModel component. It builds
 * PointConversionRepositoryImpl from the injected remote data source. The provider has no scope
 * annotation, so each injection gets a new instance.
 */
@Module
@InstallIn(ViewModelComponent::class)
object PointConversionModule {
    @Provides
    fun provideUserRewardRepository(dataSource: PointConversionRemoteDataSource): PointConversionRepository {
        return PointConversionRepositoryImpl(dataSource)
    }
}
