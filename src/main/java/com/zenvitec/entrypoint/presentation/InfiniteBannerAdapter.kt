/*
 * Supplies ViewPager banner pages, each a rounded CardView holding an ImageOrLottieView loaded
 * from an entry point item's image URL. With two or more items, getCount reports Int.MAX_VALUE and
 * instantiateItem maps each pager position back onto the list by modulo, so paging appears
 * endless. With one or zero items, the real count is used. Controller and session are optional and
 * are read when a click happens, so they can be set before or after the items. setItems replaces
 * the list and tells the pager to rebuild.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzbenefit.ImageOrLottieView
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.domain.model.EntryPointItem

/**
 * InfiniteBannerAdapter is a PagerAdapter that provides an infinite scrolling banner view.
 */
internal class InfiniteBannerAdapter(private val context: Context) : PagerAdapter() {
    private var items: List<EntryPointItem> = listOf()
    private var controller: EntryPointController? = null
    private var session: EntryPointSession? = null
    val realCount: Int
        get() = items.size

    fun setItems(newItems: List<EntryPointItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun setEntryPointController(controller: EntryPointController?) {
        this.controller = controller
    }

    fun setEntryPointSession(session: EntryPointSession?) {
        this.session = session
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (realCount == 0) {
            BuzzLog.d(TAG, "Unable to instantiate item: no items available")
            return View(context)
        }

        // Example: with 3 items, pager position 7 maps to item 1.
        val realPosition = position % realCount
        val view = CardView(context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Converts 12dp to pixels; at density 2.0 the radius is 24px.
        view.radius = 12 * view.context.resources.displayMetrics.density
        view.cardElevation = 0f
        view.useCompatPadding = false
        view.preventCornerOverlap = false

        val imageOrLottieView = ImageOrLottieView(context)
        imageOrLottieView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageOrLottieView.setUrl(items[realPosition].imageUrl, R.drawable.buzz_entry_point_banner_empty)

        view.addView(imageOrLottieView)
        container.addView(view)

        // Captured per page, so a click reports the item this page was built from.
        val item = items[realPosition]
        view.setOnClickListener {
            BuzzLog.d(TAG, "CardView clicked: $realPosition")
            session?.trackExternalEntryClick(item)
            controller?.handleClick(context, item)
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * Int.MAX_VALUE is used only for two or more items, so a single banner cannot be swiped.
     */
    override fun getCount(): Int = if (realCount > 1) Int.MAX_VALUE else realCount

    companion object {
        private const val TAG = "InfiniteBannerAdapter"
    }
}
