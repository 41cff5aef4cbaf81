/*
 * Lays out its two views in code rather than from XML: the icon in a fixed 48 dp square, then the
 * title at wrap-content size. The title can come from a string resource, a plain string or a
 * campaign component. Clicks are handled on the icon only, not on the whole bar.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent

/**
 * The SDK screens' title bar: a back icon and a title.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val iconView = ImageView(context).apply { setImageResource(R.drawable.bst_ic_back) }
    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        // Added first, so the icon sits before the title; 48 dp is 144 px at density 3.
        addView(iconView, LayoutParams(48.toPxInt(context), 48.toPxInt(context)))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(@StringRes titleResId: Int) {
        titleView.setText(titleResId)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    /** A campaign's own toolbar title, when the campaign gives one. */
    fun setToolbarComponent(toolbarComponent: ToolbarComponent?) {
        // A null component leaves the current title as it is.
        toolbarComponent?.let { setTitle(it.title) }
    }

    fun setIconOnClickListener(listener: OnClickListener) {
        iconView.setOnClickListener(listener)
    }
}
