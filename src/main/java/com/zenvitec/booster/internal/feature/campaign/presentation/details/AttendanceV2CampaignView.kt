/*
 * Reuses the layout and bind of AttendanceCampaignView, but a button tap becomes a FetchUrl action
 * carrying the component's actionUrl, which the listener carries out.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.ComponentView

/** The attendance campaign's second form: its button reports a FetchUrl action. */
internal class AttendanceV2CampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : AttendanceCampaignView(context, attributeSet) {
    /**
     * Called from the base class's init, before this class's initialisers run.
     */
    override fun injectMembers() {
        BuzzBooster.getBuzzBoosterComponent().inject(this)
    }

    /**
     * This is an overload beside the base renderView. Each call replaces the click listener.
     */
    fun renderView(component: AttendanceComponent, actionListener: ComponentView.ActionListener, brandColorTheme: BrandColorTheme) {
        bind(component, brandColorTheme)
        actionButton.setOnClickListener { actionListener.onAction(ComponentView.Action.FetchUrl(component.action.actionUrl)) }
    }
}
