/*
 * Source of entry point items; it suspends while they are fetched.
 */
package com.zenvitec.entrypoint.domain.repository

import com.zenvitec.entrypoint.domain.model.EntryPointItem

interface EntryPointRepository {
    suspend fun getEntryPoints(): List<EntryPointItem>
}
