/*
 * Use case that returns the repository's load() Single as is, so the Int it emits and any error
 * come straight from the injected PointConversionRepository.
 */
package com.zenvitec.adhours.main.store.pointconversion.domain.usecase

import com.zenvitec.adhours.main.store.pointconversion.domain.repository.PointConversionRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserPointUseCase @Inject constructor(
    private val pointConversionRepository: PointConversionRepository
) {
    fun execute(): Single<Int> {
        return pointConversionRepository.load()
    }
}
