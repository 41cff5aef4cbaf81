/*
 * Builds a toolbar menu button by inflating a layout into this RelativeLayout, setting its icon
 * and optionally tinting it at construction. Callers then switch a dot badge and a count badge on
 * or off independently. Later recoloring depends on the tint state read back from the icon view.
 */
package com.zenvitec.buzzad.benefit.pop.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.zenvitec.buzzad.benefit.pop.R

@SuppressLint("ViewConstructor")
class PopMenuImageView(
    context: Context,
    val itemImageResId: Int,
    val tintResId: Int,
) : RelativeLayout(context) {
    companion object {
        const val RESOURCE_ID_NOT_SET = -1
    }

    /**
     * Inflating with this as parent attaches the layout into this view, so the lookups below find
     * their children here.
     */
    private val rootView: View = View.inflate(context, R.layout.buzz_pop_view_pop_menu, this)

    private val notificationBadge: ImageView = rootView.findViewById(R.id.notificationBadge)
    private val countNotificationBadgeLayout: LinearLayout = rootView.findViewById(R.id.countNotificationBadgeLayout)
    private val countNotificationBadgeNinePlus: ImageView = rootView.findViewById(R.id.countNotificationBadgeNinePlus)
    private val countNotificationBadge: TextView = rootView.findViewById(R.id.countNotificationBadge)

    private val imageMenuItem: ImageView = rootView.findViewById(R.id.imageMenuItem)

    fun showNotificationBadge() {
        notificationBadge.visibility = View.VISIBLE
    }

    fun hideNotificationBadge() {
        notificationBadge.visibility = View.GONE
    }

    /**
     * For example, 12 shows the nine-plus image and hides the digits, while 7 shows the text "7".
     */
    fun showCountNotificationBadge(count: Int) {
        countNotificationBadgeLayout.visibility = View.VISIBLE
        // Counts above nine show the "nine plus" badge instead of the number
        if (count > 9) {
            countNotificationBadgeNinePlus.visibility = View.VISIBLE
            countNotificationBadge.visibility = View.GONE
        } else {
            countNotificationBadgeNinePlus.visibility = View.GONE
            countNotificationBadge.visibility = View.VISIBLE
            countNotificationBadge.text = count.toString()
        }
    }

    fun hideCountNotificationBadge() {
        countNotificationBadgeLayout.visibility = View.GONE
    }

    // Only re-tints the icon when a tint has already been applied
    @JvmName("changeTint")
    fun changeTint(color: Int) {
        if (hasIconTint()) {
            setIconTint(color)
        }
    }

    fun setIconTint(color: Int) {
        ImageViewCompat.setImageTintList(imageMenuItem, ColorStateList.valueOf(color))
    }

    /**
     * A null tint list means no tint was set, either in the constructor or by setIconTint.
     */
    private fun hasIconTint(): Boolean {
        return ImageViewCompat.getImageTintList(imageMenuItem) != null
    }

    /**
     * Kotlin runs initializers in declaration order, so this block sees the view lookups above;
     * placed before them it would touch unset fields.
     */
    init {
        imageMenuItem.setImageResource(itemImageResId)

        // Without a tint resource the icon has no tint list, so changeTint does nothing until
        // setIconTint is called.
        if (tintResId != RESOURCE_ID_NOT_SET) {
            ImageViewCompat.setImageTintList(
                imageMenuItem,
                ColorStateList.valueOf(ContextCompat.getColor(context, tintResId))
            )
        }
    }
}
