/*
 * Stores the config under a single data store key, so each save replaces the previous one. A fetch
 * is answered with whatever is stored, without asking a server, and the unit id is not used.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.source.local

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.preview.data.CustomPreviewMessageConfigDataSource
import com.zenvitec.buzzad.benefit.pop.preview.domain.CustomPreviewMessageRepository
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig
import javax.inject.Inject

/**
 * The last config fetched, kept in the pop's data store; fetching answers from it when there is one.
 */
class CustomPreviewMessageConfigLocalDataSource @Inject constructor(
    private val dataStore: DataStore,
) : CustomPreviewMessageConfigDataSource {
    override fun fetchConfig(unitId: String, onFetchedListener: CustomPreviewMessageRepository.OnFetchedListener) {
        // With nothing stored the listener is never called, so the caller gets no answer at all.
        loadConfig()?.let { onFetchedListener.onSuccess(it) }
    }

    override fun saveConfig(config: CustomPreviewMessageConfig) {
        dataStore.set(KEY_CONFIG, config)
    }

    override fun loadConfig(): CustomPreviewMessageConfig? = dataStore.get(KEY_CONFIG, CustomPreviewMessageConfig::class.java)

    private companion object {
        const val KEY_CONFIG = "custom-preview-message-config"
    }
}
