/*
 * Lays out an attendance campaign as a vertical column: title, description, a row of day cells and
 * one action button. bind fills these from the component and brand theme, and
 * AttendanceV2CampaignView reuses it. renderView adds the click handling on top of bind. Injection
 * runs from init through the open injectMembers, so a subclass can supply its own.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/** An attendance campaign: its calendar of days and the button to attend today. */
internal open class AttendanceCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    @Inject
    lateinit var imageLoader: ImageLoader

    protected val titleView = TextView(context)
    protected val descriptionView = TextView(context)
    protected val calendarView = LinearLayout(context)
    protected val actionButton = Button(context)

    /**
     * injectMembers runs during this constructor, so a subclass override runs before the
     * subclass's own properties are initialised and must not read them.
     */
    init {
        injectMembers()
        orientation = VERTICAL
        addView(titleView)
        addView(descriptionView)
        addView(calendarView)
        addView(actionButton)
    }

    protected open fun injectMembers() {
        BuzzBooster.getBuzzBoosterComponent().inject(this)
    }

    protected fun bind(component: AttendanceComponent, brandColorTheme: BrandColorTheme) {
        titleView.text = component.title
        descriptionView.text = component.description
        // Clearing first lets bind run again without stacking cells. Each day gets a width of 0
        // with weight 1, so seven days share the row in sevenths.
        calendarView.removeAllViews()
        component.days.forEach { day ->
            calendarView.addView(CalendarCell(context).apply { bind(day, brandColorTheme) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        actionButton.text = component.action.buttonText
        actionButton.isEnabled = component.action.enabled
        actionButton.setBackgroundColor(brandColorTheme.getPrimaryColor(context))
    }

    fun renderView(component: AttendanceComponent, brandColorTheme: BrandColorTheme, onClickAction: () -> Unit) {
        bind(component, brandColorTheme)
        actionButton.setOnClickListener { onClickAction() }
    }
}
