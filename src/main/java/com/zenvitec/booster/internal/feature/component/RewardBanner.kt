/*
 * Draws a pill-shaped reward banner: on the left either an icon or a chip-style type label, then a
 * one-line description, and a chevron on the right. Every child view is built in code and placed
 * with ConstraintLayout constraints in init. renderView only chooses which left-hand view is
 * visible and sets the texts, so it can run again on the same instance. The icon and the type
 * label share one FrameLayout, so the description's left edge follows whichever of them is
 * visible.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class RewardBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Wraps its content, so its width is that of the visible child; with both children GONE it
     * measures to zero and the description starts 20dp plus 8dp, that is 28dp, from the left edge.
     */
    private val container = FrameLayout(context)
    private val typeLabel =
        TextView(context).apply {
            background =
                GradientDrawable().apply {
                    setColor(ContextCompat.getColor(context, R.color.bst_background_chip))
                    // GradientDrawable clamps the radius to half of the shape's smaller side, so
                    // 99dp gives fully rounded ends on any chip under 198dp tall.
                    cornerRadius = 99.toPxFloat(context)
                }
            // Each dp value is converted to pixels as a float and then truncated to an Int.
            setPadding(
                12.toPxFloat(context).toInt(),
                4.toPxFloat(context).toInt(),
                12.toPxFloat(context).toInt(),
                4.toPxFloat(context).toInt(),
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.bst_text_overlay,
                ),
            )
            maxLines = 1
            textSize = 14.0f
            // Stays hidden until renderView chooses the type label over the icon.
            visibility = View.GONE
        }
    private val descriptionLabel =
        TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.bst_text_title))
            maxLines = 1
            textSize = 14.0f
            // Together with the zero-width constraint below, long text is cut with an ellipsis
            // before it reaches the chevron.
            ellipsize = TextUtils.TruncateAt.END
        }
    /**
     * The container gives it a fixed 24dp height, and adjustViewBounds lets its wrap-content width
     * follow the image's aspect ratio.
     */
    private val iconImageView =
        ImageView(context).apply {
            visibility = View.GONE
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    private val chevronImageView =
        ImageView(context).apply {
            setImageResource(R.drawable.bst_ic_chevron_right)
            setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.bst_text_supportive,
                ),
            )
        }

    init {
        background =
            GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
                cornerRadius = 99.toPxFloat(context)
            }

        // Ids are needed because the description's constraints refer to the container and the
        // chevron by id.
        val chevronImageId = ViewCompat.generateViewId()
        val containerId = ViewCompat.generateViewId()

        chevronImageView.id = chevronImageId
        container.id = containerId

        container.addView(
            typeLabel,
            FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            },
        )
        container.addView(
            iconImageView,
            FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 24.toPxInt(context)).apply {
                gravity = Gravity.CENTER
            },
        )

        addView(
            container,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                leftToLeft = LayoutParams.PARENT_ID
                leftMargin = 20.toPxInt(context)
            },
        )
        addView(
            chevronImageView,
            LayoutParams(
                16.toPxInt(context),
                16.toPxInt(context),
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                rightMargin = 20.toPxInt(context)
            },
        )
        // A width of 0 means match constraints: the label spans from 8dp after the container's
        // right edge to the chevron's left edge.
        addView(
            descriptionLabel,
            LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                leftToRight = container.id
                rightToLeft = chevronImageView.id
                leftMargin = 8.toPxInt(context)
                horizontalBias = 0.0f
            },
        )
    }

    /**
     * Both left views are reset to GONE first, so a second render does not leave the previous
     * choice showing. imageId takes priority over type, and when both are null neither view is
     * shown.
     */
    fun renderView(component: RewardBannerComponent) {
        iconImageView.visibility = View.GONE
        typeLabel.visibility = View.GONE
        if (component.imageId != null) {
            iconImageView.visibility = View.VISIBLE
            iconImageView.setImageResource(component.imageId)
        } else if (component.type != null) {
            typeLabel.visibility = View.VISIBLE
            typeLabel.text = component.type
        }
        descriptionLabel.text = component.description
    }
}
