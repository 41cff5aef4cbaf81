package com.zenvitec.adhours.main.store.pointconversion.domain.usecase

import com.zenvitec.adhours.main.store.pointconversion.domain.repository.PointConversionRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetUserPointUseCase @Inject constructor(
    private val pointConversionRepository: PointConversionRepository
) {
    /**
     * Returns the repository flow directly, without caching or transformation.
     */
    fun execute(): Flow<Int> {
        return pointConversionRepository.load()
    }
}
