/*
 * Use case that returns the user's in-app messages straight from InAppMessageRepository, with no
 * further filtering.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import io.reactivex.Single
import javax.inject.Inject

class FetchInAppMessages @Inject constructor(
    private val repository: InAppMessageRepository,
) {
    operator fun invoke(userId: String): Single<List<InAppMessage>> = repository.fetchInAppMessages(userId)
}
