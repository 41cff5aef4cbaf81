/*
 * Draws a reward tile: an icon stacked above a label and centered, with an optional amount badge
 * in the brand's primary color pinned to the icon's top-right corner. init builds the children and
 * their constraints. renderView fills the icon, text and badge, sets the rounded background and
 * sends each tap to the action listener as an empty action. Every render sets the badge's
 * visibility explicitly, so a tile can be rendered again with different data.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class RewardButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context, attributeSet, defStyleAttr
), ComponentView {

    private val labelTextView = TextView(context)
    private val iconImageView = ImageView(context).apply {
        adjustViewBounds = true
    }
    private val amountTextView = TextView(context)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type stops rendering here, before the view is changed.
        if (component !is RewardButtonComponent) {
            throw Exception("RewardButton needs RewardButtonComponent")
        }
        this.layoutParams = layoutParams

        iconImageView.setImageResource(component.imageId)
        labelTextView.text = component.text
        // A non-empty amount gets a new pill background in the theme's primary color on each
        // render; an empty one hides the badge with INVISIBLE.
        if (component.amount.isNotEmpty()) {
            amountTextView.background =
                GradientDrawable().apply {
                    setColor(brandColorTheme.getPrimaryColor(context))
                    cornerRadius = 99.toPxFloat(context)
                }
            amountTextView.text = component.amount
            amountTextView.visibility = View.VISIBLE
        } else {
            amountTextView.visibility = View.INVISIBLE
        }
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
            cornerRadius = 8.toPxFloat(context)
        }

        // The listener is replaced on each render, so only the latest action listener receives
        // taps; a null listener makes taps do nothing.
        setOnClickListener {
            onButtonClicked(actionListener = actionListener, view = it)
        }
    }

    private fun onButtonClicked(actionListener: ComponentView.ActionListener?, view: View) {
        actionListener?.onAction(ComponentView.Action.Empty)
    }

    /**
     * Although it appears after renderView, this block runs during construction after the three
     * view properties above are created, so they already exist here.
     */
    init {
        val imageId = ViewCompat.generateViewId()
        val labelId = ViewCompat.generateViewId()

        iconImageView.id = imageId
        labelTextView.id = labelId
        // The icon and the label form a packed vertical chain centered between the parent's top
        // and bottom, with 12dp above the 32dp-tall icon and 12dp below the label.
        addView(
            iconImageView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                32.toPxInt(context)
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToTop = labelId
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                verticalChainStyle = LayoutParams.CHAIN_PACKED
                topMargin = 12.toPxInt(context)
            }
        )
        addView(
            labelTextView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topToBottom = imageId
                bottomToBottom = LayoutParams.PARENT_ID
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                bottomMargin = 12.toPxInt(context)
            }
        )
        labelTextView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))
            textSize = 14.0f
        }

        addView(
            amountTextView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Aligning the badge's top and right edges to the icon's makes it overlap the
                // icon's top-right corner.
                topToTop = imageId
                rightToRight = imageId
            }
        )
        amountTextView.apply {
            setTextColor(Color.WHITE)
            textSize = 12.0f
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            // With a fixed 16dp height, a 16dp minimum width and 4dp side padding, a one-character
            // amount shows as a small round badge, and longer amounts stretch into a pill.
            height = 16.toPxInt(context)
            minimumWidth = 16.toPxInt(context)
            setPadding(4.toPxInt(context), 0, 4.toPxInt(context), 0)
        }
    }
}
