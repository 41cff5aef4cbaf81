/*
 * Shows a three-page image pager with an indicator and fades in a getting-started button as the
 * user swipes toward the last page. Tapping that button navigates to sign-up only on the last
 * page. The page-change listener drives the button's alpha and visibility while scrolling, and its
 * click listener on selection. The inner adapter inflates one image page per drawable. The binding
 * exists only between onCreateView and view destruction.
 */
package com.zenvitec.adhours.sign

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvitec.adhours.R
import com.zenvitec.adhours.databinding.FragmentOnboardingBinding

class OnboardingFragment : Fragment() {

    /**
     * Page order and count come from this array; the adapter count and both page checks are
     * derived from its size.
     */
    private val onboardingImages = intArrayOf(
        R.drawable.onboarding_1,
        R.drawable.onboarding_2,
        R.drawable.onboarding_3
    )
    private var binding: FragmentOnboardingBinding? = null

    private fun navigateToSignUp() {
        findNavController().navigate(R.id.action_onboardingFragment_to_signUpMainFragment)
    }

    private val nonNullBinding: FragmentOnboardingBinding
        get() = binding!!

    /**
     * With three images, the last page is position 2 and the second-to-last is position 1.
     */
    private fun isLastPage(position: Int) = position == onboardingImages.size - 1
    private fun isSecondToLastPage(position: Int) = position == onboardingImages.size - 2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        nonNullBinding.onboardingViewPager.adapter = OnboardingPagerAdapter(requireContext())
        nonNullBinding.onboardingIndicator.setupWithViewPager(nonNullBinding.onboardingViewPager)

        nonNullBinding.onboardingViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // position is the leftmost visible page and positionOffset the fraction scrolled
            // toward the next one. Swiping from page 1 to page 2 therefore raises alpha from 0
            // toward 1, giving 0.5 halfway. Pages before that hide the button.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                when {
                    isLastPage(position) -> {
                        nonNullBinding.gettingStartedButton.alpha = 1f
                        nonNullBinding.gettingStartedButton.visibility = View.VISIBLE
                    }
                    isSecondToLastPage(position) -> {
                        nonNullBinding.gettingStartedButton.alpha = positionOffset
                        nonNullBinding.gettingStartedButton.visibility = View.VISIBLE
                    }
                    else -> {
                        nonNullBinding.gettingStartedButton.visibility = View.INVISIBLE
                    }
                }
            }

            // Clearing the listener on other pages stops a visible but faded button from
            // navigating before the last page.
            override fun onPageSelected(position: Int) {
                if (isLastPage(position)) {
                    nonNullBinding.gettingStartedButton.setOnClickListener { navigateToSignUp() }
                } else {
                    nonNullBinding.gettingStartedButton.setOnClickListener(null)
                }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })

        return nonNullBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private inner class OnboardingPagerAdapter(private val context: Context) : PagerAdapter() {

        override fun getCount(): Int = onboardingImages.size

        /**
         * Each page is keyed by its own View, since instantiateItem returns the inflated view
         * itself.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object` as View

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.onboarding_pager_item, container, false)
            pageView.findViewById<ImageView>(R.id.onboarding_image)!!.setImageResource(onboardingImages[position])
            container.addView(pageView)
            return pageView
        }

        /**
         * Removes the view that instantiateItem added to the container.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
