/*
 * Callable wrapper returning the remote config's auto-refresh flag as a Single, adding no caching
 * or default.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository

class IsAutoRefreshEnabledOnUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    operator fun invoke(): Single<Boolean> = remoteConfigRepository.isAutoRefreshEnabled()
}
