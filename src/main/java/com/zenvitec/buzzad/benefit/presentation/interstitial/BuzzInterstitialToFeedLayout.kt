/*
 * Inflates a navigation row with an icon and a title into this LinearLayout, then tints both with
 * the current theme's primary color. The theme starts as the global theme. setBuzzAdTheme swaps it
 * and repaints at once, so callers can restyle the view after it has been created.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal

class BuzzInterstitialToFeedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Starts as the shared global theme until setBuzzAdTheme replaces it.
     */
    private var theme: ZenvitecThemeInternal<*> = BuzzThemeInternal.globalTheme

    private val rootView = View.inflate(context, R.layout.buzz_interstitial_view_interstitial_ad_link, this)
    private val iconView = rootView.findViewById<ImageView>(R.id.navigationIcon)
    private val titleView = rootView.findViewById<TextView>(R.id.navigationTitleText)

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the view lookups;
     * otherwise applyTheme would read uninitialized views.
     */
    init {
        applyTheme()
    }

    private fun applyTheme() {
        val color = theme.colorPrimary()
        // The drawable is wrapped and mutated so the tint changes only this view's copy, not other
        // views that share the same drawable resource; SRC_ATOP keeps the icon's shape and
        // replaces its color.
        DrawableCompat.wrap(iconView.drawable).mutate().apply {
            DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_ATOP)
            DrawableCompat.setTint(this, color)
        }
        titleView.setTextColor(color)
    }

    fun setBuzzAdTheme(buzzAdTheme: BuzzInterstitialThemeInternal) {
        theme = buzzAdTheme
        applyTheme()
    }
}
