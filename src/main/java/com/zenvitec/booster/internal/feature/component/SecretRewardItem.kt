/*
 * Renders a SecretRewardComponent as an image above a title, in one of two states. When revealed,
 * it shows the reward image and title and takes no clicks. When hidden, it shows a fixed secret
 * icon with the action's button text, and a click reports FetchUrl with the action URL. The view
 * never switches state by itself: it shows the revealed state only when renderView is called again
 * with an updated component.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.SecretRewardComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/** A hidden reward: a tap asks the server to reveal it (the action); once revealed, it shows. */
internal class SecretRewardItem @JvmOverloads constructor(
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
        if (component !is SecretRewardComponent) {
            throw Exception("SecretRewardItem needs SecretRewardComponent")
        }
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        this.layoutParams = layoutParams
        orientation = VERTICAL
        // Clearing first keeps re-renders from stacking a second image and title.
        removeAllViews()
        val imageView = ImageView(context)
        val titleView = TextView(context)
        if (component.revealed) {
            imageLoader.loadImage(imageView, component.imageUrl)
            titleView.text = component.title
            // The listener is removed explicitly because this view may earlier have been rendered
            // hidden, and that old click handler would otherwise still fire.
            setOnClickListener(null)
        } else {
            imageView.setImageResource(R.drawable.bst_ic_secret_reward)
            titleView.text = component.action.buttonText
            setOnClickListener {
                // A disabled action makes the tap do nothing, though the hidden icon and text
                // still show.
                if (component.action.enabled) {
                    // With a null listener the tap is silently dropped.
                    actionListener?.onAction(ComponentView.Action.FetchUrl(component.action.actionUrl))
                }
            }
        }
        addView(imageView)
        addView(titleView)
    }
}
