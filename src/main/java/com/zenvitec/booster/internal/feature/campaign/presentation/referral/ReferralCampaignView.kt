/*
 * Shows a referral campaign's title, description and the user's own code in the brand's primary
 * colour. Its button opens ReferralActivity for the component's campaign, where a friend's code is
 * entered.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralComponent

/** A referral campaign: the user's own code to share, and the way to enter a friend's code. */
internal class ReferralCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)
    private val codeView = TextView(context)
    private val enterCodeButton = Button(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(descriptionView)
        addView(codeView)
        addView(enterCodeButton)
    }

    fun renderView(component: ReferralComponent, brandColorTheme: BrandColorTheme) {
        titleView.text = component.title
        descriptionView.text = component.description
        codeView.text = component.referralCode
        codeView.setTextColor(brandColorTheme.getPrimaryColor(context))
        enterCodeButton.setText(R.string.bst_referral_enter_code)
        // The listener captures this component, so each renderView replaces it with the latest
        // campaign id.
        enterCodeButton.setOnClickListener { ReferralActivity.startActivity(context, component.campaignId) }
    }
}
