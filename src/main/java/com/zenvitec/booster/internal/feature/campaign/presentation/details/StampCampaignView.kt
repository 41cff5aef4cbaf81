/*
 * Shows a stamp campaign as title, stamp image, a collected-of-total count and an action button. A
 * tap is not handled here; it goes to the ActionListener as a FetchUrl action with the action's
 * URL.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/** A stamp campaign: the stamps collected of the total, and the button to collect one. */
internal class StampCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    @Inject
    lateinit var imageLoader: ImageLoader

    private val titleView = TextView(context)
    private val stampImageView = ImageView(context)
    private val countView = TextView(context)
    private val actionButton = Button(context)

    init {
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        orientation = VERTICAL
        addView(titleView)
        addView(stampImageView)
        addView(countView)
        addView(actionButton)
    }

    fun renderView(component: StampComponent, actionListener: ComponentView.ActionListener, brandColorTheme: BrandColorTheme) {
        titleView.text = component.title
        // For example, 3 collected of 10 shows "3 / 10".
        countView.text = "${component.stampCount} / ${component.stampTotal}"
        countView.setTextColor(brandColorTheme.getPrimaryColor(context))
        // An empty stamp image URL starts no load.
        if (component.stampImageUrl.isNotEmpty()) {
            imageLoader.loadImage(stampImageView, component.stampImageUrl)
        }
        actionButton.text = component.action.buttonText
        // Enabled only while the action is enabled and stamps remain. 9 of 10 enables it, 10 of 10
        // disables it, and a total of 0 never enables it.
        actionButton.isEnabled = component.action.enabled && component.stampCount < component.stampTotal
        // Each renderView replaces the listener, so a tap uses the URL of the last bound
        // component.
        actionButton.setOnClickListener { actionListener.onAction(ComponentView.Action.FetchUrl(component.action.actionUrl)) }
    }
}
