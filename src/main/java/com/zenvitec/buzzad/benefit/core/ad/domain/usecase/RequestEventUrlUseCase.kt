/*
 * Passes a URL straight to the event URL repository. The call does not suspend and returns
 * nothing.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository
import javax.inject.Inject

class RequestEventUrlUseCase @Inject constructor(
    private val eventUrlRepository: EventUrlRepository
) {
    fun execute(url: String) {
        eventUrlRepository.request(url)
    }
}
