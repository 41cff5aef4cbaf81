/*
 * Runs the home tab screen, which shows the user's remaining reward points, a randomized estimated
 * total-reward headline, entry-point shortcuts, a flex ad, a banner, and one native ad slot.
 * Remote config decides whether that slot is a carousel or a single native ad. onViewCreated sets
 * up the ads, text and listeners once per view. Each onResume fetches the remaining reward through
 * the app's client, then may open a review or purchase dialog by comparing the fetched value with
 * the one stored in preferences. The view binding lives only between onCreateView and
 * onDestroyView, so asynchronous callbacks check isAdded or _binding before they touch views.
 */
package com.zenvitec.adhours.main.home

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.adhours.R
import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.BilliLog
import com.zenvitec.adhours.common.BilliRemoteConfigManager
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.config.BilliConfig
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.common.util.FormatChanger
import com.zenvitec.adhours.common.util.VersionUtil
import com.zenvitec.adhours.data.GlobalVariables
import com.zenvitec.adhours.databinding.FragmentHomeBinding
import com.zenvitec.adhours.main.IntentManager
import com.zenvitec.adhours.main.MainActivity
import com.zenvitec.adhours.main.Redirect
import com.zenvitec.adhours.main.home.carousel.BuzzNativeCarouselAdapter
import com.zenvitec.adhours.main.home.carousel.PaddingDividerDecoration
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.buzznative.BuzzNative
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder
import com.zenvitec.buzzbenefit.flexad.BuzzFlex
import com.zenvitec.entrypoint.BuzzEntryPoint
import com.igaworks.v2.core.AbxCommerce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import org.json.JSONObject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    @Inject lateinit var billiConfig: BilliConfig
    @Inject lateinit var billiPreference: BilliPreference
    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window the binding getter
     * throws instead of returning null.
     */
    private var _binding: FragmentHomeBinding? = null
    private val viewModelLazy by viewModels<TabHomeViewModel>()
    private val intentManagerLazy by lazy { IntentManager(requireActivity()) }
    private var popupWindow: PopupWindow? = null
    /**
     * Holds the last shown reward text; updateRemainPoint plays the fade-in only while no value
     * has been shown yet.
     */
    private var currentRemainReward = ""
    /**
     * Filled by findReachedReward with the threshold that was just crossed, then passed to the
     * "point" review dialog.
     */
    private var pendingReviewReward = ""

    val binding: FragmentHomeBinding
        get() = requireNotNull(_binding) { "binding object is not initialized" }

    private val intentManager: IntentManager
        get() = intentManagerLazy

    private val viewModel: TabHomeViewModel
        get() = viewModelLazy

    /**
     * Falls back to the placeholder when the ad cannot be shown; the try/catch covers calls from
     * ad callbacks that arrive after the view is gone and the binding getter throws.
     */
    private fun hideCarousel() {
        try {
            binding.apply {
                carouselLoadingProgressBar.visibility = View.GONE
                carouselAbTestViewStub.visibility = View.GONE
                nativeAdPlaceHolder.root.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            BilliLog.e("HomeFragment", "Failed to hide carousel view", e)
        }
    }

    /**
     * Attaches spacing and the adapter, then starts scrolled well away from the first position.
     */
    private fun setupCarousel(
        adCount: Int,
        natives: List<BuzzNative>,
        carouselRecyclerView: RecyclerView,
    ) {
        val carouselMultiplier = 10000
        val spaceBetweenItems = 16
        carouselRecyclerView.addItemDecoration(PaddingDividerDecoration(spaceBetweenItems))
        carouselRecyclerView.adapter = BuzzNativeCarouselAdapter(natives, true)
        // A multiple of the ad count, so 3 ads start at position 30000.
        val initialScrollPosition = natives.size * carouselMultiplier
        carouselRecyclerView.layoutManager?.scrollToPosition(initialScrollPosition)
    }

    /**
     * A ViewStub can be inflated only once, and this runs once per view from onViewCreated; the
     * layout resource must be set before inflate().
     */
    private fun inflateCarouselAd() {
        if (BilliRemoteConfigManager().isCarouselEnabled()) {
            binding.carouselAbTestViewStub.layoutResource = R.layout.view_buzz_native_ad_carousel
            val carouselRecyclerView = binding.carouselAbTestViewStub.inflate() as RecyclerView
            observeCarousel(carouselRecyclerView)
        } else {
            binding.carouselAbTestViewStub.layoutResource = R.layout.view_buzz_native_ad
            val buzzNativeAdView =
                binding.carouselAbTestViewStub.inflate() as BuzzNativeAdView
            // The side margin is applied as horizontal padding, so the ad background still spans
            // the full width.
            val caroselMargin: Int = resources.getDimensionPixelSize(R.dimen.margin_side)
            buzzNativeAdView.setPadding(caroselMargin, 0, caroselMargin, 0)
            bindNativeAd(buzzNativeAdView)
        }

        // After inflation, setting the stub's visibility applies to the inflated view, so the ad
        // stays hidden until showCarousel or hideCarousel decides.
        binding.carouselAbTestViewStub.visibility = View.GONE
    }

    /**
     * The observer is registered before initCarousel so the result is not missed; using
     * viewLifecycleOwner stops delivery when the view is destroyed.
     */
    private fun observeCarousel(carouselRecyclerView: RecyclerView) {
        viewModel.carouselState.observe(viewLifecycleOwner) {
            when (it) {
                is TabHomeViewModel.CarouselState.OnLoaded -> {
                    setupCarousel(it.adCount, it.natives, carouselRecyclerView)
                    showCarousel()
                }
                is TabHomeViewModel.CarouselState.OnError -> hideCarousel()
            }
        }
        viewModel.initCarousel()
    }

    /**
     * Maps the ad layout's child views into a binder, loads an ad for the view model's unit, and
     * toggles the slot through refresh events; the load callbacks themselves only log.
     */
    private fun bindNativeAd(buzzNativeAdView: BuzzNativeAdView) {
        val viewBinder = BuzzNativeViewBinder.Builder()
            .buzzNativeAdView(buzzNativeAdView)
            .buzzMediaView(buzzNativeAdView.findViewById(R.id.buzzMediaView))
            .titleTextView(buzzNativeAdView.findViewById(R.id.textTitle))
            .descriptionTextView(buzzNativeAdView.findViewById(R.id.textDescription))
            .iconImageView(buzzNativeAdView.findViewById(R.id.imageIcon))
            .buzzCtaView(buzzNativeAdView.findViewById(R.id.buzzCtaView))
            .build()

        val buzzNative = BuzzNative(viewModel.unitId)

        buzzNative.load(onSuccess = { ad ->
            BilliLog.d(TAG, "[Native 2.0] Ad loaded: ${ad.title}")
        }, onFailure = { error ->
            BilliLog.d(TAG, "[Native 2.0] Ad load failed: $error")
        })

        buzzNative.setRefreshEventsListener(object : BuzzNativeRefreshEventsListener {
            override fun onFailure(buzzAdError: BuzzAdError) {
                BilliLog.d(
                    TAG,
                    "[Native 2.0] NativeAd2StateChangedListener onError: ${buzzAdError.type.name}"
                )
                // A failed refresh swaps the slot back to the placeholder.
                hideCarousel()
            }

            override fun onRequest() {
                BilliLog.d(
                    TAG,
                    "[Native 2.0] NativeAd2StateChangedListener onRequested"
                )
            }

            override fun onSuccess(buzzNativeAd: BuzzNativeAd) {
                BilliLog.d(
                    TAG,
                    "[Native 2.0] NativeAd2StateChangedListener onNext: ${buzzNativeAd.title}"
                )
                // A successful load or refresh reveals the slot that inflateCarouselAd hid.
                showCarousel()
            }
        })

        viewBinder.bind(buzzNative)
    }

    /**
     * POSTs with exclude_ranking=1; if the application is not a BilliApp or has no client, nothing
     * is requested.
     */
    private fun requestRemainReward() {
        val param: MutableMap<String, String> = HashMap()
        param["exclude_ranking"] = "1"
        val app = activity?.application as? BilliApp
        val client = app?.client
        client?.requestPostWithLogin(
            BilliUrl.REWARD_SHOW,
            param,
            object : BilliClient.ResponseListener<JSONObject> {
                override fun onSuccess(json: JSONObject) {
                    // The response can arrive after the fragment is detached, and the code below
                    // touches views and the activity.
                    if (!isAdded) return

                    try {
                        val currentRemainReward = json.getString("remain_reward")
                        updateRemainPoint(currentRemainReward)
                        // The dialog check must run before the new value is stored, because it
                        // compares against the previous stored amount; swapping these lines would
                        // leave no threshold to cross. A non-numeric value throws here, after the
                        // text is already shown.
                        showReviewDialogIfNeeded(currentRemainReward.toInt())
                        billiPreference.latestRemainReward = currentRemainReward.toInt()
                    } catch (je: Exception) {
                        je.printStackTrace()
                    }
                }

                override fun onError(code: Int, message: String?) = Unit

                override fun onEnd() = Unit
            }
        )
    }

    /**
     * Returns true for the first threshold, in list order, that lies above the previous amount and
     * at or below the current one. With previous 900, current 1200 and list 500,1000,2000, 500
     * fails 900<500 and 1000 passes, so pendingReviewReward becomes "1000". Entries that do not
     * parse as Int are skipped.
     */
    private fun findReachedReward(
        currentRemainReward: Int,
        latestRemainReward: Int,
        rewardList: List<String>,
    ): Boolean {
        for (reward in rewardList) {
            val rewardValue = reward.toIntOrNull()
            if (rewardValue != null &&
                latestRemainReward < rewardValue && currentRemainReward >= rewardValue
            ) {
                pendingReviewReward = reward
                return true
            }
        }
        return false
    }

    private fun shouldShowReviewDialog(currentRemainReward: Int): Boolean {
        val latestRemainReward = billiPreference.latestRemainReward
        // A negative stored amount means there is no baseline to compare against, so no point
        // dialog is shown.
        if (latestRemainReward < 0) return false

        val rewardListString = billiConfig.rewardListForReviewDialog
        if (rewardListString.isEmpty()) return false

        // Entries are not trimmed, so "500, 1000" yields " 1000", which does not parse and is
        // skipped.
        val rewardList = rewardListString.split(",")
        if (rewardList.isEmpty()) return false

        return findReachedReward(currentRemainReward, latestRemainReward, rewardList)
    }

    /**
     * Step 2 marks the purchase dialog as pending; showReviewDialogIfNeeded resets it to 0 once
     * shown.
     */
    private fun needsPurchaseDialog(): Boolean =
        billiPreference.needToShowPurchaseDialogStep == 2

    private fun handleRedirectTab() {
        val targetTab = GlobalVariables.getInstance().redirectTab
        if (targetTab != null && Redirect.TAB_HOME == targetTab) {
            val targetSubTab = GlobalVariables.getInstance().redirectSubTab
        }
    }

    /**
     * On success it logs each returned type and opens the bottom sheet; requireContext throws if
     * the fragment has detached, and the catch logs that.
     */
    private fun loadEntryPoints() {
        BuzzEntryPoint.load(
            onSuccess = { entryPointTypes ->
                try {
                    entryPointTypes.forEach {
                        BilliLog.d(TAG, "Entry point type: $it")
                    }
                    BuzzEntryPoint.showBottomSheet(requireContext())
                } catch (e: Exception) {
                    BilliLog.e(TAG, "Error loading entry points: ", e)
                }
            },
            onFailure = { error ->
                BilliLog.d(TAG, "Error occurred: ${error.message}")
            }
        )
    }

    private fun showCarousel() {
        try {
            binding.apply {
                carouselLoadingProgressBar.visibility = View.GONE
                carouselAbTestViewStub.visibility = View.VISIBLE
                nativeAdPlaceHolder.root.visibility = View.GONE
            }
        } catch (e: Exception) {
            BilliLog.e("HomeFragment", "Failed to show carousel view", e)
        }
    }

    /**
     * Nothing is shown once the user has taken part in a review. Otherwise the purchase prompt
     * takes priority over the point prompt, and at most one dialog opens per call.
     */
    private fun showReviewDialogIfNeeded(currentRemainReward: Int) {
        if (billiPreference.isAppReviewParticipated) {
            return
        }

        when {
            needsPurchaseDialog() -> {
                (activity as? MainActivity)?.showAppReviewDialog("buy", null)
                billiPreference.needToShowPurchaseDialogStep = 0
            }

            shouldShowReviewDialog(currentRemainReward) -> {
                (activity as? MainActivity)?.showAppReviewDialog("point", pendingReviewReward)
            }
        }
    }

    /**
     * Each entry-point button passes a fixed key to BuzzEntryPoint; the point section opens the
     * reward history screen instead.
     */
    fun initClickListeners() {
        binding.apply {
            this.layoutFeedEntry.setOnClickListener {
                BuzzEntryPoint.customEntryPointClicked(requireContext(), "hub")
            }

            this.layoutShowLuckyDrawEntryPointButton.setOnClickListener {
                BuzzEntryPoint.customEntryPointClicked(requireContext(), "luckydraw")
            }

            this.layoutShowLuckyBoxEntryPointButton.setOnClickListener {
                BuzzEntryPoint.customEntryPointClicked(requireContext(), "luckybox")
            }

            this.layoutMissionPackEntryPointButton.setOnClickListener {
                BuzzEntryPoint.customEntryPointClicked(requireContext(), "mission")
            }

            this.layoutVerticalScrollEntryPointButton.setOnClickListener {
                BuzzEntryPoint.customEntryPointClicked(requireContext(), "verticalscroll")
            }

            this.homeCurrentPointSection.setOnClickListener {
                intentManager.startRewardHistoryActivity()
            }
        }
    }

    fun initTotalReward() {
        // Shows a randomized estimated total reward with the amount in bold
        val averageEstimatedReward = Random.nextInt(1600000, 1800001).toString()
        val averageEstimatedRewardCurrency = FormatChanger.toCurrency(averageEstimatedReward)

        // The bolding depends on this exact text, the formatted amount plus "P", appearing inside
        // the formatted string resource.
        val estimatedRewardWidthCurrency = "${averageEstimatedRewardCurrency}P"
        val textWithEmphasisReward = getString(
            R.string.home_can_get_total_point,
            averageEstimatedRewardCurrency,
        )

        val startIndex = textWithEmphasisReward.indexOf(estimatedRewardWidthCurrency)

        // If the resource renders the amount differently, the search fails and the text is shown
        // without bold instead of failing.
        if (startIndex >= 0) {
            val spannableString = SpannableString(textWithEmphasisReward)
            val endIndex = startIndex + estimatedRewardWidthCurrency.length
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            binding.feedEntryText.text = spannableString
        } else {
            binding.feedEntryText.text = textWithEmphasisReward
        }
    }

    /**
     * Hides the flex ad on app versions below the remote-config minimum; otherwise it loads and
     * binds asynchronously.
     */
    fun loadFlexAd() {
        val flexAdMinVersion = BilliRemoteConfigManager().getFlexAdMinVersion()
        if (VersionUtil.getVersionCode(requireContext()) < flexAdMinVersion) {
            binding.flexAdView.visibility = View.GONE
            return
        }

        val buzzFlex = BuzzFlex(viewModel.flexUnitId)
        buzzFlex.setListener(
            object : BuzzFlex.Listener {
                override fun onFailure(adError: BuzzAdError) {
                    // Listener calls can come after onDestroyView, when the binding getter would
                    // throw.
                    if (_binding == null) return
                    when (adError.type) {
                        // An age-policy error hides the view, while any other error still binds
                        // the ad object to the view.
                        BuzzAdError.Type.GOOGLE_AGE_POLICY,
                        -> {
                            binding.flexAdView.visibility = View.GONE
                        }

                        else -> binding.flexAdView.bind(buzzFlex)
                    }
                }

                override fun onSuccess() {
                    if (_binding == null) return
                    binding.flexAdView.bind(buzzFlex)
                }

                override fun onClicked() {
                }
            },
        )
        buzzFlex.load()
    }

    /**
     * Fades in the icon and text only for the first value per fragment instance; later updates
     * just replace the formatted number.
     */
    private fun updateRemainPoint(remain: String) {
        if (currentRemainReward == "") {
            val context = activity
            val fadeIn = AnimationUtils.loadAnimation(
                context?.applicationContext,
                R.anim.home_point_appear,
            )
            binding.homeCurrentPointIcon.startAnimation(fadeIn)
            binding.homeCurrentPointText.startAnimation(fadeIn)
        }

        currentRemainReward = remain
        binding.homeCurrentPointText.text = FormatChanger.toCurrency(remain)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The carousel stub is inflated here once; a new view after onDestroyView inflates a fresh
     * stub.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadFlexAd()
        initTotalReward()
        initClickListeners()
        inflateCarouselAd()
        loadEntryPoints()
    }

    override fun onResume() {
        // The reward is refetched on every resume so that threshold crossings since the last visit
        // are found.
        requestRemainReward()
        super.onResume()
        handleRedirectTab()

        // The banner follows the fragment's resume and pause so it runs only while the screen is
        // visible.
        binding.homeBuzzBannerView.onResume()

        AbxCommerce.viewHome()
    }

    override fun onPause() {
        super.onPause()
        binding.homeBuzzBannerView.onPause()
        popupWindow?.dismiss()
    }

    /**
     * The banner and native ads are released while the binding is still readable; _binding is
     * cleared last because the getter throws once it is null.
     */
    override fun onDestroyView() {
        binding.homeBuzzBannerView.onDestroy()
        viewModel.disposeNativeGroup()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TAG = "HomeFragment"
    }
}
