/*
 * Shows the user's rewards as one text view with one line per reward kind whose flag is on.
 * onCreateView injects this fragment from BuzzBooster.userComponent and observes
 * MyRewardsViewModel. Each state rebuilds the whole text and sets the text color from the brand
 * theme. onResume asks for a fresh load. With no user component, the text view stays empty.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import javax.inject.Inject

/** The user's rewards: point, gifticons, coupons and tickets, each shown when its plugin is on. */
internal class MyRewardsFragment : Fragment() {
    @Inject
    internal lateinit var viewModelFactory: MyRewardsViewModelFactory

    /**
     * Stays null when no user component existed at onCreateView, and then onResume does nothing.
     */
    private var viewModel: MyRewardsViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val textView = TextView(requireContext())
        // viewModelFactory is set only by inject, so it is read only inside this block.
        BuzzBooster.userComponent?.let {
            it.inject(this)
            viewModel = ViewModelProvider(this, viewModelFactory).get(MyRewardsViewModel::class.java)
            viewModel?.viewState?.observe(viewLifecycleOwner) { state ->
                val lines = mutableListOf<String>()
                // Lines come in a fixed order: point, gifticon, coupon, ticket. If every flag is
                // off, the text becomes empty.
                if (state.isPointEnabled) lines += getString(R.string.bst_my_rewards_point, state.myRewards.point)
                if (state.isGifticonEnabled) lines += getString(R.string.bst_my_rewards_gifticon, state.myRewards.gifticonCount)
                if (state.isCouponEnabled) lines += getString(R.string.bst_my_rewards_coupon, state.myRewards.couponCount)
                if (state.isTicketEnabled) lines += getString(R.string.bst_my_rewards_ticket, state.myRewards.ticketCount)
                textView.text = lines.joinToString("\n")
                // The color is set again with every state, so a changed brand theme shows on the
                // next update.
                textView.setTextColor(state.brandColorTheme.getPrimaryColor(textView.context))
            }
        }
        return textView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the counts refresh when the user returns.
        viewModel?.loadReward()
    }
}
