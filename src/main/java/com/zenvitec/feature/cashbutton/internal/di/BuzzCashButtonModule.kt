/*
 * Dagger bindings that map the domain interfaces to concrete classes: CashButtonService resolves
 * to CashButtonServiceImpl, and NetworkService to RemoteDataSource.
 */
package com.zenvitec.feature.cashbutton.internal.di

import com.zenvitec.feature.cashbutton.internal.zenrovel.CashButtonServiceImpl
import com.zenvitec.feature.cashbutton.internal.data.RemoteDataSource
import com.zenvitec.feature.cashbutton.internal.domain.CashButtonService
import com.zenvitec.feature.cashbutton.internal.domain.NetworkService

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal interface BuzzCashButtonModule {
    @Binds
    fun bindCashButtonService(cashButtonServiceImpl: CashButtonServiceImpl): CashButtonService

    @Binds
    fun bindNetworkService(networkService: RemoteDataSource): NetworkService

    companion object {
        @Provides
        @Singleton
        fun provideCashButtonServiceImpl(): CashButtonServiceImpl = CashButtonServiceImpl(false)
    }
}
