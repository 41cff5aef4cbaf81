package com.zenvitec.buzzad.benefit.pop.preview.data

import com.zenvitec.buzzad.benefit.pop.preview.domain.CustomPreviewMessageRepository
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig

/**
 * Where a custom preview message config comes from: the device's copy or the server.
 */
interface CustomPreviewMessageConfigDataSource {
    fun fetchConfig(unitId: String, onFetchedListener: CustomPreviewMessageRepository.OnFetchedListener)

    fun saveConfig(config: CustomPreviewMessageConfig)

    fun loadConfig(): CustomPreviewMessageConfig?
}
