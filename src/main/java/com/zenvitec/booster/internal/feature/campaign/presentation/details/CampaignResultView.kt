/*
 * Shows a campaign result as image, title and message in a column. renderView fills them from a
 * ResultComponent, and its wasEnteredPage flag decides whether the message appears.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.ResultComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/** A finished campaign's result; its message shows on the first visit of the page only. */
internal class CampaignResultView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    @Inject
    lateinit var imageLoader: ImageLoader

    private val imageView = ImageView(context)
    private val titleView = TextView(context)
    private val messageView = TextView(context)

    init {
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        orientation = VERTICAL
        addView(imageView)
        addView(titleView)
        addView(messageView)
    }

    fun renderView(component: ResultComponent, wasEnteredPage: Boolean) {
        titleView.text = component.title
        messageView.text = component.message
        // GONE takes the message out of the layout and leaves no blank gap. wasEnteredPage true
        // hides it; false shows it.
        messageView.visibility = if (wasEnteredPage) View.GONE else View.VISIBLE
        // An empty image URL starts no load, leaving the image view blank.
        if (component.imageUrl.isNotEmpty()) {
            imageLoader.loadImageIntoAmbiguousSizeImage(imageView, component.imageUrl)
        }
    }
}
