/*
 * Shows a two-tab bar whose indicator image slides and resizes under the selected tab while the
 * other tab fades. Clicks, the first layout pass and page changes from an attached ViewPager all
 * go through selectTab. selectTab moves the indicator, fades the labels and, once
 * setupWithViewPager has run, turns the pager to the same page. One ValueAnimator is kept and
 * reused across selections, and its update listener is replaced each time.
 */
package com.zenvitec.adhours.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.BilliLog

class BilliTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    val TAG = "BilliTab"
    private val fadeDuration = 300L
    private val indicatorDuration = 500L
    private val selectedAlpha = 1.0f
    private val unselectedAlpha = 0.3f

    private lateinit var indicator: ImageView
    private lateinit var homeTab: TextView
    private lateinit var storeTab: TextView
    private lateinit var tabs: Array<TextView>

    private var indicatorAnimator: ValueAnimator? = null
    private var initialized: Boolean = false
    /**
     * Stays null until setupWithViewPager is called; until then, selecting a tab changes only the
     * bar itself.
     */
    private var viewPager: ViewPager? = null

    init {
        inflate(context, R.layout.view_billi_tab, this)

        homeTab = findViewById(R.id.tabHome)
        storeTab = findViewById(R.id.tabStore)
        tabs = arrayOf(homeTab, storeTab)
        indicator = findViewById(R.id.indicator)

        homeTab.setOnClickListener { selectTab(0) }
        storeTab.setOnClickListener { selectTab(1) }

        // Tab x and width are zero before layout, so the first selection waits for a layout pass.
        // The listener stays registered and fires on every later pass, so the flag keeps the
        // selection to once.
        homeTab.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialized) {
                selectTab(0)
                initialized = true
            }
        }
    }

    private fun getTabAt(position: Int): TextView {
        // Any position other than 0 maps to the store tab.
        return if (position == 0) homeTab else storeTab
    }

    /**
     * Animates the indicator's position and width over [duration] toward the target
     * [left] and [width].
     */
    private fun updateOrRecreateIndicatorAnimation(
        left: Float,
        width: Int,
        duration: Long,
    ) {
        indicatorAnimator?.cancel()
        val updateListener =
            ValueAnimator.AnimatorUpdateListener { animator ->
                val fraction = animator.animatedFraction
                // Each frame starts from the indicator's current x, not its starting x, so it
                // covers a fraction of the remaining distance. From 0 toward 200, fraction 0.5
                // gives 100, then fraction 0.75 gives 100 + 75 = 175.
                val newLeft = indicator.x + ((left - indicator.x) * fraction).toInt()
                val newWidth =
                    indicator.layoutParams.width + ((width - indicator.layoutParams.width) * fraction).toInt()
                indicator.x = newLeft
                indicator.layoutParams.apply { this.width = newWidth }
                    .let { indicator.layoutParams = it }
            }

        // Duration and interpolator are set only when the animator is first made; later calls
        // reuse it, so their duration argument has no effect. A new animator is started here and
        // restarted below with its update listener.
        if (indicatorAnimator == null) {
            indicatorAnimator =
                ValueAnimator().apply {
                    interpolator = FastOutSlowInInterpolator()
                    this.duration = duration
                    setFloatValues(0f, 1f)
                    addListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animator: Animator) = Unit

                            override fun onAnimationEnd(animator: Animator) = Unit
                        },
                    )
                    start()
                }
        }

        indicatorAnimator?.apply {
            // Clearing the old listeners leaves only the latest target driving the reused
            // animator.
            removeAllUpdateListeners()
            addUpdateListener(updateListener)
            start()
        }
    }

    private fun selectTab(position: Int) {
        val tab = getTabAt(position)

        updateOrRecreateIndicatorAnimation(tab.x, tab.width, indicatorDuration)

        for (view in tabs) {
            view.animate().apply {
                alpha(if (view == tab) selectedAlpha else unselectedAlpha)
                duration = fadeDuration
            }
        }
        // With a pager attached, a page change reported back through onPageSelected calls
        // selectTab again for the same position.
        viewPager?.setCurrentItem(position)
    }

    /**
     * Has the responsibility of syncing the Tabs with the given ViewPager, and vise-versa.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) = Unit

                override fun onPageSelected(position: Int) {
                    BilliLog.d(TAG, "onPageSelected position = $position")
                    selectTab(position)
                }

                override fun onPageScrollStateChanged(state: Int) = Unit
            },
        )
    }
}
