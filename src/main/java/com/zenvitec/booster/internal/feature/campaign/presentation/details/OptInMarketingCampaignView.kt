/*
 * Shows a marketing opt-in campaign as image, title, description and an agree button in a column.
 * renderView fills them and sets the button to open the action's URL through an ACTION_VIEW
 * intent. onDestroy cancels the image request.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/**
 * A marketing opt-in campaign: its image and terms; the button opens the page where the user
 * agrees (the action's URL) until the user has agreed.
 */
internal class OptInMarketingCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    @Inject
    lateinit var imageLoader: ImageLoader

    private val imageView = ImageView(context)
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)
    private val agreeButton = Button(context)

    init {
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        orientation = VERTICAL
        addView(imageView)
        addView(titleView)
        addView(descriptionView)
        addView(agreeButton)
    }

    fun renderView(component: OptInMarketingComponent, brandColorTheme: BrandColorTheme) {
        titleView.text = component.title
        descriptionView.text = component.description
        if (component.imageUrl.isNotEmpty()) {
            imageLoader.loadImageIntoAmbiguousSizeImage(imageView, component.imageUrl)
        }
        agreeButton.text = component.action.buttonText
        // For example, agreed true or a disabled action disables the button. Only not agreed
        // together with an enabled action enables it.
        agreeButton.isEnabled = !component.agreed && component.action.enabled
        agreeButton.setBackgroundColor(brandColorTheme.getPrimaryColor(context))
        agreeButton.setOnClickListener {
            try {
                // The URL goes to whichever app handles ACTION_VIEW for it. This view does not
                // record the agreement itself.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(component.action.actionUrl)))
            } catch (e: ActivityNotFoundException) {
                agreeButton.isEnabled = false
            }
        }
    }

    /** Stops the image load of a closing page. */
    fun onDestroy() {
        // Uses the application context's Glide request manager. clear cancels any pending load
        // into imageView and releases its resource.
        Glide.with(context.applicationContext).clear(imageView)
    }
}
