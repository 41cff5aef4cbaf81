package com.zenvitec.adhours.main.store.pointconversion.domain.repository

import com.zenvitec.adhours.main.store.pointconversion.domain.model.PointConversionRequest
import com.zenvitec.adhours.main.store.pointconversion.domain.model.PointConversionResult
import kotlinx.coroutines.flow.Flow

interface PointConversionRepository {

    /**
     * Emits the user's point amount; GetUserPointUseCase passes this flow on unchanged.
     */
    fun load(): Flow<Int>

    fun convertToExternalPoint(request: PointConversionRequest): Flow<PointConversionResult>
}
