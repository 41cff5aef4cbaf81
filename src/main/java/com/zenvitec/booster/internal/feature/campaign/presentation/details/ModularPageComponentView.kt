/*
 * Renders a modular page as a column of child views, one per known component, in the page's order.
 * createView rebuilds every child and remembers the page in shown. updateView reads the secret
 * rewards revealed on that remembered page before rebuilding, so the dialog appears only for a
 * reward that is newly revealed. The listener set beforehand hears of the dialog's dismissal.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ImageBannersComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ImageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.SecretRewardComponent
import com.zenvitec.booster.internal.feature.component.BoxedInformationView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageBanners
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.RewardButton
import com.zenvitec.booster.internal.feature.component.RewardButtonComponent
import com.zenvitec.booster.internal.feature.component.SecretRewardItem
import com.zenvitec.booster.internal.feature.component.TransparentButton
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent

/**
 * A page built of components, top to bottom, each by its ComponentView. When an update reveals a
 * secret reward, the reward message dialog tells the user of it.
 */
internal class ModularPageComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    /**
     * Null until set. The dialog still shows, but reports its dismissal to no one.
     */
    private var rewardMessageDialogListener: CampaignRewardMessageDialog.CampaignRewardMessageDialogListener? = null
    /**
     * The page drawn last by createView; null before the first call.
     */
    private var shown: ModularPageComponent? = null

    init {
        orientation = VERTICAL
    }

    fun setRewardMessageDialogListener(listener: CampaignRewardMessageDialog.CampaignRewardMessageDialogListener) {
        rewardMessageDialogListener = listener
    }

    fun createView(component: ModularPageComponent, actionListener: ComponentView.ActionListener, brandColorTheme: BrandColorTheme) {
        // No view is reused: each call drops all children and builds new ones.
        removeAllViews()
        // Components that viewFor does not know are skipped. Each view that viewFor returns must
        // implement ComponentView, or the cast throws.
        component.components.forEach { child ->
            val view = viewFor(child) ?: return@forEach
            (view as ComponentView).renderView(
                child,
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                brandColorTheme,
                actionListener,
            )
            addView(view)
        }
        shown = component
    }

    fun updateView(component: ModularPageComponent, actionListener: ComponentView.ActionListener, brandColorTheme: BrandColorTheme) {
        // Titles of the secret rewards already revealed on the previous page. On the first call
        // this is empty, so any revealed reward counts as new.
        val revealedBefore = shown?.components.orEmpty().filterIsInstance<SecretRewardComponent>().filter { it.revealed }.map { it.title }
        createView(component, actionListener, brandColorTheme)
        // For example, if A was revealed and B hidden, and now both are revealed, the dialog shows
        // B's title. Only the first new reward gets a dialog. Rewards are matched by title, so one
        // sharing a title with an earlier revealed reward shows none.
        component.components.filterIsInstance<SecretRewardComponent>()
            .firstOrNull { it.revealed && it.title !in revealedBefore }
            ?.let { CampaignRewardMessageDialog(context, rewardMessageDialogListener).show(it.title) }
    }

    /**
     * Maps each known component type to a fresh view of its kind; any other type gives null.
     */
    private fun viewFor(component: CampaignComponent): View? = when (component) {
        is PageEntryViewComponent -> PageEntryView(context)
        is TransparentButtonComponent -> TransparentButton(context)
        is RewardButtonComponent -> RewardButton(context)
        is ImageComponent -> ImageComponentView(context)
        is BoxedInformationComponent -> BoxedInformationView(context)
        is ImageBannersComponent -> ImageBanners(context)
        is SecretRewardComponent -> SecretRewardItem(context)
        else -> null
    }
}
