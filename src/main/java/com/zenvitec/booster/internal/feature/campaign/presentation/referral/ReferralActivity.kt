/*
 * Builds the referral entry screen in code: an input, a submit button and a result line. Without a
 * logged-in user component or a campaign id extra, it shows a login prompt and stops. Otherwise it
 * injects the factory, gets ReferralViewModel, colours the button from the brand theme, and maps
 * each view state to the button and the result text. Tapping submit sends the campaign id and the
 * typed code.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import javax.inject.Inject

/** The screen where the user enters a friend's referral code for a referral campaign. */
internal class ReferralActivity : DestroyableAppCompatActivity() {
    @Inject
    internal lateinit var viewModelFactory: ReferralViewModelFactory

    override fun getBuzzBoosterActivityTag() = BuzzBoosterActivityTag.REFERRAL

    override fun getBuzzBoosterPage(): Page = Page.Referral

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views with ids save their state, so the typed code survives a recreation of the
        // activity.
        val codeInput = EditText(this).apply { id = R.id.bstReferralCodeInput }
        val submitButton = Button(this).apply {
            id = R.id.bstReferralSubmitButton
            setText(R.string.bst_referral_submit)
        }
        val resultView = TextView(this).apply { id = R.id.bstReferralResultText }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(codeInput)
                addView(submitButton)
                addView(resultView)
            },
        )
        val userComponent = BuzzBooster.userComponent
        val campaignId = intent.getStringExtra(EXTRA_CAMPAIGN_ID)
        // Returning here also skips injection, so viewModelFactory is never read uninitialised.
        if (userComponent == null || campaignId == null) {
            resultView.setText(R.string.bst_login_needed)
            submitButton.isEnabled = false
            return
        }
        // This must come before the factory is used; reading a lateinit before injection throws.
        userComponent.inject(this)
        // ViewModelProvider keeps this view model across configuration changes, so a submit in
        // flight carries on.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ReferralViewModel::class.java)
        viewModel.brandColorTheme.observe(this) { submitButton.setBackgroundColor(it.getPrimaryColor(this)) }
        // The button is off while Loading and after Referred. Idle, InvalidCode and Error leave it
        // on so the user can retry.
        viewModel.viewState.observe(this) { state ->
            submitButton.isEnabled = state !is ReferralViewModel.ViewState.Loading && state !is ReferralViewModel.ViewState.Referred
            when (state) {
                is ReferralViewModel.ViewState.Referred -> resultView.setText(R.string.bst_referral_done)
                is ReferralViewModel.ViewState.InvalidCode -> resultView.setText(R.string.bst_referral_invalid_code)
                is ReferralViewModel.ViewState.Error -> resultView.setText(R.string.bst_retry_suggestion_message)
                else -> resultView.text = ""
            }
        }
        // The code is sent as typed; ReferralViewModel trims it only for its own checks.
        submitButton.setOnClickListener { viewModel.submit(campaignId, codeInput.text.toString()) }
    }

    companion object {
        private const val EXTRA_CAMPAIGN_ID = "BuzzBoosterCampaignId"

        @JvmStatic
        fun startActivity(context: Context, campaignId: String) {
            context.startActivity(Intent(context, ReferralActivity::class.java).putExtra(EXTRA_CAMPAIGN_ID, campaignId))
        }
    }
}
