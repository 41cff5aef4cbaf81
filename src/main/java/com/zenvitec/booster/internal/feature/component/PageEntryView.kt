/*
 * Shows one campaign entry as a tappable row with an optional label, a title and an icon loaded
 * from a URL, and opens a page when the row is tapped. The binding is inflated when the view is
 * built, but the navigator and image loader are injected only inside renderView, so renderView
 * must run before anything reads them.
 */
package com.zenvitec.booster.internal.feature.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.databinding.BstPageEntryViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

@SuppressLint("ViewConstructor")
internal class PageEntryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    ComponentView {
    /**
     * Property initializers run in declaration order, so this must stay above the binding, which
     * uses the inflater.
     */
    private val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Set by the injection call in renderView, not at construction; reading it before the first
     * render throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Inflated with attachToRoot true, so the layout's views become direct children of this
     * ConstraintLayout.
     */
    private val binding =
        BstPageEntryViewBinding.inflate(inflater, this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type stops rendering here with an exception, before any view is
        // touched.
        if (component !is PageEntryViewComponent) {
            throw Exception("PageEntryView needs PageEntryViewComponent")
        }

        this.layoutParams = layoutParams
        // Injection must come before the image loader call below and before any tap reaches the
        // navigator.
        BuzzBooster.getBuzzBoosterComponent().inject(this)

        binding.campaignLabelTextView.text = component.label
        // An empty label collapses its text view so it takes no space in the row.
        if (component.label.isEmpty()) {
            binding.campaignLabelTextView.visibility = GONE
        }

        binding.campaignNameTextView.text = component.title
        imageLoader.loadImage(binding.iconImageView, component.iconUrl)

        // The lambda reads from the component captured at this render, and any key other than the
        // three listed resolves to null.
        binding.root.setOnClickListener {
            // Resolves the extras of the opened page by key
            activityNavigator.navigate(
                context,
                { key ->
                    when (key) {
                        "destination" -> component.destination
                        "campaignId" -> component.campaignId
                        "deeplink" -> component.deepLink
                        else -> null
                    }
                },
            )
        }
    }
}
