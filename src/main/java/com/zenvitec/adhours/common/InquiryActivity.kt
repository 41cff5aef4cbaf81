/*
 * Screen listing inquiry categories, each one a clickable layout from view binding. Two categories
 * open the BuzzBenefit inquiry page. The other five open a web page under the inquiry title, at a
 * server path that is tagged with the user ID from BilliPreference and passed through
 * BilliClient.getAbsoluteUrl.
 */
package com.zenvitec.adhours.common

import android.os.Bundle
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.databinding.ActivityInquiryBinding
import com.zenvitec.buzzbenefit.BuzzBenefit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InquiryActivity : Hilt_InquiryActivity() {
    @Inject
    lateinit var billiPreference: BilliPreference

    private lateinit var binding: ActivityInquiryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects billiPreference during super.onCreate, so the preference must not be used
        // before this call.
        super.onCreate(savedInstanceState)
        binding = ActivityInquiryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTitleBar()
        bindClickListeners()
    }

    /**
     * The ID is read on each click rather than cached, so a user ID that changes while the screen
     * is open is picked up.
     */
    private fun currentUserId(): String {
        return billiPreference.userId
    }

    private fun bindClickListeners() {
        binding.notEarnLayout.setOnClickListener { openInquiryPage() }
        binding.refundLayout.setOnClickListener {
            // For user 42 the path is /customer/store?user_id=42, which goes through
            // getAbsoluteUrl before the web screen opens; the other four categories follow the
            // same pattern with their own paths.
            startBilliWebActivity(R.string.inquiry_title, BilliClient.getAbsoluteUrl("/customer/store?user_id=${currentUserId()}"))
        }
        binding.smsLayout.setOnClickListener {
            startBilliWebActivity(R.string.inquiry_title, BilliClient.getAbsoluteUrl("/customer/sms?user_id=${currentUserId()}"))
        }
        binding.couponLayout.setOnClickListener {
            startBilliWebActivity(R.string.inquiry_title, BilliClient.getAbsoluteUrl("/customer/coupon?user_id=${currentUserId()}"))
        }
        binding.cashLayout.setOnClickListener {
            startBilliWebActivity(R.string.inquiry_title, BilliClient.getAbsoluteUrl("/customer/cashout?user_id=${currentUserId()}"))
        }
        binding.pointLayout.setOnClickListener {
            startBilliWebActivity(R.string.inquiry_title, BilliClient.getAbsoluteUrl("/customer/point?user_id=${currentUserId()}"))
        }
        binding.etcLayout.setOnClickListener { openInquiryPage() }
    }

    private fun setupTitleBar() {
        setPopupBarTitle(R.string.inquiry_title)
    }

    private fun openInquiryPage() {
        BuzzBenefit.showInquiryPage(this)
    }
}
