package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import java.io.Serializable

/**
 * The host app's brand colour, as set in the booster console (#RRGGBB); the SDK's default
 * colour when it is unset or unreadable.
 */
data class BrandColorTheme(
    val primaryColor: String?,
) : Serializable {
    fun getPrimaryColor(context: Context): Int =
        primaryColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: ContextCompat.getColor(context, R.color.bst_primary)
}
