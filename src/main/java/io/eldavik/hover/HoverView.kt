/*
 * Manages a floating tab made of an icon view, a message preview and an exit target. These views
 * are attached either through a WindowViewController or, when there is none, as children of this
 * FrameLayout. Drag callbacks from the icon move it and highlight the exit zone. On release the
 * icon animates either onto the exit, which closes everything, or to the nearest screen edge,
 * whose anchor the view model stores as the dock. Collapse, hide and close change the ViewState
 * and notify StateChangeListeners. After a collapse or a dock, an idle runnable is posted on the
 * handler. Three added-to-window flags guard every add and remove, so repeated calls do nothing.
 */
package io.eldavik.hover

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Handler
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.zenvitec.buzzlib.logger.BuzzLog
import common.DragListener
import common.ExitListener
import common.getScreenSize
import common.getStatusBarHeightSmartly
import common.toCenterPoint
import screen.ScreenInfo
import state.ViewState
import window.WindowViewController
import java.util.HashSet

/**
 * Most constructor parameters only seed the properties below. The three added-to-window flags must
 * match what is really attached, because add and remove calls are skipped or performed based on
 * them.
 */
@SuppressLint("ViewConstructor")
class HoverView(
    context: Context,
    val hoverViewHandler: Handler,
    val exitView: ExitView,
    tabIconView: TabIconView,
    tabMessageView: TabMessageView,
    hoverConfig: HoverSizes,
    state: ViewState,
    hoverViewViewModel: HoverViewModel,
    previewSize: Pair<Int, Int>? = null,
    positionToHide: Point? = null,
    onFloatingTabInteractionListeners: HashSet<FloatingTabInteractionListener> = HashSet(),
    onStateChangeListeners: HashSet<StateChangeListener> = HashSet(),
    isIconAddedToWindow: Boolean = false,
    isPreviewAddedToWindow: Boolean = false,
    isExitViewAddedToWindow: Boolean = false,
    idleAction: IdleAction? = null,
    onExitListener: ExitListener? = null,
    idleTimeInMillis: Long = 5000L,
    initialDockPosition: HoverPosition.EdgeAnchor? = null,
    windowViewController: WindowViewController? = null,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Holds only the animation started by animateHide, so that cancelAnimation can stop it; the
     * dock animations are not stored here.
     */
    private var animator: ViewPropertyAnimator? = null

    /**
     * The same Runnable instance is posted and removed, which is what lets removeCallbacks cancel
     * a pending idle action.
     */
    private lateinit var idleRunnable: Runnable

    var tabIconView: TabIconView = tabIconView

    var tabMessageView: TabMessageView = tabMessageView

    val hoverConfig: HoverSizes = hoverConfig

    var state: ViewState = state

    val hoverViewViewModel: HoverViewModel = hoverViewViewModel

    var previewSize: Pair<Int, Int>? = previewSize

    /**
     * Target point of the hide animation; while it is null the icon stays where it is for the
     * whole animation.
     */
    private var positionToHide: Point? = positionToHide

    private val onFloatingTabInteractionListeners = onFloatingTabInteractionListeners

    val onStateChangeListeners: HashSet<StateChangeListener> = onStateChangeListeners

    /**
     * Each flag records whether its view is currently attached; the add and remove methods check
     * and flip it, so a second add or remove is a no-op.
     */
    private var isIconAddedToWindow = isIconAddedToWindow

    private var isPreviewAddedToWindow = isPreviewAddedToWindow

    private var isExitViewAddedToWindow = isExitViewAddedToWindow

    var idleAction: IdleAction? = idleAction

    /**
     * Delay before idleAction.changeState runs; INFINITE_IDLE (-1) stops the timer from being
     * scheduled at all.
     */
    var idleTimeInMillis: Long = idleTimeInMillis

    val initialDockPosition = initialDockPosition

    /**
     * Null selects in-app mode: views become children of this layout, positioned by x and y with
     * the status bar height added to y. Non-null routes add, move and remove through the
     * controller.
     */
    private val windowViewController: WindowViewController? = windowViewController

    companion object {
        /**
         * Builds with an explicit dock side and sizes, and attaches the views through the given
         * controller.
         */
        @JvmStatic
        fun createInstance(
            context: Context,
            windowViewController: WindowViewController,
            sidePosition: HoverPosition.EdgeAnchor,
            tabIconSize: Int,
            exitSize: Int
        ): HoverView = buildHoverView(
            context = context,
            windowViewController = windowViewController,
            sidePosition = sidePosition,
            tabIconSize = tabIconSize,
            exitSize = exitSize
        )

        /**
         * Without a window controller the icon, message and exit views become children of the
         * returned view (an in-app pop), sized from the hover dimensions.
         */
        @JvmStatic
        fun createInstance(context: Context): HoverView = HoverSizes.Builder(context).build().let {
            // Uses DEFAULT_SIDE and the icon and exit sizes of a default-built HoverSizes.
            buildHoverView(context, null, DEFAULT_SIDE, it.iconSize, it.exitSize)
        }

        /**
         * Side 1 is the side animateDock picks when a release lands right of the middle; 0.5f is
         * the same vertical fraction as posY there, so this anchor sits at half the screen height.
         */
        private val DEFAULT_SIDE = HoverPosition.EdgeAnchor(1, 0.5f)

        /**
         * Idle time with which the idle action is never scheduled.
         */
        @JvmStatic
        val INFINITE_IDLE: Long = -1L

        /**
         * Creates every collaborator fresh: the initial state is Collapsed, no views are attached,
         * and the idle time is 5000 ms.
         */
        private fun buildHoverView(
            context: Context,
            windowViewController: WindowViewController?,
            sidePosition: HoverPosition.EdgeAnchor,
            tabIconSize: Int,
            exitSize: Int
        ): HoverView {
            // This preferences file is handed to the view model together with the screen size and
            // the dock side.
            val sharedPrefs: SharedPreferences = context.getSharedPreferences(
                "hover",
                Context.MODE_PRIVATE
            )
            val screenInfo = ScreenInfo(context.getScreenSize())
            val statusBarHeight = context.getStatusBarHeightSmartly()

            val hoverConfig = HoverSizes.Builder(context)
                .iconSize(tabIconSize)
                .exitSize(exitSize)
                .build()
            // Bound to the main looper, so the idle runnable runs on the UI thread.
            val handler = Handler(context.mainLooper)

            val exitView = ExitView(context)
            val tabIconView = TabIconView(context, statusBarHeight)

            val tabMessageView = TabMessageView(context, statusBarHeight)
            val viewState = ViewState.Collapsed

            val viewModel = HoverViewModel(screenInfo, sharedPrefs, hoverConfig, sidePosition)

            val onFloatingTabInteractionListeners = HashSet<FloatingTabInteractionListener>()
            val onStateChangeListeners = HashSet<StateChangeListener>()

            val hoverView = HoverView(
                context = context,
                hoverViewHandler = handler,
                exitView = exitView,
                tabIconView = tabIconView,
                tabMessageView = tabMessageView,
                hoverConfig = hoverConfig,
                state = viewState,
                hoverViewViewModel = viewModel,
                previewSize = null,
                positionToHide = null,
                onFloatingTabInteractionListeners = onFloatingTabInteractionListeners,
                onStateChangeListeners = onStateChangeListeners,
                isIconAddedToWindow = false,
                isPreviewAddedToWindow = false,
                isExitViewAddedToWindow = false,
                idleAction = null,
                onExitListener = null,
                idleTimeInMillis = 5000L,
                initialDockPosition = sidePosition,
                windowViewController = windowViewController
            )

            return hoverView
        }
    }

    /**
     * The view model is attached before any listener is set. idleRunnable is assigned last and is
     * lateinit, so nothing may schedule or cancel the idle timer before this block finishes.
     */
    init {
        hoverViewViewModel.attachHoverView(this)
        hoverViewViewModel.observeHoverView(this)

        // The exit view's animation callback removes it; removeExitView does nothing if the view
        // is already gone.
        exitView.setExitViewAnimationListener { removeExitView() }

        setupIconListener()
        setupPreviewListeners()
        // The idle action only applies while the tab is collapsed.
        idleRunnable = Runnable {
            // The state is read when the runnable fires, not when it was posted.
            when (this.state) {
                is ViewState.Expanded -> Unit
                is ViewState.Collapsed -> this.idleAction?.changeState(this.tabIconView)
                else -> Unit
            }
        }
    }

    /**
     * In-app placement. The layout params are set after addView because addView supplies default
     * params. With a position, for example (10, 200) and a 24 px status bar, the view lands at x
     * 10, y 224; without one, only the gravity places it.
     */
    private fun addViewAtPosition(
        position: Point?,
        view: View,
        width: Int,
        height: Int,
        gravity: Int
    ) {
        if (position != null) {
            addView(view)
            view.layoutParams.width = width
            view.layoutParams.height = height
            view.x = position.x.toFloat()
            view.y = (position.y.toFloat() + context.getStatusBarHeightSmartly())
        } else {
            addView(view)
            view.layoutParams.width = width
            view.layoutParams.height = height
            (view.layoutParams as FrameLayout.LayoutParams).gravity = gravity
        }
    }

    /**
     * A given position is used instead of the gravity; the gravity applies only when the position
     * is null.
     */
    private fun addViewWithWindowController(
        position: Point?,
        view: View,
        width: Int,
        height: Int,
        windowViewController: WindowViewController,
        isTouchable: Boolean,
        gravity: Int
    ) {
        if (position != null) {
            windowViewController.addView(
                view = view,
                width = width,
                height = height,
                isTouchable = isTouchable,
                initialPosition = position
            )
        } else {
            windowViewController.addView(
                view = view,
                width = width,
                height = height,
                isTouchable = isTouchable,
                defaultGravity = gravity
            )
        }
    }

    /**
     * Also re-enables the icon, which hide and the dock animations disable.
     */
    private fun cancelAnimation() {
        animator?.cancel()
        animator = null
        tabIconView.isEnabled = true
    }

    /**
     * The message view is hidden at once. Only after the icon's hide completes is the icon
     * removed, the state set to Closed, onClosed sent, and every remaining view removed.
     */
    fun drop(dropOnExit: Boolean = false) {
        tabIconView.hide {
            removeIconView()
            state = ViewState.Closed
            onStateChangeListeners.forEach {
                it.onClosed()
            }
            removeAllFromWindow()
        }
        tabMessageView.hide(true)
    }

    /**
     * If the icon is disabled, for example during a dock animation, this runs once it is enabled
     * again. The state is set before the listeners are called, so they see Collapsed, and the idle
     * timer starts last.
     */
    fun collapse() = runWhenIconEnabled {
        cancelAnimation()
        removePreview()
        state = ViewState.Collapsed
        onStateChangeListeners.forEach(StateChangeListener::onCollapsed)
        scheduleIdleTimer()
    }

    /**
     * Preview and exit views go first. The icon is removed and onHidden is sent only when the hide
     * animation ends.
     */
    fun hide() = runWhenIconEnabled {
        tabIconView.isEnabled = false
        state = ViewState.Hidden

        removePreview()
        removeExitView()
        animateHide(
            tabIconView,
            tabIconView.xOnWindow,
            tabIconView.yOnWindow
        ) {
            removeIconView()
            onStateChangeListeners.forEach(StateChangeListener::onHidden)
        }
    }

    /**
     * Only one deferred action is kept: a second call while the icon is disabled replaces the
     * callback, so the earlier action never runs.
     */
    private fun runWhenIconEnabled(action: () -> Unit) {
        if (!tabIconView.isEnabled) {
            tabIconView.onEnabledChanged = { enabled ->
                if (enabled) {
                    // The callback clears itself before running the action, so later enable
                    // changes do not run it again.
                    tabIconView.onEnabledChanged = null
                    action()
                }
            }
        } else {
            action()
        }
    }

    private fun setupPreviewListeners() {
        tabMessageView.setOnPositionChangedListener(object : TabMessageView.OnPositionChangedListener {
            override fun onChanged(x: Int, y: Int) {
                positionView(tabMessageView, x, y)
            }
        })

        // Stays invisible until the first layout yields a size and a preview position is known.
        tabMessageView.visibility = View.INVISIBLE
        tabMessageView.viewTreeObserver.addOnGlobalLayoutListener {
            // The size is measured once, stored as (height, width). If no position is available at
            // that moment, the view stays invisible, because later layouts skip this block.
            if (previewSize == null) {
                previewSize = Pair(tabMessageView.height, tabMessageView.safeWidth)
                getCurrentPreviewPosition()?.let { position ->
                    positionView(tabMessageView, position.x, position.y)
                    tabMessageView.visibility = View.VISIBLE
                }
            }
        }
    }

    fun setupIconListener() {
        tabIconView.setOnIconViewListener(object : TabIconView.OnIconViewListener {
            override fun onReleasedAt(x: Int, y: Int) = animateDock(tabIconView, x, y)

            override fun onDragTo(x: Int, y: Int) {
                // Every drag point is recorded in the view model's tracker until touch up clears
                // it.
                hoverViewViewModel.dragTracker.addPosition(Point(x, y))
                positionView(tabIconView, x, y)
                // The exit-zone test uses the icon's point converted with the icon size, not its
                // top-left corner.
                if (exitView.isInExitZone(
                        Point(x, y).toCenterPoint(hoverConfig.iconSize),
                        screenSize
                    )
                ) {
                    exitView.highlight()
                } else {
                    exitView.unhighlight()
                }
            }

            // The icon is hidden first; drop then runs its own hide and closes everything.
            override fun onDroppedOnExit() {
                tabIconView.hide { drop(true) }
            }

            // After a configuration change both views are re-placed from the stored dock; nothing
            // moves if no dock is set.
            override fun onConfigChanged() {
                hoverViewViewModel.dock?.let { dockingState ->
                    positionView(tabIconView, dockingState.position.x, dockingState.position.y)
                    getCurrentPreviewPosition()
                        ?.let { position ->
                            positionView(tabMessageView, position.x, position.y)
                        }
                }
            }

            // A touch cancels the pending idle action and restores the icon's normal look.
            override fun onTouchDown() {
                restoreIdle()
            }

            // The final point is recorded before tabIconView.drop. The tracker is then cleared so
            // the next drag starts empty.
            override fun onTouchUp(x: Int, y: Int) {
                hoverViewViewModel.dragTracker.addPosition(Point(x, y))
                // The icon view is told whether the release point is inside the exit zone,
                // together with the release coordinates.
                tabIconView.drop(
                    exitView.isInExitZone(
                        Point(x, y).toCenterPoint(hoverConfig.iconSize),
                        screenSize
                    ),
                    x,
                    y
                )

                hoverViewViewModel.dragTracker.clear()
                // The exit view starts hiding on every touch up; its animation callback, set in
                // init, then removes it.
                exitView.startHideAnimation()
            }

            // Listeners get the current state before the exit target is shown.
            override fun onDragStart() {
                notifyDragStart(state)
                addExitView()
            }

            override fun onIconClick() {
                notifyTap(state)
            }
        })
    }

    private fun removeExitView() {
        if (isExitViewAddedToWindow) {
            removeFromWindow(exitView)
            isExitViewAddedToWindow = false
        }
    }

    private fun removeIconView() {
        if (isIconAddedToWindow) {
            // The icon content is detached so addIconView can attach it to the wrapper again.
            tabIconView.removeAllViews()

            removeFromWindow(tabIconView)
            isIconAddedToWindow = false
        }
    }

    private fun removeFromWindow(view: View) {
        if (windowViewController != null) {
            windowViewController.removeView(view)
        } else {
            removeView(view)
        }
    }

    /**
     * Both parts are needed: the pending runnable is dropped and any idle change already applied
     * is undone.
     */
    private fun restoreIdle() {
        hoverViewHandler.removeCallbacks(idleRunnable)
        idleAction?.restoreState(tabIconView)
    }

    /**
     * TabFrameLayout keeps window coordinates without the status bar offset. For example, x 40 and
     * y 300 with a 24 px bar give yOnWindow 300 but view.y 324 in in-app mode.
     */
    private fun positionView(view: View, x: Int, y: Int) {
        if (view is TabFrameLayout) {
            view.xOnWindow = x
            view.yOnWindow = y
        }

        if (windowViewController == null) {
            view.x = x.toFloat()
            view.y = y.toFloat() + context.getStatusBarHeightSmartly()
        } else {
            windowViewController.moveView(view, x, y)
        }
    }

    private fun notifyDocked(
        state: ViewState
    ) = onFloatingTabInteractionListeners.forEach { it.onDocked(state) }

    private fun notifyDragStart(
        state: ViewState
    ) = onFloatingTabInteractionListeners.forEach { it.onDragStart(state) }

    private fun notifyTap(
        state: ViewState
    ) = onFloatingTabInteractionListeners.forEach { it.onTap(state) }

    fun removePreview() {
        if (isPreviewAddedToWindow) {
            tabMessageView.removeAllViews()
            removeFromWindow(tabMessageView)
            isPreviewAddedToWindow = false
        }
    }

    /**
     * Any pending post is removed first, so at most one idle action is queued at a time.
     */
    private fun scheduleIdleTimer() {
        if (idleTimeInMillis != INFINITE_IDLE) {
            hoverViewHandler.removeCallbacks(idleRunnable)
            hoverViewHandler.postDelayed(idleRunnable, idleTimeInMillis)
        }
    }

    /**
     * The view model turns the release point into a tested point plus horizontal and vertical
     * fractions (posX, posY). A point in the exit zone leads to closing; any other point leads to
     * docking at an edge.
     */
    private fun animateDock(
        tabIcon: TabIconView,
        x: Int,
        y: Int
    ) {
        val screenSize = this.screenSize
        val triple = hoverViewViewModel.calculateDockTarget(screenSize, x, y)
        val point = triple.first
        val posX = triple.second
        val posY = triple.third

        if (exitView.isInExitZone(point, screenSize)) {
            // Centered horizontally at the vertical fraction. On a 1080x1920 screen with a 100 px
            // icon and posY 0.9, the target is (490, 1628).
            val point = Point(
                screenSize.x / 2 - hoverConfig.iconSize / 2,
                (screenSize.y * posY).toInt() - hoverConfig.iconSize / 2
            )
            // The interpolator drives the movement; animate() sets no properties here and only
            // supplies the 500 ms timing.
            val interpolator = ProgressOvershootInterpolator()
            interpolator.setListener(object :
                ProgressOvershootInterpolator.ProgressListener {
                override fun onProgress(progress: Float) {
                    positionView(
                        view = tabIcon,
                        x = (x + (point.x - x) * progress).toInt(),
                        y = (y + (point.y - y) * progress).toInt()
                    )
                }
            })
            tabIcon.animate().setInterpolator(interpolator)
                .setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        tabIconView.isEnabled = false
                    }

                    // Closing happens only after the icon reaches the exit.
                    override fun onAnimationEnd(animation: Animator) {
                        drop(true)
                        tabIconView.isEnabled = true
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                }).start()
        } else {
            // posX 0.3 gives side 0 and posX 0.7 gives side 1; exactly 0.5 counts as side 0.
            var side = 1
            if (posX <= 0.5) {
                side = 0
            }
            val dockPosition = HoverPosition.EdgeAnchor(side, posY)
            // The dock is stored and saved before the animation, so a configuration change during
            // it re-places the icon at the new dock.
            hoverViewViewModel.dock = HoverPosition(this, hoverConfig, dockPosition)
            hoverViewViewModel.saveDock()

            val interpolator = ProgressOvershootInterpolator()

            val point = dockPosition.calculatePosition(screenSize, hoverConfig)

            interpolator.setListener(object :
                ProgressOvershootInterpolator.ProgressListener {
                // Overshoot progress briefly exceeds 1, so the icon passes the dock point and
                // settles back. For side 1 with x 500, point.x 980 and progress 0.5, the icon is
                // at 740.
                override fun onProgress(progress: Float) {
                    // For side 0, progress 0 gives point.x + x and progress 1 gives point.x.
                    positionView(
                        view = tabIcon,
                        x = if (side == 1) {
                            (x + (point.x - x) * progress).toInt()
                        } else {
                            (point.x + x - x * progress).toInt()
                        },
                        y = (y + (point.y - y) * progress).toInt()
                    )
                }
            })
            tabIconView.animate().setInterpolator(interpolator).setDuration(500)
                .setListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animation: Animator) {
                        tabIconView.isEnabled = false
                    }

                    // The dock listeners see whatever state is current when the animation ends.
                    override fun onAnimationEnd(animation: Animator) {
                        notifyDocked(state)
                        scheduleIdleTimer()
                        tabIconView.isEnabled = true
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                }).start()
        }
    }

    private fun getCurrentPreviewPosition(): Point? {
        // The measured width is preferred; the view's safeWidth is used before any measurement.
        return hoverViewViewModel.getPreviewPosition(previewSize?.second ?: tabMessageView.safeWidth)
    }

    private fun addExitView() {
        if (!isExitViewAddedToWindow) {
            // Full width, exitSize tall, not touchable, pinned to the bottom by gravity because no
            // position is given.
            addViewToWindow(LayoutParams.MATCH_PARENT, hoverConfig.exitSize, false, exitView, null, Gravity.BOTTOM)
            isExitViewAddedToWindow = true
            exitView.startShowAnimation()
        }
    }

    /**
     * The icon moves from (x, y) so that its center ends on positionToHide. With an icon of 100, a
     * start of (0, 0) and a target of (500, 500), it ends at (450, 450).
     */
    fun animateHide(
        tabIcon: TabIconView,
        x: Int,
        y: Int,
        sendToHideFinished: () -> Unit
    ) {
        removePreview()

        val interpolator = ProgressOvershootInterpolator()
        interpolator.setListener(object : ProgressOvershootInterpolator.ProgressListener {
            override fun onProgress(progress: Float) {
                positionToHide?.let {
                    positionView(
                        view = tabIcon,
                        x = (x + (it.x - x - (hoverConfig.iconSize * 0.5)) * progress).toInt(),
                        y = (y + (it.y - y - (hoverConfig.iconSize * 0.5)) * progress).toInt()
                    )
                } ?: positionView(tabIcon, x, y)

            }
        })

        // Stops any earlier hide animation before this one replaces it; this also re-enables the
        // icon.
        cancelAnimation()
        animator =
            tabIcon.animate().setInterpolator(interpolator).setDuration(500).setListener(object :
                Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    sendToHideFinished.invoke()
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        animator?.start()
    }

    /**
     * Read fresh on every access, so rotation is reflected without any caching.
     */
    val screenSize: Point
        get() = context.getScreenSize()

    fun setHoverContent(hoverContent: TabContent?) {
        hoverViewViewModel.bindHoverContent(hoverContent, this)
    }

    /**
     * The content's icon view goes inside the wrapper. The wrapper is placed at the dock position,
     * or at (0, 0) when no dock is set, and the flag is set after the show starts.
     */
    fun addIconView() {
        if (!isIconAddedToWindow) {
            tabIconView.removeAllViews()

            hoverViewViewModel.hoverContent?.iconView?.view?.let { tabIconView.addView(it) }

            val point = hoverViewViewModel.dock?.position ?: Point()

            addViewToWindow(
                width = hoverConfig.iconSize,
                height = hoverConfig.iconSize,
                isTouchable = true,
                view = tabIconView,
                position = point
            )
            tabIconView.show {
                BuzzLog.d("HoverView", "iconWrapper appeared")
            }
            isIconAddedToWindow = true
        }
    }

    /**
     * The view is removed first because a View that already has a parent cannot be added again.
     */
    fun addViewToWindow(
        width: Int,
        height: Int,
        isTouchable: Boolean,
        view: View,
        position: Point?,
        gravity: Int = Gravity.TOP or Gravity.LEFT
    ) {
        removeFromWindow(view)

        // Window coordinates are recorded before adding, with 0 standing in for a missing
        // position.
        if (view is TabFrameLayout) {
            view.xOnWindow = position?.x ?: 0
            view.yOnWindow = position?.y ?: 0
        }

        if (windowViewController == null) {
            addViewAtPosition(
                view = view,
                width = width,
                height = height,
                position = position,
                gravity = gravity
            )
        } else {
            addViewWithWindowController(
                view = view,
                width = width,
                height = height,
                position = position,
                windowViewController = windowViewController,
                isTouchable = isTouchable,
                gravity = gravity
            )
        }
    }

    fun addFloatingTabInteractionListener(onFloatingTabInteractionListener: FloatingTabInteractionListener) {
        onFloatingTabInteractionListeners.add(onFloatingTabInteractionListener)
    }

    fun removeFloatingTabInteractionListener(onFloatingTabInteractionListener: FloatingTabInteractionListener) {
        onFloatingTabInteractionListeners.remove(onFloatingTabInteractionListener)
    }

    /**
     * Each removal checks its own flag, so calling this repeatedly does nothing after the first
     * call.
     */
    fun removeAllFromWindow() {
        removeIconView()
        removePreview()
        removeExitView()
    }

    fun onStateChangeListener(onStateChangeListener: StateChangeListener) {
        onStateChangeListeners.add(onStateChangeListener)
    }

    /**
     * Only replaces the view model's dock, with DEFAULT_SIDE for null; it neither moves the icon
     * nor calls saveDock.
     */
    fun setSideDock(sidePosition: HoverPosition.EdgeAnchor?) {
        val hoverPosition = HoverPosition(this, hoverConfig, sidePosition ?: DEFAULT_SIDE)
        hoverViewViewModel.dock = hoverPosition
    }

    var onExitListener: ExitListener?
        get() = null
        set(value) {
        }

    /**
     * These setters let callers that attach views themselves keep the flags in step; a wrong flag
     * makes later adds or removes be skipped or repeated.
     */
    fun setExitViewAddedToWindow(added: Boolean) {
        this.isExitViewAddedToWindow = added
    }

    fun setIconAddedToWindow(added: Boolean) {
        this.isIconAddedToWindow = added
    }

    fun setPreviewAddedToWindow(added: Boolean) {
        this.isPreviewAddedToWindow = added
    }

    /**
     * Takes effect on the next animateHide, since the point is read on every animation frame.
     */
    fun setPositionToHide(positionToHide: Point?) {
        this.positionToHide = positionToHide
    }

    fun setTabMessageViewInteractionListener(messageViewDragListener: MessageDragListenerAdapter?) {
        tabMessageView.messageViewDragListener = messageViewDragListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Expects the VisualState written by onSaveInstanceState. Only its superState is restored
     * here; the saved side is not applied.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState((state as VisualState).superState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val parcelable = super.onSaveInstanceState()
        val visualState = VisualState(parcelable)
        // Saves the current dock anchor, or DEFAULT_SIDE when no dock has been set.
        visualState.setSidePosition(hoverViewViewModel.dock?.edgeAnchor ?: DEFAULT_SIDE)
        return visualState
    }

    abstract class MessageDragListenerAdapter : DragListener

    abstract class StateChangeAdapter : StateChangeListener

    /**
     * onCollapsed comes from collapse, onClosed from drop once the icon is hidden, and onHidden
     * when the hide animation ends.
     */
    interface StateChangeListener {
        fun onCollapsed()
        fun onClosed()
        fun onHidden()
    }

    /**
     * Each callback receives the ViewState current at the moment it is sent.
     */
    interface FloatingTabInteractionListener {
        fun onTap(state: ViewState)
        fun onDragStart(state: ViewState)
        fun onDocked(state: ViewState)
    }

    /**
     * Reports every interpolated value to a listener that moves the views by hand, since
     * positionView may go through the window controller rather than view properties.
     */
    class ProgressOvershootInterpolator : OvershootInterpolator() {
        private var listener: ProgressListener? = null

        fun setListener(listener: ProgressListener?) {
            this.listener = listener
        }

        override fun getInterpolation(input: Float): Float {
            // The overshoot curve is a pure function of input, so both calls return the same
            // value.
            listener?.onProgress(super.getInterpolation(input))
            return super.getInterpolation(input)
        }

        interface ProgressListener {
            fun onProgress(progress: Float)
        }
    }

    /**
     * changeState runs when the idle timer fires in the Collapsed state; restoreState runs on
     * every touch down.
     */
    interface IdleAction {
        fun restoreState(view: View)
        fun changeState(view: View)
    }
}
