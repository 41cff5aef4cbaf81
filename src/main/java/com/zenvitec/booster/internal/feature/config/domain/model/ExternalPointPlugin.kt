package com.zenvitec.booster.internal.feature.config.domain.model

import java.io.Serializable

/** Whether the host app's own point can be exchanged in the SDK, and on which page. */
sealed class ExternalPointPlugin : Serializable {
    data class Enabled(val landingUrl: String) : ExternalPointPlugin()

    object Disabled : ExternalPointPlugin() {
        private fun readResolve(): Any = Disabled
    }
}
