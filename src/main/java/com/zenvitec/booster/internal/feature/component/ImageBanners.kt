/*
 * Renders an ImageBannersComponent as a vertical stack, with one ImageView per banner in list
 * order, each image loaded to fit. A tap on a banner calls ActivityNavigator with a key lookup.
 * The keys "campaignId", "deeplink" and "destination" map to that banner's fields, and any other
 * key maps to null. Old children are removed first, so rendering again replaces the banners.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ImageBannersComponent
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/** Image banners of a campaign page; a tap opens the banner's target. */
internal class ImageBanners @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet), ComponentView {
    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is ImageBannersComponent) {
            throw Exception("ImageBanners needs ImageBannersComponent")
        }
        // Injection on each render means both navigator and loader are unset until the first
        // renderView.
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        this.layoutParams = layoutParams
        orientation = VERTICAL
        removeAllViews()
        component.banners.forEach { banner ->
            val imageView = ImageView(context)
            imageLoader.loadImageToFit(imageView, banner.imageUrl)
            // Each listener captures its own banner, so a tap opens that banner's target and not
            // the last one added.
            imageView.setOnClickListener {
                // Which keys are asked, and how a target is chosen from the answers, is decided by
                // ActivityNavigator; this lambda only answers them.
                activityNavigator.navigate(context) { key ->
                    when (key) {
                        "campaignId" -> banner.campaignId
                        "deeplink" -> banner.deepLink
                        "destination" -> banner.destination
                        else -> null
                    }
                }
            }
            addView(imageView)
        }
    }
}
