/*
 * Injectable single step that returns the repository's entry points unchanged. As an operator
 * invoke, its instance is called like a function.
 */
package com.zenvitec.entrypoint.domain.usecase

import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.entrypoint.domain.repository.EntryPointRepository
import javax.inject.Inject

class GetEntryPointsUseCase @Inject constructor(
    private val repository: EntryPointRepository,
) {
    suspend operator fun invoke(): List<EntryPointItem> = repository.getEntryPoints()
}
