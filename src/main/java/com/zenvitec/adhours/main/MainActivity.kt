/*
 * Hosts the app's main screen: a Compose scaffold with a three-tab bottom bar, each tab shown by a
 * tagged fragment inside one FragmentContainerView. Tab changes come from taps or from redirect
 * values in GlobalVariables, which runStartupChecks reads and pushes through tabChannel to the
 * composable that owns the selected tab. After creation or a new intent, non-test users get a
 * chain of startup steps: lockscreen config, the overlay-permission guide, then a notice check
 * that ends in the welcome dialog. The activity also refreshes coupon status on window attach and
 * on buy events, and opens point conversion from a gift lookup.
 */
package com.zenvitec.adhours.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.AlertDialogWrapper
import com.zenvitec.adhours.R
import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.BilliLog
import com.zenvitec.adhours.common.BilliRemoteConfigManager
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.config.BilliConfig
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.common.tracker.BilliTracker
import com.zenvitec.adhours.common.util.TimeUtil
import com.zenvitec.adhours.common.util.VersionUtil
import com.zenvitec.adhours.common.util.setStatusBarColorOnly
import com.zenvitec.adhours.data.GlobalVariables
import com.zenvitec.adhours.main.home.HomeFragment
import com.zenvitec.adhours.main.mypage.MyPageFragment
import com.zenvitec.adhours.main.sidebar.rewardmode.RewardModeActivity
import com.zenvitec.adhours.main.store.BuyGiftActivity
import com.zenvitec.adhours.main.store.TabStore
import com.zenvitec.adhours.main.store.pointconversion.presenter.PointConversionActivity
import com.zenvitec.adhours.main.store.store.Brand
import com.zenvitec.adhours.main.store.store.Gift
import com.zenvitec.buzzscreen.sdk.BuzzScreen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Injected fields are used from onCreate onward, so they must be read only after super.onCreate
 * has run.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var billiTracker: BilliTracker

    @Inject
    lateinit var billiPreference: BilliPreference

    @Inject
    lateinit var billiConfig: BilliConfig

    /**
     * Holds Rx subscriptions from startPointConversionActivity; disposing it in onDestroy drops
     * results that arrive after the activity is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Carries tab names from selectTab to MainActivityContent. The buffer keeps names sent before
     * the LaunchedEffect collector starts, such as those sent by runStartupChecks inside onCreate.
     */
    private val tabChannel = Channel<String>(Channel.BUFFERED)

    /**
     * True for 2000 ms after the first back press; a second press in that window exits.
     */
    private var backPressed = false
    /**
     * Kept so the exit hint can be cancelled when the second back press actually leaves.
     */
    private var toast: Toast? = null

    private lateinit var mainViewModel: MainViewModel

    /**
     * The steps run in this order: status bar, view model and brand request, then removal of
     * restored tab fragments, then the UI, then the startup checks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorOnly()
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        mainViewModel.requestBrandList()
        // A non-null bundle means the activity is being recreated; restored tab fragments are
        // removed so updateFragmentTab builds fresh ones under the same tags.
        if (savedInstanceState != null) {
            clearAllFragments()
        }
        setContent {
            MainActivityContent()
        }
        // Runs after setContent, so any tab it selects is buffered in tabChannel until the
        // composable collects it.
        runStartupChecks()
    }

    /**
     * The channel is cancelled so the collector in MainActivityContent stops; later trySend calls
     * then fail without throwing.
     */
    override fun onDestroy() {
        disposables.dispose()
        tabChannel.cancel()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed so onPause reads the redirect_flag extra of the newest intent, not
        // the one that first started the activity.
        setIntent(intent)
        runStartupChecks()
    }

    /**
     * Redirect info is cleared only when the current intent was flagged as a redirect, so a
     * redirect is acted on while visible and discarded once the user leaves.
     */
    override fun onPause() {
        super.onPause()
        if (intent.getBooleanExtra("redirect_flag", false)) {
            GlobalVariables.getInstance().clearRedirectInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a test user is prompted each time the activity returns to the
        // foreground.
        if (billiPreference.isTestUser) {
            showSignUpDialogForTestUser()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits buy events to the time the
        // activity is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs once per window attach, giving one coupon check per activity instance in addition
        // to the checks triggered by buy events.
        checkCouponStatus()
    }

    /**
     * Delivered on the main thread; each completed purchase triggers another coupon check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBuyEvent(buyEvent: BuyGiftActivity.BuyEvent) {
        checkCouponStatus()
    }

    private fun runStartupChecks() {
        // Test users skip every startup step, including redirects.
        if (billiPreference.isTestUser) return
        initLockscreenConfig()
        sendActiveUserPing()
        checkOverlayPermission()
        handleRedirectTab()
    }

    /**
     * A null redirect tab ends here; values outside the three known tabs are ignored.
     */
    private fun handleRedirectTab() {
        val redirectTab = GlobalVariables.getInstance().redirectTab ?: return
        when (redirectTab) {
            Redirect.TAB_HOME -> selectTab(redirectTab)
            Redirect.TAB_STORE -> selectTab(redirectTab)
            // The settings tab is selected first, then its sub-tab opens a page or activity on top
            // of it.
            Redirect.TAB_SETTINGS -> {
                selectTab(Redirect.TAB_SETTINGS)
                handleSettingsRedirect()
            }
        }
    }

    /**
     * Re-reads the globals rather than taking parameters, so it acts only while the settings
     * redirect is still stored; a null, empty or unknown sub-tab does nothing.
     */
    private fun handleSettingsRedirect() {
        val redirectTab = GlobalVariables.getInstance().redirectTab ?: return
        if (redirectTab != Redirect.TAB_SETTINGS) return
        val redirectSubTab = GlobalVariables.getInstance().redirectSubTab ?: return
        if (redirectSubTab.isEmpty()) return
        when (redirectSubTab) {
            Redirect.TAB_SETTINGS_SUB_NOTICE -> openNoticePage()
            // A null mode is still put in the extra, so RewardModeActivity receives the deeplink
            // key with no specific mode.
            Redirect.TAB_SETTINGS_SUB_REWARD_MODE -> startRewardMode(null)
            Redirect.TAB_SETTINGS_SUB_ENABLE_LOCKSCREEN -> startRewardMode(RewardModeActivity.RewardMode.LOCKSCREEN)
            Redirect.TAB_SETTINGS_SUB_ENABLE_POP -> startRewardMode(RewardModeActivity.RewardMode.POP)
        }
    }

    private fun openNoticePage() {
        val url = BilliClient.getAbsoluteUrl(BilliUrl.SUPPORT_MOBILE_NOTICE)
        startBilliWebActivity(R.string.menu_notice, url)
    }

    private fun startRewardMode(rewardMode: RewardModeActivity.RewardMode?) {
        val intent = Intent(this, RewardModeActivity::class.java)
        intent.putExtra(RewardModeActivity.DEEPLINK_ENABLE_REWARD_MODE, rewardMode)
        startActivity(intent)
    }

    private fun initLockscreenConfig() {
        // Fetched only while the lockscreen is active and no request time is stored. The timestamp
        // is written before the request, so a failed or ignored response is not retried while the
        // stored time stays positive.
        if (BuzzScreen.getInstance().isActivated && billiConfig.lastLockscreenConfigRequestTime <= 0) {
            billiConfig.lastLockscreenConfigRequestTime = TimeUtil.getCurrentTimestamp()
            app.client.requestGet(BilliUrl.SUPPORT_LOCKSCREEN_CONFIG, null, object : BilliClient.ResponseListener<JSONObject> {
                override fun onSuccess(json: JSONObject) {
                    try {
                        BilliLog.d(TAG, "[initLockscreenConfig] onSuccess : $json")
                        // A parse failure is only printed, leaving the previous config in place.
                        billiConfig.updateLockscreenConfig(json)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(code: Int, message: String) {}

                override fun onEnd() {}
            })
        }
    }

    /**
     * Three outcomes. If the guide is shown, a show event is tracked and the welcome flow waits
     * for onFailed. If the guide is skipped or not needed, the welcome flow starts at once. Either
     * way the welcome flow runs only when no redirect tab is pending.
     */
    private fun checkOverlayPermission() {
        var shownOverlayDialog = false
        val redirectTab = GlobalVariables.getInstance().redirectTab
        val redirectSubTab = GlobalVariables.getInstance().redirectSubTab
        val hasNoRedirectTab = redirectTab.isNullOrEmpty()
        if (shouldShowOverlayPermissionGuide(redirectTab, redirectSubTab)) {
            // The SDK decides whether a dialog is needed; its Boolean result is what the tracking
            // and welcome branches below depend on.
            shownOverlayDialog = BuzzScreen.getInstance().showOverlayPermissionGuideDialogIfNeeded(object :
                BuzzScreen.OverlayPermissionListener {
                override fun onGranted() {}

                // A refused permission switches an active lockscreen off and tells the user. Only
                // when the lockscreen was already inactive does the welcome flow continue.
                // onGranted does nothing, so granting never leads to the welcome flow.
                override fun onFailed(throwable: Throwable) {
                    billiTracker.trackPermissionDialogCancel()
                    if (BuzzScreen.getInstance().isActivated) {
                        BuzzScreen.getInstance().deactivate()
                        Toast.makeText(
                            this@MainActivity,
                            R.string.mainactivity_deactivated_due_to_no_overlay_permission_msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (hasNoRedirectTab) {
                        showWelcomeOnFinish()
                    }
                }
            })
        }
        if (shownOverlayDialog) {
            billiTracker.trackPermissionDialogShow()
        }
        // hasNoRedirectTab was captured before the dialog, so a redirect that arrives later does
        // not change this branch.
        if (!shownOverlayDialog && hasNoRedirectTab) showWelcomeOnFinish()
    }

    // The overlay guide is skipped only for the settings/enable_pop redirect.
    private fun shouldShowOverlayPermissionGuide(redirectTab: String?, redirectSubTab: String?): Boolean {
        // Example: tab settings with sub-tab notice gives true through the last check; tab
        // settings with sub-tab enable_pop makes all four checks false.
        return TextUtils.isEmpty(redirectTab) ||
            TextUtils.isEmpty(redirectSubTab) ||
            redirectTab != Redirect.TAB_SETTINGS ||
            redirectSubTab != Redirect.TAB_SETTINGS_SUB_ENABLE_POP
    }

    /**
     * The title is not passed on; the fragment receives only the notice id and url.
     */
    private fun showNoticeDialog(noticeId: Int, title: String, url: String) {
        val dialog = BilliNoticeWebViewFragment.newInstance(noticeId, url)
        dialog.show(supportFragmentManager, "BilliNoticeWebViewFragment")
    }

    private fun showWelcomeDialogIfNeeded() {
        // Called from a network callback, so the activity may already be finishing when this runs;
        // the dialog is skipped in that case.
        if (isFinishing) return
        // Both the stored preference and the remote config flag must allow it.
        if (billiPreference.shouldShowWelcomeDialog() && BilliRemoteConfigManager().isShowWelcome) {
            showWelcomeDialog()
        }
    }

    private fun showWelcomeDialog() {
        val title = getString(R.string.mainactivity_welcome_default_title)
        val message1: CharSequence = getString(R.string.mainactivity_welcome_default_message1)
        val message2: CharSequence = getString(R.string.mainactivity_welcome_default_message2)
        val layout = layoutInflater.inflate(R.layout.dialog_welcome, null)
        val titleTextView = layout.findViewById<TextView>(R.id.welcome_title)
        titleTextView.text = title
        val message1TextView = layout.findViewById<TextView>(R.id.welcome_message_1)
        // An empty string resource hides its TextView instead of leaving a blank line in the
        // dialog.
        if (message1.isEmpty()) {
            message1TextView.visibility = View.GONE
        } else {
            message1TextView.text = message1
        }
        val message2TextView = layout.findViewById<TextView>(R.id.welcome_message_2)
        if (message2.isEmpty()) {
            message2TextView.visibility = View.GONE
        } else {
            message2TextView.text = message2
        }
        val alertDialog = AlertDialogWrapper.Builder(this)
            .setView(layout)
            .setPositiveButton(R.string.welcome_go_lockscreen) { dialog, _ ->
                BuzzScreen.getInstance().showLockScreen()
                dialog.dismiss()
            }
            .create()
        alertDialog.show()

        // The preference is cleared right after showing, so the welcome dialog appears once,
        // whether or not the button is pressed.
        billiPreference.setShowWelcomeDialog(false)
    }

    private fun showWelcomeOnFinish() {
        // The notice request runs first; the welcome check is passed as its completion callback.
        checkAppNoticeAndShow(::showWelcomeDialogIfNeeded)
    }

    private fun checkAppNoticeAndShow(onFinish: () -> Unit) {
        // LinkedHashMap keeps the parameters in insertion order.
        val requestParams: MutableMap<String, String> = LinkedHashMap()
        requestParams["os"] = "android"
        requestParams["version"] = VersionUtil.getVersionCode(this).toString()
        requestParams["username"] = billiPreference.email
        val app = application as BilliApp
        app.client.requestGet(
            BilliUrl.SUPPORT_INIT_DATA,
            requestParams,
            object : BilliClient.ResponseListener<JSONObject> {
                // onFinish is tied to onEnd rather than onSuccess, so the welcome check does not
                // depend on the notice fields parsing.
                override fun onEnd() {
                    onFinish()
                }

                override fun onSuccess(json: JSONObject) {
                    try {
                        // notice_id comes as a string; a non-numeric value throws
                        // NumberFormatException, which the broad catch below absorbs.
                        val noticeId = json.getString("notice_id").toInt()
                        val noticeTitle = json.getString("notice_title")
                        val noticeUrl = json.getString("notice_url")
                        val neverOpenedNoticeId = billiPreference.neverOpenedNoticeId
                        // An id of 0 means no notice. Otherwise the dialog opens unless the id
                        // equals the stored one: notice 12 with stored 12 is skipped, notice 12
                        // with stored 7 is shown.
                        if (noticeId != 0 && neverOpenedNoticeId != noticeId) {
                            showNoticeDialog(noticeId, noticeTitle, noticeUrl)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(code: Int, message: String) {}
            }
        )
    }

    /**
     * The gift request runs on the io scheduler and its result is handled on the main thread. On
     * success it opens conversion for that gift, and any error shows a generic server-error toast.
     */
    fun startPointConversionActivity(brand: Brand) {
        disposables.add(
            mainViewModel.requestGift(brand, VersionUtil.getVersionCode(this).toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ gift -> openPointConversion(brand, gift) }) { showServerError(it)
                }
        )
    }

    private fun openPointConversion(
        brand: Brand,
        gift: Gift
    ) {
        // The screen gets the gift's id and image, the brand's name as title, and the gift price
        // as an Int minimum.
        val bundle = Bundle()
        bundle.putString(PointConversionActivity.GOODS_ID, gift.goodsId)
        bundle.putString(PointConversionActivity.BRAND_IMAGE_URL, gift.goodsImg)
        bundle.putString(PointConversionActivity.TITLE, brand.brandName)
        bundle.putInt(PointConversionActivity.MINIMUM_CONVERSION, gift.price.toInt())
        startBilliActivityWithExtra(PointConversionActivity::class.java, bundle)
    }

    /**
     * The throwable is not shown; every failure gets the same message.
     */
    private fun showServerError(throwable: Throwable) {
        Toast.makeText(this, resources.getString(R.string.action_server_error), Toast.LENGTH_SHORT).show()
    }

    /**
     * The stored coupon status is sent only when present, and the server's latest status replaces
     * it. The next check therefore reports the status from the previous response.
     */
    private fun checkCouponStatus() {
        val requestParams: MutableMap<String, String> = LinkedHashMap()

        val couponStatus = billiPreference.couponStatus
        if (couponStatus != null) {
            requestParams["coupon_status"] = couponStatus
        }

        val app = application as BilliApp
        app.client.requestPostWithLogin(
            BilliUrl.STORE_COUPON_CHECK_UPDATED,
            requestParams,
            object : BilliClient.ResponseListener<JSONObject> {
                override fun onSuccess(json: JSONObject) {
                    Log.e(TAG, "onSuccess: $json")
                    // If either field is missing, JSONException is caught. When
                    // latest_coupon_status is the missing one, the stored status stays unchanged.
                    try {
                        val latestCouponStatus = json.getString("latest_coupon_status")
                        billiPreference.couponStatus = latestCouponStatus
                        json.getInt("updated_count")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(code: Int, message: String) {
                    Log.e(TAG, "onError: ")
                }

                override fun onEnd() {
                    Log.e(TAG, "onEnd: ")
                }
            }
        )
    }

    /**
     * The first press only shows a hint and arms backPressed. A second press within 2000 ms
     * cancels the hint and exits. After 2000 ms the posted reset disarms it, and the next press
     * starts over.
     */
    override fun onBackPressed() {
        if (!backPressed) {
            toast = Toast.makeText(applicationContext, getString(R.string.buzzvilactivity_back_exit), Toast.LENGTH_SHORT)
            toast?.show()
            backPressed = true
            Handler().postDelayed({ this@MainActivity.backPressed = false }, 2000L)
        } else {
            toast?.cancel()
            super.onBackPressed()
        }
    }

    /**
     * Queues removal of every fragment tagged with a MainTab name. commitAllowingStateLoss lets
     * this run during onCreate of a recreated activity, and errors are logged rather than thrown.
     */
    private fun clearAllFragments() {
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()

            MainTab.entries.forEach { tab ->
                val fragment = fragmentManager.findFragmentByTag(tab.name)
                if (fragment != null) {
                    transaction.remove(fragment)
                }
            }

            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            BilliLog.e(TAG, "[clearAllFragments] Error clearing fragments", e)
        }
    }

    /**
     * Entry names double as fragment tags, so renaming an entry changes the tag that
     * clearAllFragments and updateFragmentTab look up.
     */
    private enum class MainTab {
        HOME,
        STORE,
        SETTINGS,
    }

    /**
     * Unknown names fall back to HOME, so a bad redirect value still selects a real tab.
     */
    private fun tabFromName(name: String): MainTab = when (name) {
        Redirect.TAB_HOME -> MainTab.HOME
        Redirect.TAB_STORE -> MainTab.STORE
        Redirect.TAB_SETTINGS -> MainTab.SETTINGS
        else -> MainTab.HOME
    }

    /**
     * trySend does not suspend; if the buffer is full or the channel is cancelled, the name is
     * dropped.
     */
    private fun selectTab(tabName: String) {
        tabChannel.trySend(tabName)
    }

    /**
     * Each call builds a new fragment; reuse happens only through the tag lookups in
     * updateFragmentTab.
     */
    private fun createFragment(tab: MainTab): Fragment = when (tab) {
        MainTab.HOME -> HomeFragment()
        MainTab.STORE -> TabStore()
        MainTab.SETTINGS -> MyPageFragment()
    }

    @Composable
    private fun MainBottomBar(
        tabs: List<TabItem>,
        selectedTab: MainTab,
        onTabSelected: (MainTab) -> Unit
    ) {
        // White background with a top divider; the Row pads for the navigation bar so icons stay
        // above it.
        Column(
            modifier = Modifier
                .background(Color.White)
                .clickable(enabled = false) { }
        ) {
            HorizontalDivider(color = Color(0xFFF1F5F7))
            Row(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each item gets weight 1, so the tabs share the width equally after the 24 dp
                // gaps.
                tabs.forEach { tab ->
                    val isSelected = tab.tab == selectedTab
                    MainBottomBarItem(
                        tab = tab,
                        isSelected = isSelected,
                        onClick = { onTabSelected(tab.tab) },
                        modifier = Modifier
                            .weight(1f)
                    )
                }
            }
        }
    }

    @Composable
    private fun RowScope.MainBottomBarItem(
        tab: TabItem,
        isSelected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Remembered so the interaction source survives recomposition; with indication null, taps
        // show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // selectable marks the selected state for accessibility as well as handling the tap.
        Column(
            modifier = modifier.selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Icon and label use the same colour rule: primary colour when selected, gray
            // otherwise.
            Image(
                imageVector = tab.icon,
                contentDescription = tab.label,
                modifier = Modifier.padding(top = 6.dp),
                colorFilter = ColorFilter.tint(
                    if (isSelected) colorResource(R.color.hs_primary) else Color.Gray
                )
            )
            Text(
                text = tab.label,
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 2.dp),
                color = if (isSelected) colorResource(R.color.hs_primary) else Color.Gray
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
    }

    /**
     * Pairs a tab with its icon and label; the label is also the icon's content description.
     */
    private data class TabItem(
        val tab: MainTab,
        val icon: ImageVector,
        val label: String,
    )

    @Composable
    fun MainActivityContent() {
        /**
         * Saved state keeps the selected tab across recreation; it starts at HOME.
         */
        var selectedTab by rememberSaveable { mutableStateOf(MainTab.HOME) }
        /**
         * Keyed on Unit, so one collector runs for as long as this composable stays in the
         * composition. Each received name is consumed once.
         */
        LaunchedEffect(Unit) {
            tabChannel.receiveAsFlow().collect { tabName ->
                selectedTab = tabFromName(tabName)
            }
        }
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                val tabs = listOf(
                    TabItem(MainTab.HOME, Icons.Default.Home, stringResource(R.string.tab_name_home)),
                    TabItem(
                        MainTab.STORE,
                        ImageVector.vectorResource(R.drawable.ic_store),
                        stringResource(R.string.tab_name_store)
                    ),
                    TabItem(
                        MainTab.SETTINGS,
                        ImageVector.vectorResource(R.drawable.ic_person),
                        stringResource(R.string.tab_name_my_page)
                    ),
                )
                MainBottomBar(
                    tabs = tabs,
                    selectedTab = selectedTab,
                    onTabSelected = { selectedTab = it }
                )
            }
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .padding(innerPadding)
            ) {
                // Reading selectedTab here makes TabContainer recompose on every tab change, which
                // reruns the AndroidView update block.
                TabContainer(tab = selectedTab)
            }
        }
    }

    @Composable
    private fun TabContainer(tab: MainTab) {
        // The cast assumes the composition's context is a FragmentActivity, which holds while this
        // runs inside MainActivity's setContent.
        val activity = LocalContext.current as FragmentActivity
        val fragmentManager = activity.supportFragmentManager
        // Fixed id of the view that hosts the tab fragments.
        val contentViewId = remember { 9999 }

        // factory builds the container once; update runs after that and again whenever tab
        // changes, swapping the visible fragment.
        AndroidView(
            factory = { ctx -> createTabContainerView(contentViewId, ctx) },
            modifier = Modifier.fillMaxSize(),
            update = { fragmentContainerView ->
                updateFragmentTab(
                    fragmentManager = fragmentManager,
                    tab = tab,
                    contentViewId = contentViewId,
                    activity = activity,
                    tabContentView = fragmentContainerView
                )
            }
        )
    }

    private fun createTabContainerView(
        contentViewId: Int,
        ctx: Context
    ): FragmentContainerView {
        // The id must be set before any transaction adds a fragment into this view.
        val tabContentView = FragmentContainerView(ctx)
        tabContentView.id = contentViewId
        tabContentView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        return tabContentView
    }

    /**
     * Hides every visible tab fragment, then shows the selected one. It reuses the fragment found
     * by tag and creates one when none exists, or when the found one is not added. The commit is
     * synchronous, so the change is done before the next update.
     */
    private fun updateFragmentTab(
        fragmentManager: FragmentManager,
        tab: MainTab,
        contentViewId: Int,
        activity: FragmentActivity,
        tabContentView: FragmentContainerView
    ) {
        try {
            val transaction = fragmentManager.beginTransaction()

            MainTab.entries.forEach { entry ->
                val existing = fragmentManager.findFragmentByTag(entry.name)
                // Only added, visible fragments are hidden, which avoids redundant hide operations
                // in the same transaction.
                if (existing != null && existing.isAdded && !existing.isHidden) {
                    transaction.hide(existing)
                }
            }

            val tag = tab.name
            var fragment = fragmentManager.findFragmentByTag(tag)

            if (fragment == null) {
                fragment = createFragment(tab)
                transaction.add(contentViewId, fragment, tag)
            } else if (!fragment.isAdded) {
                transaction.remove(fragment)
                fragment = createFragment(tab)
                transaction.add(contentViewId, fragment, tag)
            }

            transaction.show(fragment)
            transaction.setReorderingAllowed(true)

            // commitNow is used when state is not saved and the activity is alive. Otherwise the
            // state-loss variant still applies the switch instead of throwing.
            if (!fragmentManager.isStateSaved && !activity.isFinishing && !activity.isDestroyed) {
                try {
                    transaction.commitNow()
                } catch (e: IllegalStateException) {
                    BilliLog.e(TAG, "[FragmentTabHost] commitNow failed", e)
                }
            } else {
                transaction.commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            BilliLog.e(TAG, "[FragmentTabHost] Error in update", e)
            try {
                val retryTransaction = fragmentManager.beginTransaction()
                MainTab.entries.forEach { entry ->
                    val existing = fragmentManager.findFragmentByTag(entry.name)
                    if (existing != null) {
                        retryTransaction.remove(existing)
                    }
                }
                retryTransaction.commitNow()

                val addTransaction = fragmentManager.beginTransaction()
                addTransaction.add(contentViewId, createFragment(tab), tab.name)
                addTransaction.commitNow()
            } catch (retryE: Exception) {
                // A second failure is only logged, which may leave the container empty until the
                // next tab change.
                BilliLog.e(TAG, "[FragmentTabHost] Retry also failed", retryE)
            }
        }
    }

    companion object {
        /**
         * Log tag derived from the class name, used by every log call in the activity.
         */
        private val TAG: String = MainActivity::class.java.simpleName
    }

}
