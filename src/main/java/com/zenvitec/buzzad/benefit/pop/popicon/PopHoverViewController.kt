/*
 * Drives a floating pop icon. It prepares a HoverView, listens on the event bus for icon-state and
 * show-pop messages, and reports show and click events through PopEventTracker. Construction with
 * runInit calls init, which loads the preference store and configures the hover view; the bus
 * subscriptions are made in every case, and release clears them. A show goes from showPop to
 * showHoverView to prepareHover, which installs fresh PopHoverContent and an interactor callback.
 * That callback tracks the click, drops the view and opens the benefit feed. The hide position is
 * the window size minus the close-button offsets, using a top inset cached in preferences.
 */
package com.zenvitec.buzzad.benefit.pop.popicon

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.pop.BuzzPopThemeInternal
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServicePopIconState
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServiceShowPop
import com.zenvitec.buzzad.benefit.pop.eventbus.PopIconState
import com.zenvitec.buzzad.benefit.pop.pophovercontent.PopHoverContent
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.PopParams
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal
import com.zenvitec.buzzlib.eventbus.EventBus
import com.zenvitec.buzzlib.logger.BuzzLog

import io.eldavik.hover.HoverView
import state.ViewState

/**
 * With runInit false, dataStore and hoverView stay unset until init is called, but the bus is
 * subscribed anyway. Early messages then meet a null hoverView: showPopIcon returns and canShowPop
 * refuses, so nothing is shown or tracked.
 */
class PopHoverViewController internal constructor(
    private val context: Context,
    private val popConfig: PopConfigInternal,
    private var popParams: PopParams?,
    private val popTheme: BuzzPopThemeInternal,
    private val hoverViewBase: HoverView,
    private val popEventTracker: PopEventTracker,
    runInit: Boolean,
) {

    companion object {
        const val TAG = "PopHoverViewController"
    }

    /**
     * Assigned only in init, and loadWindowInsetTop reads it, so getHoverViewPositionToHide must
     * not run before init.
     */
    private lateinit var dataStore: DataStore
    /**
     * Null before init and after release, and isNotReady treats null as not ready. Once built it
     * is the same object as hoverViewBase, because buildHoverView returns its argument.
     */
    private var hoverView: HoverView? = null
    /**
     * The content most recently installed by setupHoverContent. The tracking methods read it for
     * icon attributes, so it is null if tracking runs before any content is set.
     */
    private var popHoverContent: PopHoverContent? = null
    /**
     * Holds both bus registrations so release can clear them together.
     */
    private val subscriptions = EventBus.CompositeEventSubscription()
    /**
     * Starts from the constructor params and is replaced on each show-pop bus message.
     */
    private var popEventSession: PopEventSession? = popParams?.popEventSession
    private val interactor = HoverViewInteractor()

    /**
     * init runs before registerEventBus, so when runInit is true the view exists before any bus
     * message can be handled.
     */
    init {
        BuzzLog.d(TAG, "PopHoverViewController()")
        if (runInit) {
            init(hoverViewBase)
        }
        registerEventBus()
    }

    /**
     * Public constructor: supplies a default tracker and always runs init.
     */
    constructor(
        context: Context,
        popConfig: PopConfigInternal,
        popParams: PopParams?,
        popTheme: BuzzPopThemeInternal,
        hoverViewBase: HoverView,
    ) : this(
        context = context,
        popConfig = popConfig,
        popParams = popParams,
        popTheme = popTheme,
        hoverViewBase = hoverViewBase,
        popEventTracker = PopEventTracker(AttributeMapBuilderImpl()),
        runInit = true,
    )

    /**
     * Meant for instances built with runInit false. Calling it again reassigns both fields and
     * reconfigures the same base view.
     */
    fun init(hoverViewBase: HoverView) {
        BuzzLog.d(TAG, "init()")
        dataStore = getDataStore()
        hoverView = buildHoverView(hoverViewBase)
    }

    /**
     * The view is dropped before the subscriptions are cleared. The references are nulled last, so
     * a later showPop() returns early and canShowPop reports not ready.
     */
    fun release() {
        BuzzLog.d(TAG, "release()")
        hoverView?.let {
            BuzzLog.d(TAG, "onDestroy hoverView.close()")
            it.drop()
        }
        clearSubscriptions()
        interactor.onDestroy()
        popHoverContent = null
        hoverView = null
    }

    /**
     * Each handler passes its message to handleIconState or handleShowPop. The registrations last
     * until release clears them.
     */
    fun registerEventBus() {
        subscriptions.add(
            EventBus.register(PopControlServicePopIconState::class.java) {
                handleIconState(it.state)
            },
        )
        subscriptions.add(
            EventBus.register(PopControlServiceShowPop::class.java) {
                handleShowPop(it.popParams)
            },
        )
    }

    /**
     * Checks the cache first and returns a stored value when one exists. On API 29+ with nothing
     * stored, it reads the display cutout's safe top inset and stores it for later calls. With no
     * cutout the result stays null, is not stored, and is looked up again next time. Below API 29
     * with nothing stored it returns null.
     */
    private fun loadWindowInsetTop(windowManager: WindowManager): Int? {
        var systemWindowInsetTop = dataStore.get(
            "buzzad-pop-system-window-inset-top",
            Int::class.java,
        )
        if (systemWindowInsetTop == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            systemWindowInsetTop = getSafeInsetTop(windowManager)
            if (systemWindowInsetTop != null) {
                dataStore.set(
                    "buzzad-pop-system-window-inset-top",
                    systemWindowInsetTop,
                )
            }
        }
        return systemWindowInsetTop
    }

    private fun getSafeInsetTop(windowManager: WindowManager): Int? {
        return windowManager.defaultDisplay.cutout?.safeInsetTop
    }

    private fun clearSubscriptions() {
        subscriptions.clear()
    }

    /**
     * COLLAPSE builds a new PopHoverContent each time before showing the icon. HIDE is skipped
     * when the view is already Closed. Any other state is ignored.
     */
    private fun handleIconState(iconState: PopIconState) {
        when (iconState) {
            PopIconState.COLLAPSE -> {
                BuzzLog.d(
                    TAG,
                    "popControlServicePopIconState PopIconState.COLLAPSE showPopIcon",
                )
                setupHoverContent()
                showPopIcon(hoverView)
            }

            PopIconState.HIDE -> {
                if (hoverView?.state !is ViewState.Closed) {
                    hoverView?.hide()
                    BuzzLog.d(
                        TAG,
                        "popControlServicePopIconState PopIconState.HIDE hoverView.hide",
                    )
                }
            }

            PopIconState.CLOSE -> {
                hoverView?.drop()
                BuzzLog.d(
                    TAG,
                    "popControlServicePopIconState PopIconState.CLOSE hoverView.close",
                )
            }

            else -> {
                // Ignore
            }
        }
    }

    /**
     * The params in the message, not the constructor's, drive this show and its tracking.
     */
    private fun handleShowPop(popParams: PopParams) {
        this.popEventSession = popParams.popEventSession
        showPop(popParams)
    }

    /**
     * canShow is taken before showHoverView, which checks again itself, so the show event is
     * tracked only when the view existed and was not Hidden. showPopIcon runs in every case; for
     * example, a Hidden view skips content setup and tracking but is still re-added and collapsed.
     */
    fun showPop(popParams: PopParams) {
        val canShow = canShowPop()
        showHoverView(popParams)
        showPopIcon(hoverView)
        if (canShow) trackShow(popParams, popConfig)
    }

    /**
     * Uses the constructor's params, and returns silently when either the view or those params are
     * null.
     */
    fun showPop() {
        if (hoverView == null || popParams == null) {
            return
        }
        showPop(popParams!!)
    }

    /**
     * Readiness depends only on hoverView being non-null.
     */
    @SuppressLint("AndroidLogIssue")
    fun isNotReady(): Boolean {
        if (hoverView == null) {
            Log.e(TAG, "isNotReady() view is gone")
            return true
        }

        return false
    }

    /**
     * Refuses when not ready, or when the view is in ViewState.Hidden, which the log treats as a
     * pop already shown and then hidden. Any other state passes.
     */
    private fun canShowPop(): Boolean {
        if (isNotReady()) {
            BuzzLog.e(TAG, "Insufficient params. fail to show pop")
            return false
        }

        // Copied to a local so the null check can smart-cast; the mutable property could not be
        // smart-cast.
        val hoverView = hoverView
        if (hoverView != null &&
            hoverView.state is ViewState.Hidden
        ) {
            BuzzLog.d(
                TAG,
                "Pop is already shown and is currently in a hidden state.",
            )
            return false
        }

        return true
    }

    /**
     * The hide position is set first, and then the content and the interactor are installed for
     * these params.
     */
    private fun showHoverView(popParams: PopParams) {
        if (!canShowPop()) return
        hoverView = hoverView ?: buildHoverView(hoverViewBase)
        hoverView?.setPositionToHide(getHoverViewPositionToHide())
        prepareHover(popParams)
    }

    private fun prepareHover(popParams: PopParams) {
        setupHoverContent()
        setupInteractor(popParams)
    }

    /**
     * Replaces the content on the view with a new object. The field is updated last, so tracking
     * sees the content now on screen.
     */
    private fun setupHoverContent() {
        val popHoverContent = loadPopHoverContent()
        popHoverContent.setPopIcon()
        hoverView?.setHoverContent(popHoverContent)
        this.popHoverContent = popHoverContent
    }

    /**
     * The callback captures these popParams, so a click reports the session and entry point of the
     * latest show. The view is dropped before the feed opens, and close does nothing.
     */
    private fun setupInteractor(popParams: PopParams) {
        interactor.setContentActivityInterface(object : HoverViewInteractor.ContentActivityInterface {
            override fun open(stateType: ViewState) {
                trackClick(popParams, popConfig)
                hoverView?.drop()
                this@PopHoverViewController.open(popParams.entryPoint)
            }

            override fun close() {
                // nothing
            }
        })
    }

    /**
     * Configures hoverViewBase in place and returns it, so hoverView and hoverViewBase become the
     * same object. After popConfig.idleTimeInMillis of idleness the idle action drops the view.
     * Closing resets the interactor's collapse-on-docked flag.
     */
    fun buildHoverView(hoverViewBase: HoverView): HoverView {
        BuzzLog.d(TAG, "buildHoverView()")
        hoverViewBase.idleAction =
            object : HoverView.IdleAction {
                override fun changeState(iconView: View) {
                    hoverViewBase.drop()
                }

                override fun restoreState(iconView: View) {
                    // Nothing to do
                }
            }
        hoverViewBase.idleTimeInMillis = popConfig.idleTimeInMillis
        hoverViewBase.onStateChangeListener(object : HoverView.StateChangeListener {
            override fun onClosed() {
                BuzzLog.d(TAG, "onClosed hoverView.removeFromWindow()")
                interactor.setCollapseOnDocked(false)
            }

            override fun onCollapsed() {
                // nothing
            }

            override fun onHidden() {
                // nothing
            }

            fun onPreviewed() {
                // nothing
            }
        })
        interactor.setHoverView(hoverViewBase)
        return hoverViewBase
    }

    /**
     * Does nothing for a null view; otherwise the icon is added and then collapsed.
     */
    private fun showPopIcon(hoverView: HoverView?) {
        BuzzLog.d(TAG, "showPopIcon()")

        if (hoverView == null) return
        hoverView.addIconView()
        hoverView.collapse()
    }

    /**
     * Session attributes go in first and icon attributes second, so the icon value wins on a
     * shared key.
     */
    private fun trackClick(popParams: PopParams, popConfig: PopConfigInternal) {
        val attributeMaps = mutableMapOf<String, Any>()
        attributeMaps.putAll(popEventTracker.buildSessionAttributeMap(popParams.popEventSession))
        attributeMaps.putAll(
            popEventTracker.buildIconAttributeMap(
                context,
                popConfig,
                popHoverContent,
                popTheme,
            ),
        )

        popEventTracker.trackEvent(
            PopEventTracker.EventType.CLICK,
            PopEventTracker.EventName.POP,
            attributeMaps,
        )
    }

    /**
     * Builds the map the same way as trackClick. When showPop reaches here, popHoverContent is the
     * content that showHoverView installed in the same call.
     */
    private fun trackShow(popParams: PopParams, popConfig: PopConfigInternal) {
        val attributeMaps = mutableMapOf<String, Any>()
        attributeMaps.putAll(popEventTracker.buildSessionAttributeMap(popParams.popEventSession))
        attributeMaps.putAll(
            popEventTracker.buildIconAttributeMap(
                context,
                popConfig,
                popHoverContent,
                popTheme,
            ),
        )

        popEventTracker.trackEvent(
            PopEventTracker.EventType.SHOW,
            PopEventTracker.EventName.POP,
            attributeMaps,
        )
    }

    /**
     * @return window size moved back by the close button offsets
     */
    fun getHoverViewPositionToHide(): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val windowSize = Point()
        windowManager.defaultDisplay.getSize(windowSize)
        BuzzLog.d(
            TAG,
            "getHoverViewPositionToHide windowSize.x = ${windowSize.x}, windowSize.y = ${windowSize.y}",
        )

        val offsetX = context.resources.getDimensionPixelSize(
            R.dimen.buzz_pop_close_button_offset_x,
        )

        val offsetY = context.resources.getDimensionPixelSize(
            R.dimen.buzz_pop_close_button_offset_y,
        )

        val windowInsetTop = loadWindowInsetTop(windowManager)

        // status bar 가 windowInsetTop 에 포함되었을때는 추가 offset을 더해주지 않는다.
        val calculatedOffsetY = if (windowInsetTop == null || windowInsetTop < 0) {
            // windowManager.defaultDisplay.getSize(windowSize) 는 statusBar 를 포함한 Y 값을 뱉는다.
            // windowSize.y 가 statusBar 사이즈만큼 큰 값이 나오기 때문에 statusBar 높이만큼 offset 을 텀한다.
            offsetY + getStatusBarHeight()
        } else {
            // A known non-negative inset, zero included, uses the plain offset without the status
            // bar height.
            offsetY
        }
        BuzzLog.d(TAG, "getHoverViewPositionToHide calculatedOffsetY = $calculatedOffsetY")
        // Example: a 1080x2280 window with offsetX 40, offsetY 60, no inset and a 72 px status bar
        // gives (1040, 2148). With an inset of 80 it gives (1040, 2220).
        windowSize.offset(-offsetX, -calculatedOffsetY)
        return windowSize
    }

    /**
     * Looks up the platform status_bar_height dimen by name. A resource id of 0 means it was not
     * found, and the result is then 0.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(
                resourceId,
            )
        }
        return result
    }

    /**
     * hover view 에 사용할 hover content 을 생성한다.
     */
    fun loadPopHoverContent(): PopHoverContent {
        // Each call builds a new icon view themed with popTheme, so content is never shared
        // between calls.
        return PopHoverContent(
            PopIconView(context).apply {
                theme = popTheme
            },
            popTheme,
        )
    }

    /**
     * Creates a new navigator on each call, and sets the entry point only when one is given.
     */
    fun open(entryPoint: EntryPoint?) {
        val benefitFeedNavigator = BuzzBenefitHubInternal.createFeedNavigator()
        entryPoint?.let {
            benefitFeedNavigator.setEntryPoint(it)
        }
        benefitFeedNavigator.open(context, popConfig.buzzBenefitHubConfig)
    }

    /**
     * The preference store is scoped by the core app id, so the cached inset is kept per app id.
     */
    fun getDataStore(): PreferenceStore =
        PreferenceStore(
            context,
            BuzzAdBenefitBase.instance.core.appId,
        )
}
