/*
 * Adds a Modifier extension that makes an element clickable without a ripple or any press
 * indication, by passing a null indication to clickable.
 */
package com.zenvitec.adhours.common.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(onClick: () -> Unit = {}) = composed {
    // Remembered so the same interaction source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

        clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {
            onClick()
        }
    )
}
