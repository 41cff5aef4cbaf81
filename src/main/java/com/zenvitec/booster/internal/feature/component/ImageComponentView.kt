/*
 * Shows an ImageComponent as a single image view whose size follows the loaded image rather than a
 * fixed box. renderView checks the type, injects the loader, applies the caller's layout params
 * and starts the load. The view has no children, so a later call simply loads the new URL into the
 * same view.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ImageComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/** An image of a campaign page, at its own proportions. */
internal class ImageComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : AppCompatImageView(context, attributeSet), ComponentView {
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type throws, so callers must route only ImageComponent here.
        if (component !is ImageComponent) {
            throw Exception("ImageComponentView needs ImageComponent")
        }
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        this.layoutParams = layoutParams
        // Sizing to the image is left to the image loader.
        imageLoader.loadImageIntoAmbiguousSizeImage(this, component.imageUrl)
    }
}
