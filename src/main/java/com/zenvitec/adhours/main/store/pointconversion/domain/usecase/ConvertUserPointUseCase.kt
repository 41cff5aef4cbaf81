/*
 * Use case that hands a PointConversionRequest straight to the injected PointConversionRepository
 * and returns its Single unchanged. It adds no validation, scheduling or error handling, so
 * failures and threading are whatever the repository implementation provides.
 */
package com.zenvitec.adhours.main.store.pointconversion.domain.usecase

import com.zenvitec.adhours.main.store.pointconversion.domain.model.PointConversionRequest
import com.zenvitec.adhours.main.store.pointconversion.domain.model.PointConversionResult
import com.zenvitec.adhours.main.store.pointconversion.domain.repository.PointConversionRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ConvertUserPointUseCase @Inject constructor(
    private val pointConversionRepository: PointConversionRepository
) {

    fun execute(request: PointConversionRequest): Single<PointConversionResult> {
        return pointConversionRepository.convertToExternalPoint(request)
    }
}
