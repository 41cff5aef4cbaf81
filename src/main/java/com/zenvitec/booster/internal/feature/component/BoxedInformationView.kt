/*
 * Renders a BoxedInformationComponent as a vertical, rounded box on the subtle background colour.
 * The box holds an optional 24dp icon, then the title, then one text row per line. renderView
 * checks the component type, injects the image loader, styles the layout, and then clears and
 * rebuilds the children. Calling it again therefore replaces the content rather than appending to
 * it.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

/** A boxed note of a campaign page (e.g. its rules): an icon, a title and its lines. */
internal class BoxedInformationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet), ComponentView {
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type throws, so the caller must pair each component with its
        // matching view class.
        if (component !is BoxedInformationComponent) {
            throw Exception("BoxedInformationView needs BoxedInformationComponent")
        }
        // Injection happens on each render, not in the constructor, so imageLoader is set only
        // from the first renderView on.
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        this.layoutParams = layoutParams
        orientation = VERTICAL
        // Padding is 16dp left and right and 12dp top and bottom, converted to pixels for the
        // device density.
        setPadding(16.toPxInt(context), 12.toPxInt(context), 16.toPxInt(context), 12.toPxInt(context))
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
            cornerRadius = 8.toPxFloat(context)
        }
        // Clearing first keeps repeated renders from piling up, e.g. two renders of three lines
        // still show one title and three rows.
        removeAllViews()
        // With an empty iconUrl no ImageView is added at all, so no 24dp gap is left above the
        // title.
        if (component.iconUrl.isNotEmpty()) {
            addView(ImageView(context).also { imageLoader.loadImage(it, component.iconUrl) }, LayoutParams(24.toPxInt(context), 24.toPxInt(context)))
        }
        addView(TextView(context).apply { text = component.title })
        component.lines.forEach { line -> addView(TextView(context).apply { text = line }) }
    }
}
