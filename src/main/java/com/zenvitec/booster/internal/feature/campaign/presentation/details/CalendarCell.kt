/*
 * Draws one attendance day as a column of day number, reward icon and reward text. bind fills
 * these per day and marks attended days through the selected state and the brand's primary colour.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceDay
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

/** One day of an attendance calendar: its number, reward icon and reward; attended days in the brand colour. */
internal class CalendarCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    @Inject
    lateinit var imageLoader: ImageLoader

    private val dayView = TextView(context).apply { gravity = Gravity.CENTER }
    private val iconView = ImageView(context)
    private val rewardView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        orientation = VERTICAL
        addView(dayView)
        // The icon is a 24-by-24 square, in units converted by toPxInt, centred in the column.
        addView(iconView, LayoutParams(24.toPxInt(context), 24.toPxInt(context)).apply { gravity = Gravity.CENTER })
        addView(rewardView)
    }

    fun bind(day: AttendanceDay, brandColorTheme: BrandColorTheme) {
        dayView.text = day.day.toString()
        rewardView.text = day.rewardText
        // Setting selected on this layout passes the state on to its children as well.
        isSelected = day.attended
        // The colour is only ever set, never reset. AttendanceCampaignView builds fresh cells on
        // each bind, so no earlier colour carries over.
        if (day.attended) {
            dayView.setTextColor(brandColorTheme.getPrimaryColor(context))
        }
        // Without an icon URL no load starts and the icon stays empty.
        if (day.iconUrl.isNotEmpty()) {
            imageLoader.loadImage(iconView, day.iconUrl)
        }
    }
}
