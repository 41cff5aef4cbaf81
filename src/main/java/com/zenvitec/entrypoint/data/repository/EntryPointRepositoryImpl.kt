/*
 * Turns the entry point response into domain items and treats a missing list as empty.
 */
package com.zenvitec.entrypoint.data.repository

import com.zenvitec.entrypoint.BuzzEntryPointType
import com.zenvitec.entrypoint.data.remote.api.EntryPointApi
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.entrypoint.domain.repository.EntryPointRepository
import javax.inject.Inject

class EntryPointRepositoryImpl @Inject constructor(
    private val api: EntryPointApi,
) : EntryPointRepository {
    /**
     * Entries without an id or with a type this SDK does not know are left out.
     */
    override suspend fun getEntryPoints(): List<EntryPointItem> =
        api.getEntryPoints().entryPoints.orEmpty().mapNotNull { dto ->
            val type = BuzzEntryPointType.values().firstOrNull { it.name.equals(dto.type, ignoreCase = true) }
            // Type matching ignores case, so fab and Fab both map to FAB.
            if (dto.id == null || type == null) {
                null
            } else {
                // A missing name takes the id; for example, id promo with no name gets the name
                // promo.
                EntryPointItem(dto.id, dto.name ?: dto.id, type, dto.imageUrl, dto.link)
            }
        }
}
