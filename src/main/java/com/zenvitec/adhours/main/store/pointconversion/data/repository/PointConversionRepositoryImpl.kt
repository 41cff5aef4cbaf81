/*
 * Repository that hands both calls to the remote data source. It passes the balance through
 * unchanged and turns the conversion response into the domain result. Nothing is cached, so each
 * call returns a fresh Single from the data source.
 */
package com.zenvitec.adhours.main.store.pointconversion.data.repository

import io.reactivex.rxjava3.core.Single
import com.zenvitec.adhours.main.store.pointconversion.data.model.PointConversionResultResponse
import com.zenvitec.adhours.main.store.pointconversion.data.source.PointConversionRemoteDataSource
import com.zenvitec.adhours.main.store.pointconversion.domain.model.PointConversionRequest
import com.zenvitec.adhours.main.store.pointconversion.domain.model.PointConversionResult
import com.zenvitec.adhours.main.store.pointconversion.domain.repository.PointConversionRepository
import javax.inject.Inject

class PointConversionRepositoryImpl @Inject constructor(
    private val rewardRemoteDataSource: PointConversionRemoteDataSource
) : PointConversionRepository {
    override fun load(): Single<Int> = rewardRemoteDataSource.load()

    override fun convertToExternalPoint(request: PointConversionRequest): Single<PointConversionResult> {
        // map runs only on success, so errors from the data source reach the subscriber unchanged.
        return rewardRemoteDataSource.convertToExternalPoint(request).map { it.toResult() }
    }

    /**
     * This copies field by field, and the response's succeedMessage becomes the domain
     * successMessage.
     */
    private fun PointConversionResultResponse.toResult(): PointConversionResult {
        return PointConversionResult(
            successMessage = this.succeedMessage,
            providerHistoryUrl = this.providerHistoryUrl
        )
    }
}
