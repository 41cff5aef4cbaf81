/*
 * Shows a single campaign screen whose content is driven by the view model's view state. onCreate
 * injects dependencies from the user component, waiting for a background login check when no
 * component exists yet, then builds the view model and one reusable view per campaign type. Each
 * state emission toggles the progress bar and the error view. When an emission carries a
 * campaign/config pair, the activity sends a finish broadcast and swaps the container content for
 * the view that matches the campaign type. Loading is keyed by a campaign id or a campaign type
 * taken from the launching intent and runs again on every resume; onPause marks the page as
 * entered, and that flag comes back as wasEnteredPage.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityCampaignBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.TransparentButton
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.ErrorView
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The lateinit views below are created in createViews, which runs from setupViewModel, so nothing
 * may touch them before the view model is set up.
 */
internal class CampaignActivity : DestroyableAppCompatActivity() {

    private lateinit var binding: BstActivityCampaignBinding
    private lateinit var viewModel: CampaignViewModel
    private lateinit var attendanceCampaignView: AttendanceCampaignView
    private lateinit var attendanceV2CampaignView: AttendanceV2CampaignView
    private lateinit var referralCampaignView: ReferralCampaignView
    private lateinit var stampCampaignView: StampCampaignView
    private lateinit var optInMarketingCampaignView: OptInMarketingCampaignView
    private lateinit var campaignResultView: CampaignResultView
    /**
     * Nullable because it is built lazily on the first Modular render and then reused for every
     * later load.
     */
    private var modularPageComponentView: ModularPageComponentView? = null
    private lateinit var unknownCampaignView: LinearLayout

    /**
     * Filled by injectUserComponent; setupViewModel reads it, so injection has to happen first.
     */
    @Inject
    internal lateinit var viewModelFactory: CampaignViewModelFactory

    /**
     * Holds the login-check subscription started in onCreate; it is disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()

    private fun renderCampaignConfig(
        campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>?,
        wasEnteredPage: Boolean,
    ) {
        // A null pair means the state only concerns loading or error, so the current content is
        // left untouched and no broadcast is sent.
        campaignConfigPair?.let {
            sendFinishBroadcast()
            renderCampaign(it, wasEnteredPage)
        }
    }

    private fun setToolbar(toolbarComponent: ToolbarComponent?) {
        binding.campaignToolbar.setToolbarComponent(toolbarComponent)
    }

    private fun showError(error: Boolean) {
        if (error) {
            // Clearing the container keeps stale campaign content from staying attached behind the
            // error message.
            binding.containerView.removeAllViews()
            binding.errorView.setMessage(R.string.bst_load_campaign_error)
            binding.errorView.visibility = View.VISIBLE
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    /**
     * Runs on every state emission that carries a campaign, including reloads from onResume, so a
     * visit event is tracked each time. Most branches re-render a view made in createViews, then
     * empty the container and add that view, so the container ends up with exactly one child.
     */
    private fun renderCampaign(campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>, wasEnteredPage: Boolean) {
        val campaign: Campaign = campaignConfigPair.first
        val campaignType = campaign.details.type
        val buzzBoosterConfig = campaignConfigPair.second
        val brandColorTheme = buzzBoosterConfig.brandColorTheme

        viewModel.trackVisitEvent(campaign)
        setToolbar(campaign.details.toolbar)

        when (campaignType) {
            is CampaignType.Attendance -> {
                attendanceCampaignView.renderView(
                    component = campaignType.component,
                    brandColorTheme = brandColorTheme,
                ) {
                    viewModel.actionCampaign(campaignType.component.action.actionUrl)
                }

                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceCampaignView)
            }
            is CampaignType.AttendanceV2 -> {
                // Only FetchUrl actions are forwarded, and their url goes to the view model; every
                // other action is ignored.
                val actionListener = ComponentView.ActionListener { action ->
                    when (action) {
                        is ComponentView.Action.FetchUrl -> {
                            viewModel.actionCampaign(action.url)
                        }
                        else -> { }
                    }
                }

                attendanceV2CampaignView.renderView(
                    component = campaignType.component,
                    actionListener = actionListener,
                    brandColorTheme = brandColorTheme,
                )

                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceV2CampaignView)
            }
            is CampaignType.Referral -> {
                referralCampaignView.renderView(
                    component = campaignType.component,
                    brandColorTheme = brandColorTheme,
                )

                binding.containerView.removeAllViews()
                binding.containerView.addView(referralCampaignView)
            }
            is CampaignType.Stamp -> {
                val actionListener = ComponentView.ActionListener { action ->
                    when (action) {
                        is ComponentView.Action.FetchUrl -> {
                            viewModel.actionCampaign(action.url)
                        }
                        else -> { }
                    }
                }

                stampCampaignView.renderView(
                    component = campaignType.component,
                    actionListener = actionListener,
                    brandColorTheme = brandColorTheme,
                )

                binding.containerView.removeAllViews()
                binding.containerView.addView(stampCampaignView)
            }
            is CampaignType.OptInMarketing -> {
                optInMarketingCampaignView.renderView(
                    component = campaignType.component,
                    brandColorTheme = brandColorTheme,
                )

                binding.containerView.removeAllViews()
                binding.containerView.addView(optInMarketingCampaignView)
            }
            is CampaignType.Result -> {
                campaignResultView.renderView(campaignType.component, wasEnteredPage)
                binding.containerView.removeAllViews()
                binding.containerView.addView(campaignResultView)
            }
            is CampaignType.Modular -> {
                val actionListener = ComponentView.ActionListener { action ->
                    when (action) {
                        is ComponentView.Action.FetchUrl -> {
                            viewModel.actionCampaign(action.url)
                        }
                        else -> { }
                    }
                }
                // When this dialog listener fires, the whole campaign is reloaded through the same
                // intent-based lookup that onResume uses.
                val rewardMessageDialogListener =
                    CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {
                        loadCampaign()
                    }

                // The modular view is created only on the first load. Later loads update it in
                // place, so its state and dialog listener are kept, and re-attach it if detached.
                if (modularPageComponentView == null) {
                    // On the first Modular load the view is created with the listener attached and
                    // added straight to the container.
                    modularPageComponentView = ModularPageComponentView(this).apply {
                        setRewardMessageDialogListener(rewardMessageDialogListener)
                        createView(
                            component = campaignType.component,
                            actionListener = actionListener,
                            brandColorTheme = brandColorTheme,
                        )

                        binding.containerView.addView(this)
                    }
                } else {
                    modularPageComponentView!!.updateView(
                        component = campaignType.component,
                        actionListener = actionListener,
                        brandColorTheme = brandColorTheme,
                    )
                    // Other branches call removeAllViews, which detaches the modular view, so it
                    // is re-added here if a different campaign type was shown in between.
                    if (modularPageComponentView!!.parent == null) {
                        binding.containerView.addView(modularPageComponentView)
                    }
                }
            }
            is CampaignType.Unknown -> {
                // The message and button are rebuilt on each render, so the old children are
                // removed first to avoid duplicates.
                unknownCampaignView.removeAllViews()
                val errorView = ErrorView(this)
                errorView.setMessage(R.string.bst_suggest_update_message)
                errorView.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                unknownCampaignView.addView(errorView)

                val actionButtonView = TransparentButton(this)
                val buttonText = getString(R.string.bst_go_update_message)
                // The button's listener ignores the action it receives and always calls openStore.
                actionButtonView.renderView(
                    component = TransparentButtonComponent(actionUrl = "", title = buttonText),
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // Puts a 16 margin, converted to pixels with toPxInt, between the error
                        // message and the button, and centres the button.
                        topMargin = 16.toPxInt(actionButtonView.context)
                        gravity = Gravity.CENTER
                    },
                    brandColorTheme = brandColorTheme,
                    actionListener = ComponentView.ActionListener { action ->
                        openStore()
                    },
                )
                unknownCampaignView.addView(actionButtonView)

                binding.containerView.removeAllViews()
                binding.containerView.addView(
                    unknownCampaignView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER,
                    ),
                )
            }
            is CampaignType.Deprecated -> {
                // showError(true) empties the container and shows the load-error view. The toast
                // is shown in addition, after the toolbar has been set and the visit has been
                // tracked.
                showError(true)
                Toast.makeText(this, "현재 지원되지 않는 캠페인입니다.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showLoading(loading: Boolean) {
        if (loading) {
            // The container is hidden rather than cleared, so the previous campaign stays attached
            // while a reload is in progress.
            binding.containerView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.containerView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun setupViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes while
        // the views are recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CampaignViewModel::class.java)

        // Views must exist before the observer is registered, because the first emission can
        // render into them immediately.
        createViews()
        observeViewState()
    }

    /**
     * The intent is limited to this app's package. Its extras carry the campaign id, which is null
     * while the view model is uninitialized, and this instance's hashCode.
     */
    private fun sendFinishBroadcast() {
        val intent = Intent("BUZZ_BOOSTER_FINISH_ACTIVITY")
            .setPackage(applicationContext.packageName).apply {
                putExtra("BUZZ_BOOSTER_CAMPAIGN_ID", buzzBoosterCampaignId)
                putExtra("BUZZ_BOOSTER_BROADCASTING_ACTIVITY_HASH", hashCode())
            }

        sendBroadcast(intent)
    }

    /**
     * The key matches the one written by makeStartActivityIntent(context, campaignId).
     */
    private fun getCampaignIdFromIntent() = intent.getStringExtra("BuzzBoosterCampaignId")

    private fun getCampaignTypeFromIntent(): com.zenvitec.booster.external.campaign.CampaignType? {
        // From API 33 the typed getSerializableExtra is used. Older versions use the untyped call
        // with a safe cast, so a value of the wrong type yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "BuzzBoosterCampaignType",
                com.zenvitec.booster.external.campaign.CampaignType::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("BuzzBoosterCampaignType") as? com.zenvitec.booster.external.campaign.CampaignType
        }
    }

    private fun observeViewState() {
        // The observer is bound to this activity's lifecycle. Within each emission, loading, error
        // and render are applied in this order, so an error clears the container before any
        // campaign is rendered.
        viewModel.getViewState().observe(this) {
            showLoading(it.loading)
            showError(it.error)
            renderCampaignConfig(it.campaignConfigPair, wasEnteredPage = it.wasEnteredPage)
        }
    }

    private fun createViews() {
        attendanceCampaignView = AttendanceCampaignView(this)
        attendanceV2CampaignView = AttendanceV2CampaignView(this)
        referralCampaignView = ReferralCampaignView(this)
        stampCampaignView = StampCampaignView(this)
        optInMarketingCampaignView = OptInMarketingCampaignView(this)
        campaignResultView = CampaignResultView(this)
        unknownCampaignView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }

        // The toolbar's icon closes this activity.
        binding.campaignToolbar.setIconOnClickListener {
            finish()
        }
    }

    /**
     * Returns true only when a user component existed and injected this activity; when it is null,
     * nothing is injected and the result is false.
     */
    private fun injectUserComponent(): Boolean {
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent?.let { true } ?: false
    }

    private fun loadCampaign() {
        // An id in the intent takes precedence over a type. If neither is present, no load is
        // requested and the view state stays as it is.
        getCampaignIdFromIntent()?.let { campaignId ->
            viewModel.loadCampaign(campaignId)
        } ?: run {
            getCampaignTypeFromIntent()?.let { campaignType ->
                viewModel.loadCampaign(campaignType)
            }
        }
    }

    private fun openStore() {
        try {
            // Tries the store's market: scheme first and falls back to the web details page when
            // no app can handle it.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")),
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")),
            )
        }
    }

    override fun getBuzzBoosterActivityTag() = BuzzBoosterActivityTag.CAMPAIGN

    /**
     * Null until the view model is set up; sendFinishBroadcast puts this value into its intent.
     */
    val buzzBoosterCampaignId: String?
        get() = if (this::viewModel.isInitialized) {
            viewModel.campaignId
        } else {
            null
        }

    /**
     * Reports Page.Unknown until the view model exists, for example while the login check is still
     * pending.
     */
    override fun getBuzzBoosterPage() =
        if (this::viewModel.isInitialized) {
            viewModel.getBuzzBoosterPage()
        } else {
            Page.Unknown
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (!injectUserComponent()) {
            // With no user component yet, the login status is checked on the IO scheduler and
            // handled on the main thread.
            disposables.add(
                BuzzBooster.isUserLoggedIn()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Setup and loading happen only after a successful login. loadCampaign
                            // is called directly here because onResume may already have run while
                            // the view model was uninitialized, in which case it skipped loading.
                            injectUserComponent()
                            if (it) {
                                setupViewModel()
                                with(WindowInsetsUtil) { setupWindowInsets() }
                                loadCampaign()
                            } else {
                                showError(true)
                            }
                        },
                        {
                            // An error from the login check is logged, and the error view is shown
                            // instead of any campaign.
                            BuzzLog.e("CampaignActivity", "isUserLoggedIn error", it)
                            showError(true)
                        },
                    ),
            )
        } else {
            // When injection succeeds at once, loading is left to onResume, which follows
            // onCreate.
            setupViewModel()
            with(WindowInsetsUtil) { setupWindowInsets() }
        }
    }

    override fun onDestroy() {
        // Views are created only once the view model has been set up
        if (this::optInMarketingCampaignView.isInitialized) {
            // The optInMarketingCampaignView is the only view that receives onDestroy, and the
            // check is needed because it is never created if setup never ran.
            optInMarketingCampaignView.onDestroy()
        }
        // Disposing cancels a pending login check, so its callback cannot set up views on a
        // destroyed activity.
        disposables.dispose()

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (this::viewModel.isInitialized) {
            // Marks the page as entered. The flag returns through the view state as
            // wasEnteredPage, which is passed to CampaignResultView on the next render.
            viewModel.userEnteredPage()
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::viewModel.isInitialized) {
            // Reloads on every resume, so coming back from another screen refreshes the campaign,
            // tracks a new visit event and sends another finish broadcast.
            loadCampaign()
        }
    }

    companion object {

        /**
         * Builds an intent keyed by campaign id; the id takes precedence over a type when the
         * campaign is loaded.
         */
        @JvmStatic
        fun makeStartActivityIntent(context: Context, campaignId: String) =
            Intent(context, CampaignActivity::class.java).apply {
                putExtra("BuzzBoosterCampaignId", campaignId)
            }

        @JvmStatic
        fun startActivity(context: Context, campaignId: String) {
            context.startActivity(makeStartActivityIntent(context, campaignId))
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            campaignType: com.zenvitec.booster.external.campaign.CampaignType,
        ) {
            context.startActivity(makeStartActivityIntent(context, campaignType))
        }

        /**
         * Stores the type as a Serializable extra, which getCampaignTypeFromIntent reads back when
         * no campaign id is present.
         */
        @JvmStatic
        fun makeStartActivityIntent(
            context: Context,
            campaignType: com.zenvitec.booster.external.campaign.CampaignType,
        ) = Intent(context, CampaignActivity::class.java).apply {
            putExtra("BuzzBoosterCampaignType", campaignType)
        }
    }
}
