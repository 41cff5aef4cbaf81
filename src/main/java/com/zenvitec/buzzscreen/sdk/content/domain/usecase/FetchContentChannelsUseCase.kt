/*
 * Offers the repository fetch in two forms: a suspend call for coroutine callers and a callback
 * form for other callers. The callback form starts on the main dispatcher, runs the suspend fetch
 * on the IO dispatcher, and then reports the result back on main.
 */
package com.zenvitec.buzzscreen.sdk.content.domain.usecase

import com.zenvitec.buzzscreen.sdk.content.domain.ContentV1Repository
import com.zenvitec.buzzscreen.sdk.content.domain.model.ContentChannel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FetchContentChannelsUseCase @Inject constructor(
    private val contentV1Repository: ContentV1Repository
) {

    suspend fun execute(ids: String): Collection<ContentChannel> {
        return contentV1Repository.fetchChannels(ids)
    }

    fun execute(
        ids: String,
        onSuccess: (Collection<ContentChannel>) -> Unit,
        onFailure: (Throwable) -> Unit,
        onFinally: () -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    execute(ids)
                }
                onSuccess(result)
            } catch (e: Throwable) {
                onFailure(e)
            } finally {
                // This runs after onSuccess or onFailure, even if onSuccess throws, because the
                // catch above also catches that throw.
                onFinally()
            }
        }
    }
}
