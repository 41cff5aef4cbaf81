/*
 * Plain data for a pop-up: title, label, button text, image URL.
 */
package com.zenvitec.booster.internal.feature.component

internal data class PopUpComponent(
    val title: String,
    val label: String,
    val buttonText: String,
    val imageUrl: String,
)
