package com.zenvitec.buzzad.benefit.pop.preview.domain

import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessage
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig

/**
 * The pop unit's custom preview message: refreshes its config when it is due and hands out the
 * message only while its capping allows, counting each one handed out and each click.
 */
class CustomPreviewMessageUseCase(
    private val unitId: String,
    private val repository: CustomPreviewMessageRepository,
) {
    fun fetchConfigIfNeeded() {
        if (repository.shouldUpdate()) {
            repository.fetchConfig(unitId, object : CustomPreviewMessageRepository.OnFetchedListener {
                override fun onSuccess(config: CustomPreviewMessageConfig) = Unit
            })
        }
    }

    /**
     * The message to show now, or null; a message handed out counts as an impression.
     */
    fun getCustomPreviewMessage(nowInMillis: Long): CustomPreviewMessage? {
        if (!repository.canShowCustomPreviewMessage(nowInMillis)) return null
        val config = repository.loadConfig() ?: return null
        repository.saveLastShownTime(nowInMillis)
        repository.increaseDailyImpressionCount()
        repository.increaseImpressionCount()
        repository.increaseTotalImpressionCount()
        return CustomPreviewMessage(config.message, config.landingUrl, config.iconUrl)
    }

    fun onClicked() {
        repository.increaseDailyClickCount()
        repository.increaseClickCount()
        repository.increaseTotalClickCount()
    }
}
