/*
 * Declares the contract for loading content channels from an ids string.
 */
package com.zenvitec.buzzscreen.sdk.content.domain

import com.zenvitec.buzzscreen.sdk.content.domain.model.ContentChannel

interface ContentV1Repository {
    suspend fun fetchChannels(ids: String): Collection<ContentChannel>
}
