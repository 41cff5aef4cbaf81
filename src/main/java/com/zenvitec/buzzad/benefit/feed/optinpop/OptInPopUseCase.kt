package com.zenvitec.buzzad.benefit.feed.optinpop

import android.content.Context
import android.content.Intent

/**
 * Lets the benefit hub offer Pop: [command] is null when Pop is not integrated.
 */
class OptInPopUseCase(
    private val command: OptInAndShowCommand?,
) {
    val isPopActivated: Boolean
        get() = command?.isPopActivated() ?: false

    val popState: PopState
        get() =
            when {
                command == null -> PopState.NOT_INTEGRATED
                command.isPopActivated() -> PopState.ACTIVE
                else -> PopState.INACTIVE
            }

    fun getOptInPopActivityIntent(context: Context): Intent? = command?.getOptInAndShowPopIntent(context)
}
