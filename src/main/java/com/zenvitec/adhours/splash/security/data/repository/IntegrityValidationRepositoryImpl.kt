/*
 * Repository that sends validation to the remote data source and signature retrieval to the local
 * one. Both Singles subscribe on the io scheduler and deliver results on the Android main thread.
 */
package com.zenvitec.adhours.splash.security.data.repository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.zenvitec.adhours.splash.security.data.datasource.IntegrityValidationDatasource
import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult
import com.zenvitec.adhours.splash.security.domain.repository.IntegrityValidationRepository

/**
 * Both parameters have the same interface type, so swapping them still compiles. Each call would
 * then reach a method that throws UnsupportedOperationException.
 */
class IntegrityValidationRepositoryImpl(
    private val localDatasource: IntegrityValidationDatasource,
    private val remoteDatasource: IntegrityValidationDatasource,
) : IntegrityValidationRepository {
    override fun validateIntegrity(signature: String): Single<IntegrityValidationResult> {
        return remoteDatasource.validateIntegrity(signature)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSignature(): Single<String> {
        return localDatasource.getSignature()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
