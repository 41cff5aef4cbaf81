/*
 * Builds the player view for a saved ad together with the VideoController that drives it,
 * suspending while it loads.
 */
package com.zenvitec.lib.covi.internal.domain.service

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoController

interface VideoViewService<Context, View> {
    suspend fun loadView(loadVideoViewParams: LoadVideoViewParams<Context>): Pair<View, VideoController>
}
