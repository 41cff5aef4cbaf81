/*
 * Renders a TransparentButtonComponent as centred text in the brand's primary colour, with 16dp
 * side and 8dp top and bottom padding. A click always reports an action. An empty actionUrl
 * reports Empty, and any other value reports FetchUrl with that URL. Unlike the other component
 * views it uses no injected helpers.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

/** A text button in the brand colour, without a background. */
internal class TransparentButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attributeSet, defStyleAttr), ComponentView {
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type throws.
        if (component !is TransparentButtonComponent) {
            throw Exception("TransparentButton needs TransparentButtonComponent")
        }
        this.layoutParams = layoutParams
        gravity = Gravity.CENTER
        setPadding(16.toPxInt(context), 8.toPxInt(context), 16.toPxInt(context), 8.toPxInt(context))
        text = component.title
        setTextColor(brandColorTheme.getPrimaryColor(context))
        setOnClickListener {
            // For example, actionUrl "" gives Action.Empty, and actionUrl "a" gives FetchUrl("a").
            actionListener?.onAction(
                if (component.actionUrl.isEmpty()) ComponentView.Action.Empty else ComponentView.Action.FetchUrl(component.actionUrl),
            )
        }
    }
}
