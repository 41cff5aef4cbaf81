package com.zenvitec.booster.internal.feature.component

import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/** A view that renders one campaign component and reports the user's actions on it. */
internal interface ComponentView {
    fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ActionListener?,
    )

    fun interface ActionListener {
        fun onAction(action: Action)
    }

    sealed class Action {
        /** Nothing to ask the server. */
        object Empty : Action()

        /** Ask the server to carry out the campaign action at url (e.g. attend today). */
        data class FetchUrl(val url: String) : Action()
    }
}
