/*
 * Loads a view and its controller by handing the params to the bound VideoViewService; the type
 * arguments must match that binding, or Dagger cannot inject this use case.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService
import javax.inject.Inject

class LoadVideoViewUseCase<Context, View> @Inject constructor(
    private val viewService: VideoViewService<Context, View>
) {
    suspend fun execute(params: LoadVideoViewParams<Context>): Pair<View, VideoController> =
        viewService.loadView(params)
}
