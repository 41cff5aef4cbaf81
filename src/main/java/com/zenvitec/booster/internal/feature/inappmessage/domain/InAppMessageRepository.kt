/*
 * Contract for loading a user's in-app messages as a Single.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import io.reactivex.Single

interface InAppMessageRepository {
    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>>
}
