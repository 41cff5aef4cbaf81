/*
 * Hosts a stack of WebViews that show the benefit hub pages and routes the pages' JavaScript
 * messages to native actions. initFromArguments injects dependencies and reads a
 * BuzzBenefitHubConfig and an EntryPoint from the arguments. onCreateView then either shows a
 * full-screen error modal (offline or age-restricted) or runs the privacy-policy migration off the
 * main thread, opens the first page in a new WebView and loads a bottom banner. Each WebView
 * registers this fragment as "zenvitecSdk"; postMessage parses a payload into a WebAction, runs
 * the matching method and sends a NativeResponse back to the top WebView. Back presses and
 * closeTab pop history or tabs through handleBackNavigation, and webViews and _binding are shared
 * state released in onDestroyView.
 */
package com.zenvitec.buzzbenefit.benefithub

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.databinding.ZenvitecFeedBenefithubFragmentBinding
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.feed.interstitial.ZenrovelInterstitialLoader
import com.zenvitec.buzzad.benefit.feed.model.WebAction
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.web.ActionPayloadParser
import com.zenvitec.buzzad.benefit.feed.web.ActionResult
import com.zenvitec.buzzad.benefit.feed.web.BuzzBenefitHubWebChromeClient
import com.zenvitec.buzzad.benefit.feed.web.BuzzBenefitHubWebViewClient
import com.zenvitec.buzzad.benefit.feed.web.NativeResponse
import com.zenvitec.buzzad.benefit.feed.web.PointHubUrlCreator
import com.zenvitec.buzzad.benefit.feed.web.WebViewError
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase
import com.zenvitec.buzzcore.utils.DeviceUtils
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity
import com.zenvitec.buzzlib.R
import com.zenvitec.buzzresource.BuzzBenefitColorTheme
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * BuzzBenefitHubFragment is a [Fragment] component of the benefit hub.
 *
 * Use [newInstance] to create an instance of this fragment.
 */
class BuzzBenefitHubFragment : Fragment() {
    /**
     * Version number appended, together with appId, to the user agent of every WebView created in
     * openNewTab.
     */
    private val sdkVersionCode = 60710
    /**
     * Lazy, so BuzzAdBenefitBase.getInstance() is reached only when appId is first read, which
     * happens in openNewTab after the initialization checks have passed.
     */
    private val appIdLazy = lazy { BuzzAdBenefitBase.getInstance().core.appId }

    /**
     * Also read lazily; only loadBottomBanner uses it.
     */
    private val remoteConfigsLazy = lazy { BuzzAdBenefitBase.getInstance().remoteConfigs }

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks that can run outside that
     * window check it before touching binding.
     */
    private var _binding: ZenvitecFeedBenefithubFragmentBinding? = null
    /**
     * Set by initFromArguments; areDependenciesReady checks isInitialized before onCreateView
     * relies on it.
     */
    private lateinit var benefitHubConfig: BuzzBenefitHubConfig
    private lateinit var entryPoint: EntryPoint
    /**
     * Created in onViewCreated when an activity is attached and cleared in onDestroyView; the
     * interstitial branches in postMessage return a Failure while it is null.
     */
    private var zenrovelLoader: ZenrovelInterstitialLoader? = null

    /**
     * Injected by injectFeedComponent; it is invoked before the first page URL is built.
     */
    @Inject
    lateinit var privacyPolicyMigrationUseCase: PrivacyPolicyMigrationUseCase

    /**
     * Stack of open tabs. The last entry is the visible, active WebView, and earlier ones stay
     * paused beneath it in webViewContainer. openNewTab pushes, handleBackNavigation pops, and
     * postMessage replies to the last one.
     */
    private val webViews = mutableListOf<WebView>()

    /**
     * Consulted by openPop, and for popState when the first-page URL is built.
     */
    @Inject
    lateinit var optInPopUseCase: OptInPopUseCase

    /**
     * Used only by performHapticPattern.
     */
    @Inject
    lateinit var performHapticFeedbackUseCase: PerformHapticFeedbackUseCase

    /**
     * Enabled from creation; handleBackNavigation disables it just before re-dispatching a back
     * press, so the dispatcher passes the event on to the activity instead of looping back here.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Before onCreateView or after onDestroyView there are no views to navigate, so
                // the press is swallowed.
                if (_binding == null) {
                    return
                }
                handleBackNavigation(false)
                // The interstitial loader is told of every back press that gets past the binding
                // check, after the navigation step.
                zenrovelLoader?.onBackPressed()
            }
        }

    private val appId: String
        get() {
            return appIdLazy.value
        }

    /**
     * Throws if read while _binding is null, so use it only inside the view lifecycle.
     */
    private val binding get() = _binding!!
    private val remoteConfigs get() = remoteConfigsLazy.value

    /**
     * Decides what one back step means. Example: with two tabs and the top WebView at history
     * index 2, it goes back to index 1. At index 0, or when closeTab is true, the top tab is
     * removed and destroyed and the one below resumes. If that was the only tab, the back press is
     * handed on to the activity.
     */
    private fun handleBackNavigation(closeTab: Boolean) {
        val lastWebView = webViews.lastOrNull()
        // The copied list's currentIndex is 0 when the page has no earlier entry.
        val historyList = lastWebView?.copyBackForwardList()
        val currentIndex = historyList?.currentIndex

        // No tab exists, for example when the first page never opened, so the back press is handed
        // on.
        if (lastWebView == null || historyList == null || currentIndex == null) {
            BuzzLog.w(TAG, "Invalid state: lastTab and historyList should not be null")
            onBackPressedCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        } else if (closeTab || currentIndex == 0) {
            // The last tab is never removed here; closing it leaves the screen instead.
            if (webViews.size == 1) {
                onBackPressedCallback.isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } else {
                // The tab is dropped from the stack and the container before destroy, so the next
                // lastOrNull and any postMessage reply target the tab below.
                webViews.remove(lastWebView)
                binding.webViewContainer.removeView(lastWebView)
                lastWebView.destroy()
                // Resumes the WebView that openNewTab paused when this tab was pushed.
                webViews.lastOrNull()?.onResume()
            }
        } else {
            lastWebView.goBack()
        }
    }

    /**
     * Registered during construction, which the Activity Result API requires to happen before the
     * fragment is created; the callback resumes whichever coroutine launchActivityForResult
     * parked.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            deliverActivityResult(result)
        }

    /**
     * Holds at most one pending launch; launchActivityForResult sets it and deliverActivityResult
     * clears it after resuming.
     */
    private var activityResultContinuation: Continuation<ActivityResult>? = null

    /**
     * True only when privacyPolicyMigrationUseCase, optInPopUseCase, benefitHubConfig and
     * entryPoint are all set; onCreateView uses it to retry initFromArguments.
     */
    private fun areDependenciesReady() = ::privacyPolicyMigrationUseCase.isInitialized && ::optInPopUseCase.isInitialized && ::benefitHubConfig.isInitialized && ::entryPoint.isInitialized

    /**
     * Returns false only when injection throws. Missing arguments fall back to a default-built
     * BuzzBenefitHubConfig and an UNKNOWN EntryPoint. On success it also registers the back
     * callback.
     */
    private fun initFromArguments(): Boolean {
        try {
            injectFeedComponent()
        } catch (e: Exception) {
            return false
        }

        // API 33 added the type-safe getParcelable overload; older versions use the deprecated
        // untyped one.
        benefitHubConfig =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(EXTRA_BENEFITHUB_CONFIG, BuzzBenefitHubConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(EXTRA_BENEFITHUB_CONFIG)
            } ?: BuzzBenefitHubConfig.Builder().build()

        entryPoint =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(EXTRA_ENTRY_POINT, EntryPoint::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(EXTRA_ENTRY_POINT)
            } ?: EntryPoint(EntryPoint.Type.UNKNOWN)

        BuzzLog.d(
            TAG,
            "onCreate intent extras\n\tbenefitHubConfig: $benefitHubConfig" +
                "\n\t\troutePath: ${benefitHubConfig.routePath}" +
                "\n\t\tqueryParams: ${benefitHubConfig.queryParams}" +
                "\n\tentryPoint: $entryPoint\n",
        )

        // Bound to this fragment as LifecycleOwner, so the dispatcher calls it only while the
        // fragment is at least STARTED and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        return true
    }

    /**
     * Looks up the provider registered under "BuzzAdBenefit". If it is absent, an
     * IllegalStateException is thrown, which initFromArguments turns into a false return.
     */
    private fun injectFeedComponent() {
        (Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?)
            ?.let { componentProvider ->
                val feedComponent = componentProvider.feedComponent
                feedComponent.inject(this)
            } ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
    }

    /**
     * When families-policy mode is on, the use case alone decides. Otherwise the user is
     * restricted only when a birth year is set and isChild reports that year as a child.
     */
    private fun isAgeRestricted(): Boolean {
        val config: BuzzAdBenefitBaseConfig = BuzzAdBenefitBase.getInstance().config
        val userProfile: UserProfileInternal = BuzzAdBenefitBase.getInstance().core.userProfile

        val isRestrictedByFamiliesPolicyUseCase = IsRestrictedByFamiliesPolicyUseCase(config) { userProfile }

        if (isRestrictedByFamiliesPolicyUseCase.isFamiliesPolicyModeEnabled) {
            return isRestrictedByFamiliesPolicyUseCase.invoke()
        }
        // A birthYear of 0 short-circuits to unrestricted without calling isChild.
        return userProfile.birthYear != 0 && isRestrictedByFamiliesPolicyUseCase.isChild(userProfile.birthYear)
    }

    fun openAdIdPermissionSetting(): ActionResult {
        BuzzLog.e(TAG, "openAdIdPermissionSetting: Not implemented")
        return ActionResult.Failure(error = "Not implemented")
    }

    /**
     * Reached from a CloseTab action. It closes the top tab or, when that is the only tab, passes
     * the back press on, and it always reports success.
     */
    fun closeTab(): ActionResult {
        handleBackNavigation(true)
        return ActionResult.Success(data = "")
    }

    fun requestAdIdPermission(): ActionResult {
        BuzzLog.e(TAG, "requestAdIdPermission: Not implemented")
        return ActionResult.Failure(error = "Not implemented")
    }

    fun share(url: String): ActionResult {
        Toast.makeText(requireContext(), "Not implemented: share", Toast.LENGTH_SHORT).show()
        return ActionResult.Failure(error = "Not implemented")
    }

    /**
     * Any failure to start an ACTION_VIEW activity, such as no app handling the URL, becomes a
     * Failure carrying the exception text instead of a crash.
     */
    fun openExternalBrowser(url: String): ActionResult {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            BuzzLog.e(TAG, "openExternalBrowser Failed: $e")
            return ActionResult.Failure(error = "Failed to open external browser: $e")
        }
        return ActionResult.Success(data = "")
    }

    /**
     * GONE also frees the wrapper's layout space. The reply echoes the resulting state, e.g.
     * "BuzzBanner.isVisible=false".
     */
    fun toggleBuzzBanner(showBuzzBanner: Boolean): ActionResult {
        binding.buzzBannerViewWrapper.visibility =
            if (showBuzzBanner) {
                View.VISIBLE
            } else {
                View.GONE
            }
        return ActionResult.Success(data = "BuzzBanner.isVisible=${binding.buzzBannerViewWrapper.visibility == View.VISIBLE}")
    }

    /**
     * Suspends across an activity round trip. It returns at once if pop is already active and
     * fails if no intent is available. Otherwise it launches the pop activity, waits for its
     * result, then rechecks isPopActivated.
     */
    suspend fun openPop(): ActionResult {
        if (optInPopUseCase.isPopActivated) {
            return ActionResult.Success(data = "Pop is already activated.")
        }

        val popActivityIntent = optInPopUseCase.getOptInPopActivityIntent(requireContext())
        if (popActivityIntent == null) {
            return ActionResult.Failure(error = "Pop is not integrated.")
        }

        // Resumes only when the activity result callback fires.
        val activityResult = launchActivityForResult(popActivityIntent)
        BuzzLog.d(TAG, "openPop activityResult: $activityResult")

        // The outcome comes from the use case's state; the activity result code is only logged.
        return if (optInPopUseCase.isPopActivated) {
            ActionResult.Success(data = "Pop is activated.")
        } else {
            ActionResult.Failure(error = "Failed to open pop.")
        }
    }

    /**
     * Recolours the status bar, background and error modal from the themed context. It runs in
     * onViewCreated and on every configuration change, so light/dark switches apply without
     * recreating the view.
     */
    private fun applyTheme() {
        val context = BuzzBenefitColorTheme.getThemedContext(requireContext())

        // Status bar colour and icon appearance are set only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val insetsController = WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
            // Dark icons in light mode keep them readable against the background colour.
            insetsController.isAppearanceLightStatusBars = BuzzBenefitColorTheme.isLightMode(requireContext())
            val backgroundColor = ContextCompat.getColor(context, R.color.zenvitec_color_theme_background)
            requireActivity().window.statusBarColor = backgroundColor
        }
        val backgroundColor = ContextCompat.getColor(context, R.color.zenvitec_color_theme_background)
        binding.root.setBackgroundColor(backgroundColor)

        val dimmerColor = ContextCompat.getColor(context, R.color.zenvitec_dimmer_default)
        binding.fullScreenErrorModalLayout.setBackgroundColor(dimmerColor)

        val modalBackground = ContextCompat.getDrawable(context, R.drawable.zenvitec_v6_modal_background)
        if (modalBackground != null) {
            binding.fullScreenErrorModalLayoutContent.background = modalBackground
        }

        val modalTitleColor = ContextCompat.getColor(context, R.color.zenvitec_color_theme_base_content)
        binding.fullScreenErrorModalTitle.setTextColor(modalTitleColor)

        val modalDescColor = ContextCompat.getColor(context, R.color.zenvitec_color_theme_base_content_700)
        binding.fullScreenErrorModalDescription.setTextColor(modalDescColor)

        val buttonBackground = BuzzBenefitColorTheme.getButtonBackground(context)
        binding.fullScreenErrorModalButton.background = buttonBackground

        // Set button text color
        val buttonColorStateList =
            ContextCompat.getColorStateList(
                context,
                R.color.zenvitec_components_button_type_emphasis_content,
            )
        if (buttonColorStateList != null) {
            // Uses only the state list's default colour, so the button text does not change with
            // pressed or disabled states.
            val buttonTextColor = buttonColorStateList.defaultColor
            binding.fullScreenErrorModalButton.setTextColor(buttonTextColor)
        }
    }

    /**
     * Without an initialized SDK base, it finishes the host only if the host is a
     * BuzzBenefitHubActivity and skips argument setup; onCreateView then shows the error layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!BuzzAdBenefitBase.isInitialized()) {
            BuzzLog.e(TAG, "BuzzAdBenefitBase is not initialized.")
            (activity as? BuzzBenefitHubActivity)?.let {
                BuzzLog.e(TAG, "Finishing BuzzBenefitHubActivity activity.")
                it.finish()
            }
            return
        }

        initFromArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated before any check, so _binding is set whenever onCreateView has run, even on the
        // error paths.
        _binding = ZenvitecFeedBenefithubFragmentBinding.inflate(inflater, container, false)

        if (!BuzzAdBenefitBase.isInitialized()) {
            BuzzLog.e(TAG, "BuzzAdBenefitBase is not initialized.")
            // Returns a separate error layout, so binding.root is not the fragment's view in this
            // case.
            return inflater.inflate(com.zenvitec.buzzad.benefit.base.R.layout.zenvitec_feed_error_layout, container, false)
        } else if (!areDependenciesReady()) {
            // Retries setup when onCreate returned early or injection failed there; a second
            // failure also yields the error layout.
            if (!initFromArguments()) {
                return inflater.inflate(com.zenvitec.buzzad.benefit.base.R.layout.zenvitec_feed_error_layout, container, false)
            }
        }

        val context = requireContext()
        // The offline and age-restricted paths only show the modal and never create a WebView, so
        // webViews stays empty.
        if (!DeviceUtils.isNetworkConnected(context)) {
            val errorTitle = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_title_network_error)
            val errorDescription = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_description_network_error)
            showErrorModal(errorTitle, errorDescription)
        } else if (isAgeRestricted()) {
            val errorTitle = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_title_age_policy)
            val errorDescription = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_description_age_policy)
            showErrorModal(errorTitle, errorDescription)
        } else {
            // Tied to the view lifecycle, so this work is cancelled if the view is destroyed
            // before the page opens.
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // The migration runs on the IO dispatcher and finishes before the first-page
                    // URL is built.
                    privacyPolicyMigrationUseCase.invoke()
                }
                val url =
                    PointHubUrlCreator.createFirstPageUrl(
                        requireContext(),
                        benefitHubConfig,
                        entryPoint,
                        optInPopUseCase.popState,
                    )
                val result = openNewTab(url)

                if (result is ActionResult.Failure) {
                    val errorTitle = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_title_webview_error)
                    val errorDescription = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_description_webview_error)
                    // openNewTab puts a numeric WebViewError code in the failure's error string,
                    // so toIntOrNull turns it into the code shown in the modal. A non-numeric
                    // string gives null and no code line.
                    showErrorModal(errorTitle, errorDescription, result.error?.toIntOrNull())
                } else {
                    // The container becomes visible only after the first tab has opened.
                    binding.webViewContainer.visibility = View.VISIBLE
                }

                // The banner is loaded whether or not the first tab opened.
                loadBottomBanner()
            }
        }

        return binding.root
    }

    /**
     * Pop-related entry points use the pop placement id and every other listed type uses the feed
     * placement id. An empty id leaves the banner unconfigured.
     */
    private suspend fun loadBottomBanner() {
        val adUnitId: String =
            when (entryPoint.type) {
                EntryPoint.Type.IN_APP_POP,
                EntryPoint.Type.POP_SERVICE_NOTI,
                EntryPoint.Type.POP,
                ->
                    remoteConfigs.getPopBottomBannerPlacementId()

                EntryPoint.Type.SHOW_BENEFITHUB,
                EntryPoint.Type.CUSTOM_ENTRY_POINT,
                EntryPoint.Type.CUSTOM_FRAGMENT,
                EntryPoint.Type.NATIVE,
                EntryPoint.Type.NATIVE_TO_HUB,
                EntryPoint.Type.INTERSTITIAL,
                EntryPoint.Type.CAROUSEL_SLIDE,
                EntryPoint.Type.DEEPLINK,
                EntryPoint.Type.NATIVE_TO_FEED_OVERLAY,
                EntryPoint.Type.NATIVE2_TO_FEED_OVERLAY,
                EntryPoint.Type.FEED,
                EntryPoint.Type.UNKNOWN,
                EntryPoint.Type.MISSION_PACK,
                ->
                    remoteConfigs.getFeedBottomBannerPlacementId()
            }

        if (adUnitId.isEmpty()) {
            return
        }

        binding.buzzBannerViewWrapper.setBuzzBannerConfig(
            adUnitId,
            BuzzBannerWrapper.BannerSize.DYNAMIC,
        )
        // Starts the banner right away, since the fragment's own onResume may already have run
        // before this coroutine got here.
        binding.buzzBannerViewWrapper.onResume()
    }

    /**
     * Validates the URL, then on the main thread pauses the current top WebView and builds a
     * configured one. It pushes the new WebView onto webViews and the container and loads the URL
     * with isFirstPage=true appended. It returns the INVALID_URL code as a Failure string when
     * URLUtil rejects the URL. Otherwise it returns Success once loading has started, not when the
     * page finishes.
     */
    suspend fun openNewTab(url: String): ActionResult {
        if (!URLUtil.isValidUrl(url)) {
            BuzzLog.e(TAG, "openNewTab Failed: Invalid URL $url")
            return ActionResult.Failure(error = WebViewError.INVALID_URL.errorCode.toString())
        }

        // Switches to the main thread for view creation and container changes, whatever dispatcher
        // the caller is on.
        withContext(Dispatchers.Main) {
            webViews.lastOrNull()?.onPause()
            val webView =
                WebView(requireContext()).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    overScrollMode = View.OVER_SCROLL_NEVER

                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Fixed at 100 so the system font-size setting does not rescale the web
                    // content.
                    settings.textZoom = 100
                    // Appends the version and appId to the default agent, giving "<default agent>
                    // ZenvitecSdk/60710/<appId>".
                    settings.userAgentString = "${settings.userAgentString} ZenvitecSdk/${sdkVersionCode}/$appId"
                    webViewClient =
                        BuzzBenefitHubWebViewClient { errorCode ->
                            if (_binding != null) {
                                val errorTitle = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_title_webview_error)
                                val errorDescription = getString(com.zenvitec.buzzad.benefit.base.R.string.zenvitec_feed_error_modal_description_webview_error)
                                showErrorModal(errorTitle, errorDescription, errorCode)
                            }
                        }
                    webChromeClient = BuzzBenefitHubWebChromeClient()
                    // Exposes this fragment's @JavascriptInterface methods to page script as
                    // window.zenvitecSdk; postMessage is the only method here with that
                    // annotation, so it is the single entry point from JavaScript.
                    addJavascriptInterface(this@BuzzBenefitHubFragment, "zenvitecSdk")
                }

            val urlWithParams =
                Uri.parse(url).buildUpon()
                    .appendQueryParameter("isFirstPage", true.toString())
                    .build()
                    .toString()
            BuzzLog.d(TAG, "openNewTab updatedUrl: $urlWithParams")

            // Add the new WebView to the list of WebViews
            webViews.add(webView)

            // Add the new WebView to the container
            binding.webViewContainer.addView(webView)

            // Load the URL in the new WebView
            webView.loadUrl(urlWithParams)
        }

        // Load errors arrive later through the WebViewClient callback, not through this result.
        return ActionResult.Success("")
    }

    /**
     * Resumes the parked coroutine and clears the field, so a later result cannot resume the same
     * continuation twice.
     */
    private fun deliverActivityResult(result: ActivityResult) {
        activityResultContinuation?.resume(result)
        activityResultContinuation = null
    }

    /**
     * Suspends the coroutine, starts the activity for a result
     * and returns the [ActivityResult] it delivers.
     */
    private suspend fun launchActivityForResult(intent: Intent) =
        suspendCoroutine<ActivityResult> { cont ->
            activityResultContinuation = cont
            // Must run after the continuation is stored, because the result callback reads that
            // field.
            activityResultLauncher.launch(intent)
        }

    /**
     * The banner and WebViews are torn down while binding still exists, and _binding is cleared
     * last so that callbacks checking it stop touching views.
     */
    override fun onDestroyView() {
        binding.buzzBannerViewWrapper.onDestroy()
        zenrovelLoader = null
        webViews.forEach { it.destroy() }
        webViews.clear()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reuses one full-screen modal. Its button calls handleBackNavigation(true), which with a
     * single tab or none hands the back press on and leaves the screen. Example: content "Offline"
     * with errorCode 3 shows "Offline\nCode: 3".
     */
    fun showErrorModal(
        title: String,
        content: String,
        errorCode: Int? = null,
    ) {
        binding.fullScreenErrorModalTitle.text = title
        binding.fullScreenErrorModalDescription.text =
            if (errorCode != null) {
                "$content\nCode: $errorCode"
            } else {
                content
            }
        binding.fullScreenErrorModalButton.setOnClickListener { handleBackNavigation(true) }
        binding.fullScreenErrorModalLayout.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Banner pause and resume follow the fragment's own onPause and onResume.
        binding.buzzBannerViewWrapper.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Night-mode changes that do not recreate the fragment are recoloured here.
        applyTheme()
    }

    override fun onResume() {
        super.onResume()

        binding.buzzBannerViewWrapper.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The loader needs the activity and the view lifecycle scope, so it lives only as long as
        // the view.
        activity?.let {
            zenrovelLoader =
                ZenrovelInterstitialLoader(
                    it,
                    viewLifecycleOwner.lifecycleScope,
                )
        }

        applyTheme()
    }

    companion object {
        const val EXTRA_BENEFITHUB_CONFIG = "extraBenefitHubConfig"
        const val EXTRA_ENTRY_POINT = "entryPoint"
        private const val TAG = "BuzzBenefitHubFragment"

        /**
         * Creates a new instance of the [BuzzBenefitHubFragment].
         *
         * @param benefitHubConfig The configuration to apply to the BuzzBenefitHubFragment.
         */
        fun newInstance(benefitHubConfig: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().build()): BuzzBenefitHubFragment? {
            // Fragments built through this overload are tagged with the CUSTOM_FRAGMENT entry
            // point.
            return newInstance(benefitHubConfig, EntryPoint(EntryPoint.Type.CUSTOM_FRAGMENT))
        }

        @SuppressLint("AndroidLogIssue")
        fun newInstance(
            benefitHubConfig: BuzzBenefitHubConfig,
            entryPoint: EntryPoint,
        ): BuzzBenefitHubFragment? {
            // Returns null instead of a fragment when the SDK is not initialized, so callers must
            // handle null.
            if (!BuzzAdBenefitBase.isInitialized()) {
                Log.e(TAG, "BuzzAdBenefit is not initialized.")
                return null
            }

            return try {
                BuzzBenefitHubFragment()
                    .apply {
                        val args =
                            Bundle().apply {
                                // Stored as arguments so they survive fragment recreation;
                                // initFromArguments reads them back under the same keys.
                                putParcelable(EXTRA_BENEFITHUB_CONFIG, benefitHubConfig)
                                putParcelable(EXTRA_ENTRY_POINT, entryPoint)
                            }
                        this.arguments = args
                    }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to create BuzzBenefitHubFragment", e)
                null
            }
        }
    }

    /**
     * WebView calls this on a background thread, so the work is moved into the view lifecycle
     * scope. The message is parsed, the action runs, and a JSON reply tagged with the request id
     * is evaluated in the top WebView.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        // The view lifecycle owner is null outside the view lifecycle; then nothing is launched
        // and the elvis branch logs a warning.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            val action =
                try {
                    ActionPayloadParser.parse(message)
                } catch (e: Exception) {
                    // Any parse error becomes Unknown, which still gets a Failure reply carrying
                    // its requestId.
                    WebAction.Unknown
                }
            BuzzLog.d(TAG, "postMessage: $message\n -> $action")

            // Each WebAction subtype maps to exactly one ActionResult, which is relayed back to
            // the page.
            val actionResult =
                when (action) {
                    is WebAction.OpenNewTab -> openNewTab(action.url)
                    is WebAction.CloseTab -> closeTab()
                    is WebAction.OpenExternalBrowser -> openExternalBrowser(action.url)
                    is WebAction.Share -> share(action.url)
                    is WebAction.OpenPop -> openPop()
                    is WebAction.LoadZenrovelInterstitialAd ->
                        zenrovelLoader?.loadZenrovelInterstitialAd(
                            action.orderedPlacementIdList,
                            action.biMediationPipelineContext,
                        )
                            ?: ActionResult.Failure("ZenrovelInterstitialLoader is NOT Initialize")
                    is WebAction.OpenZenrovelInterstitialAd ->
                        zenrovelLoader?.openZenrovelInterstitialAd(
                            action.orderedPlacementIdList,
                            action.biMediationPipelineContext,
                        )
                            ?: ActionResult.Failure("ZenrovelInterstitialLoader is NOT Initialize")
                    is WebAction.RequestAdIdPermission -> requestAdIdPermission()
                    is WebAction.ToggleBuzzBanner -> toggleBuzzBanner(action.showBuzzBanner)
                    is WebAction.OpenAdIdPermissionSetting -> openAdIdPermissionSetting()
                    is WebAction.PerformHapticPattern -> performHapticPattern(action.pattern)
                    is WebAction.Unknown -> ActionResult.Failure("Unknown name")
                }
            BuzzLog.d(TAG, "postMessage actionResult: $actionResult")

            // Only one of data and error is filled, depending on whether the result is Success or
            // Failure; requestId lets the page match the reply to its request.
            val response =
                NativeResponse(
                    action.requestId,
                    data = (actionResult as? ActionResult.Success)?.data,
                    error = (actionResult as? ActionResult.Failure)?.error,
                )

            // Backslashes are escaped first, then quotes and line breaks, so the JSON fits inside
            // a single-quoted JavaScript string. Example: it's becomes it\'s. Escaping backslashes
            // last would double the ones just added.
            val responseJson = response.toJsonObject().toString()
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")

            val jsCode = "window.zenvitecSdk.handleResponse('$responseJson');"
            BuzzLog.d(TAG, "handleResponse jsCode: $jsCode")

            withContext(Dispatchers.Main) {
                // The reply always goes to the current top WebView.
                val webView = webViews.lastOrNull()
                if (webView == null) {
                    BuzzLog.e(TAG, "handleResponse Failed: webView is null")
                    return@withContext
                }

                webView.evaluateJavascript(jsCode) { result ->
                    BuzzLog.d(TAG, "handleResponse evaluateJavascript callback result: $result")
                }
            }
        } ?: BuzzLog.w(TAG, "postMessage ignored: viewLifecycleOwner is null (after onDestroyView or before onCreateView)")
    }

    /**
     * Turns each item into a (duration, amplitude) pair and passes the whole list to
     * executePattern. An empty list fails without calling the use case, and success reports the
     * item count, e.g. "Haptic pattern performed: 3 items".
     */
    private fun performHapticPattern(pattern: List<WebAction.PerformHapticPattern.HapticItem>): ActionResult {
        if (pattern.isEmpty()) {
            return ActionResult.Failure("Haptic pattern is empty")
        }

        // Each step is a (duration, amplitude) pair
        val durationAmplitudePairs =
            pattern.map { item ->
                Pair(item.duration, item.amplitude)
            }

        return if (performHapticFeedbackUseCase.executePattern(durationAmplitudePairs)) {
            ActionResult.Success("Haptic pattern performed: ${pattern.size} items")
        } else {
            ActionResult.Failure("Failed to perform haptic pattern")
        }
    }
}
