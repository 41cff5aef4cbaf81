package com.zenrovel.pointhome.builder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.button.FloatingButtonLayout
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.databinding.PhDashboardContentViewBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import com.zenrovel.pointhome.view.PointHomePresenter
import com.zenrovel.pointhome.view.RootViewInsetsCallback
import com.zenrovel.pointhome.view.base.BaseFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * context must be an Activity. It is cast for SDK registration, window insets and lifecycle
 * logging, and any other context throws ClassCastException.
 */
@SuppressLint("ViewConstructor")
class PointHomeSlider internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    internal val buttonLayout: FloatingButtonLayout? = null,
    internal val openRate: SlideHeight,
    internal val serviceData: PointHomeServiceData,
) : BaseFrameLayout<PhDashboardContentViewBinding>(
    context, attrs
), PointHomeSDK.SdkLifecycleObserver {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>
    private var dashboardStateListener: DashboardStateListener? = null
    private var rootViewInsetsListener: androidx.core.view.OnApplyWindowInsetsListener? = null
    /**
     * With replay = 0 and no buffer, a value emitted while no collector is active is lost, and
     * emit suspends until the collector started in init has taken it.
     */
    private val _sheetShape = MutableSharedFlow<Boolean>(replay = 0)
    private val sheetShape: SharedFlow<Boolean> = _sheetShape.asSharedFlow()

    private var floatingLastVisible: Boolean = true

    /**
     * The job is cancelled on ON_DESTROYED, which ends every coroutine this slider launched.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    internal val pointHomePresenter: PointHomePresenter

    /**
     * Initializes the PointHomeSlider view, sets up the PointHomePresenter,
     * configures the FloatingButtonLayout and
     * BottomSheetBehavior, and registers the lifecycle observer.
     */
    init {
        // bottomSheetBehavior is assigned only after this presenter exists, by
        // initializeBottomSheetBehavior. If closedCallback runs before that, the lateinit access
        // throws.
        pointHomePresenter = PointHomePresenter(context, serviceData = serviceData, closedCallback = {
            LogTracer.d { "[PointHomeSlider] closedCallback invoked: Hiding bottom sheet" }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }, inWebBrowsingMode = { state ->
            scope.launch {
                LogTracer.d { "[PointHomeSlider] inWebBrowsingMode called with state=$state" }
                updateSheetShapeState(state)
            }
        })
        LogTracer.d { "[PointHomeSlider] init block called" }

        // Initialize Bottom Sheet Behavior
        initializeBottomSheetBehavior()

        // Add the presenter to the content container
        binding.phContentContainer.addView(
            pointHomePresenter, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        )

        // Register lifecycle observer
        PointHomeSDK.register(context as android.app.Activity, this)

        // Configure FloatingButtonLayout and button click handler
        if (buttonLayout != null) {
            // Initialization errors from the button go to the same openFail path as failed opens.
            buttonLayout.onInitError = { throwable ->
                LogTracer.e { "[PointHomeSlider] FloatingButtonLayout onInitError: $throwable" }
                dashboardStateListener?.openFail(throwable)
            }
            buttonLayout.setOnClickListener {
                scope.launch {
                    LogTracer.d { "[PointHomeSlider] FloatingButton clicked, starting service setup" }

                    // The button path reads the app setting that the button layout already holds
                    // and does not run PointHomeDataValidate. A null setting fails with EXCEPTION.
                    val appSetting = buttonLayout.serviceData.appSettingData?.openPage?.pointhome
                    appSetting?.let {
                        pointHomePresenter.startServiceSetup(it)
                        // The shape change is applied asynchronously, while expansion is requested
                        // right away. The height callback later sets EXPANDED again.
                        updateSheetShapeState(false)
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // Use the CallResource type
                        PointHomeSDK.caller = PointHomeSDK.CallResource.BUTTON
                    } ?: run {
                        LogTracer.e { "[PointHomeSlider] AppSetting is Null" }
                        dashboardStateListener?.openFail(
                            PointHomeError.of(
                                PointHomeErrorUnit.EXCEPTION
                            )
                        )
                    }
                }
            }
        }
        // Observe changes to the sheet shape and animate height adjustments
        scope.launch {
            sheetShape.collect { state ->
                LogTracer.d { "[PointHomeSlider] sheetShape state changed to $state" }
                // true means full root height without corners, and false means openRate height
                // with corners. Both are applied without animation because animate defaults to
                // false.
                if (state) {
                    animateHeightToParent()
                } else {
                    animateHeightToDefault()
                }
            }
        }
    }

    /**
     * Animates the height of the content container to a specified rate,
     * applying the changes either with animation or directly.
     * @param rate The target height rate relative to the root view height.
     * @param withAnimation Whether to animate the height change or apply it immediately.
     * @param callback Action to be executed after the height change is applied.
     */
    private fun animateHeight(rate: Double, withAnimation: Boolean, callback: () -> Unit) {
        LogTracer.d { "[PointHomeSlider] animateHeight called with targetRate=$rate, animate=$withAnimation" }
        try {
            val rootHeight = binding.root.height
            // For a 2000 px root, DEFAULT gives 1960 and FULL gives 2000. A root that has not been
            // laid out yet has height 0, so the target is 0.
            val targetHeight = (rootHeight * rate).toInt()
            if (withAnimation) {
                try {
                    val currentHeight = rootHeight
                    val layoutParams = binding.phContentContainer.layoutParams
                    val valueAnimator = ValueAnimator.ofInt(currentHeight, targetHeight).apply {
                        duration = ANIMATION_DURATION_MS
                        addUpdateListener { animator ->
                            try {
                                // layoutParams was captured once and is mutated in place. Changing
                                // its fields does not relayout by itself, hence requestLayout.
                                layoutParams.height = animator.animatedValue as Int
                                binding.phContentContainer.requestLayout()
                            } catch (e: Exception) {
                                LogTracer.e { "[PointHomeSlider] Error during onAnimationUpdate: ${e.localizedMessage}" }
                            }
                        }
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                LogTracer.d { "[PointHomeSlider] animateHeight animation ended" }
                                try {
                                    // onAnimationEnd also runs after a cancel, so the callback
                                    // still fires if the animation is cancelled.
                                    callback()
                                } catch (e: Exception) {
                                    LogTracer.e { "[PointHomeSlider] onAnimationEnd callback failed: ${e.localizedMessage}" }
                                }
                            }
                        })
                    }
                    valueAnimator.start()
                } catch (e: Exception) {
                    // ValueAnimator 생성 또는 시작 실패
                    LogTracer.e { "[PointHomeSlider] Error starting animation: ${e.localizedMessage}" }
                    try {
                        // 애니메이션 없이 즉시 적용 및 콜백 호출 시도
                        binding.phContentContainer.layoutParams.height = targetHeight
                        binding.phContentContainer.requestLayout()
                        callback() // 즉시 콜백 호출
                    } catch (e2: Exception) {
                        LogTracer.e { "[PointHomeSlider] Fallback layout/apply callback failed: ${e2.localizedMessage}" }
                    }
                }
            } else {
                try {
                    val layoutParams = binding.phContentContainer.layoutParams
                    layoutParams.height = targetHeight
                    // Assigning layoutParams back triggers the relayout that the animated branch
                    // requests explicitly.
                    binding.phContentContainer.layoutParams = layoutParams
                    callback() // 즉시 콜백 호출
                } catch (e: Exception) {
                    LogTracer.e { "[PointHomeSlider] Error applying height without animation or calling callback: ${e.localizedMessage}" }
                }
            }
        } catch (e: Exception) {
            LogTracer.e { "[PointHomeSlider] Unexpected error in animateHeight: ${e.localizedMessage}" }
            // 메소드 시작 자체에서의 예외 처리
        }
    }

    /**
     * Animates the height of the content container to the default rate,
     * sets the BottomSheetBehavior to expanded state, and applies rounded corners.
     * The animation is optional based on the [animate] parameter.
     */
    private fun animateHeightToDefault(animate: Boolean = false) {
        LogTracer.d { "[PointHomeSlider] animateHeightToDefault called" }
        // The sheet is set to EXPANDED only after the new height is applied. Rounded corners are
        // used only at the partial openRate height.
        animateHeight(this@PointHomeSlider.openRate.rate, animate) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            applyRoundedCorners()
            LogTracer.d { "[PointHomeSlider] animateHeightToDefault finished" }
        }
    }

    /**
     * Animates the height of the content container to the full parent height,
     * sets the BottomSheetBehavior to expanded state, and removes rounded corners.
     * The animation is optional based on the [animate] parameter.
     */
    private fun animateHeightToParent(animate: Boolean = false) {
        LogTracer.d { "[PointHomeSlider] animateHeightToParent called" }
        // At full height the corners are removed, because the sheet then fills the root.
        animateHeight(SlideHeight.FULL.rate, animate) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            removeRoundedCorners()
            LogTracer.d { "[PointHomeSlider] animateHeightToParent finished" }
        }
    }

    /**
     * Applies rounded corners to the top of the content container.
     * Uses a custom ViewOutlineProvider.
     */
    private fun applyRoundedCorners() {
        LogTracer.d { "[PointHomeSlider] applyRoundedCorners called" }
        val outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The radius is recomputed on every outline request, so it follows the current
                // display metrics.
                val radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f, this@PointHomeSlider.resources.displayMetrics
                ).toInt()
                val left = 0
                val top = 0
                val right = view.width
                // The round rect reaches radius pixels below the view, so its bottom corners fall
                // outside the clip and only the top two corners look rounded. For example, 16dp at
                // density 2.75 gives 44 px.
                val bottom = view.height + radius
                outline.setRoundRect(left, top, right, bottom, radius.toFloat())
            }
        }
        binding.phContentContainer.outlineProvider = outlineProvider
        // Without clipToOutline the outline provider shapes only shadows and does not clip the
        // content.
        binding.phContentContainer.clipToOutline = true
    }

    /**
     * Initializes the BottomSheetBehavior for the content container.
     * Configures behavior properties and adds a callback to handle state changes.
     */
    private fun initializeBottomSheetBehavior() {
        try {
            LogTracer.d { "[PointHomeSlider] initializeBottomSheetBehavior called" }
            bottomSheetBehavior = BottomSheetBehavior.from(binding.phContentContainer).apply {
                skipCollapsed = true
                isHideable = true
                isDraggable = false
                isFitToContents = true
                state = BottomSheetBehavior.STATE_HIDDEN // Initial state is hidden

                // Callback for BottomSheet state changes
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    /**
                     * Called when the bottom sheet is being dragged.
                     * Adjusts the background layer alpha based on the sliding offset.
                     */
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // slideOffset is negative between collapsed and hidden, so it is clamped
                        // to 0 and the background fades out fully. NaN falls back to fully opaque.
                        val calculatedAlpha = if (!slideOffset.isNaN()) {
                            slideOffset.coerceIn(0f, 1f)
                        } else {
                            // Set a default value when slideOffset is NaN
                            1.0f
                        }
                        binding.phBackgroundLayer.alpha = calculatedAlpha
                        // Every slide replaces this listener. It consumes touches on the
                        // background only while the sheet is expanded and lets them pass through
                        // in other states.
                        binding.phBackgroundLayer.setOnTouchListener { _, _ ->
                            bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    /**
                     * Called when the bottom sheet state changes.
                     * Handles state transitions and callbacks for dashboard open/close.
                     */
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                // Close is reported only when a caller is set. dashboardClose sets
                                // NATIVE first, while a close from closedCallback reports whatever
                                // caller the last open left behind.
                                PointHomeSDK.caller?.let {
                                    dashboardStateListener?.dashboardClose(it)
                                }
                                pointHomePresenter.clearWebViewFocus()
                                pointHomePresenter.destroyService()
                                unregisterWindowInsetsListener()
                                // floatingLastVisible changes only through floatingButtonVisible.
                                // A button the host hid therefore stays hidden when the sheet
                                // closes.
                                if (floatingLastVisible) buttonLayout?.floatingButtonShow()

                                LogTracer.i { "[PointHomeSlider] STATE_HIDDEN" }
                            }

                            BottomSheetBehavior.STATE_EXPANDED -> {
                                PointHomeSDK.caller?.let {
                                    dashboardStateListener?.dashboardOpen(it)
                                }
                                // Each transition into EXPANDED re-applies the single cached
                                // insets listener to the decor view, and STATE_HIDDEN removes it.
                                registerWindowInsetsListener()
                                buttonLayout?.floatingButtonHide()

                                LogTracer.i { "[PointHomeSlider] STATE_EXPANDED" }
                            }

                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                LogTracer.i { "[PointHomeSlider] STATE_COLLAPSED" }
                            }

                            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                LogTracer.i { "[PointHomeSlider] STATE_HALF_EXPANDED" }
                            }

                            BottomSheetBehavior.STATE_DRAGGING -> {
                                LogTracer.i { "[PointHomeSlider] STATE_DRAGGING" }
                            }

                            BottomSheetBehavior.STATE_SETTLING -> {
                                LogTracer.i { "[PointHomeSlider] STATE_SETTLING" }
                            }
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // The error is rethrown so construction fails. Swallowing it would leave
            // bottomSheetBehavior unassigned for every later access.
            LogTracer.e(TAG) { "Error in initializeBottomSheetBehavior: ${e.message}" }
            throw e
        }
    }

    /**
     * Removes the rounded corners applied to the content container.
     * Sets the outline provider to null.
     */
    private fun removeRoundedCorners() {
        LogTracer.d { "[PointHomeSlider] removeRoundedCorners called" }
        binding.phContentContainer.outlineProvider = null
        binding.phContentContainer.clipToOutline = false
    }

    /**
     * Unregisters the window insets listener from the root view.
     */
    private fun unregisterWindowInsetsListener() {
        LogTracer.d { "[PointHomeSlider] unregisterWindowInsetsListener called" }
        // Passing null clears whatever listener the decor view holds. The guard only skips the
        // call when this slider has none registered.
        if (rootViewInsetsListener != null) {
            val rootView = (context as Activity).window.decorView
            ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
            rootViewInsetsListener = null
        }
    }


    /**
     * Updates the sheet shape state, which will trigger related observers.
     * @param state The new state of the sheet shape.
     */
    private fun updateSheetShapeState(state: Boolean) {
        LogTracer.d { "[PointHomeSlider] updateSheetShapeState: $state" }
        // Emitting from a new coroutine keeps callers from suspending on the unbuffered flow. Once
        // job is cancelled, the launch does nothing and the shape change is dropped.
        scope.launch {
            _sheetShape.emit(state)
        }
    }

    /**
     * Closes the PointHome dashboard.
     * Sets the call state to native and hides the bottom sheet.
     */
    fun dashboardClose() {
        LogTracer.d { "[PointHomeSlider] dashboardClose() called" }
        // caller is set before hiding so that the STATE_HIDDEN handler reports the close as
        // NATIVE.
        PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Opens the PointHome dashboard.
     * If the dashboard is already open, it logs a warning and returns.
     * Otherwise, it starts the service setup, sets the call state to native,
     * and expands the bottom sheet.
     */
    fun dashboardOpen() {
        LogTracer.d { "[PointHomeSlider] dashboardOpen() called" }
        // Check if the sheet is already expanded.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            LogTracer.w { "[PointHomeSlider] dashboardOpen(): already DashBoard Open" }
            return
        }

        scope.launch {
            try {
                // Use the data validation helper to check/fetch data
                PointHomeDataValidate.handleResultRequests(serviceData).collect { result ->
                    if (result.isSuccess) {
                        val appSetting = serviceData.appSettingData?.openPage?.pointhome
                        if (appSetting != null) {
                            // If serviceData is available (either provided or fetched), proceed with opening the dashboard
                            LogTracer.d { "[PointHomeSlider] dashboardOpen() starting serviceSetup with $appSetting" }
                            pointHomePresenter.startServiceSetup(appSetting)
                            // Use the CallResource type
                            PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE

                            // DEFAULT opens at partial height with rounded corners, and FULL opens
                            // full-screen. Either way, EXPANDED is set in the height callback,
                            // which then reports dashboardOpen.
                            if (openRate == SlideHeight.DEFAULT) {
                                updateSheetShapeState(false)
                            } else {
                                updateSheetShapeState(true)
                            }

                        } else {
                            LogTracer.e { "[PointHomeSlider] AppSetting is Null" }
                            // openFail is sent only when the result carries an error. A success
                            // with no app setting reports nothing.
                            if (result.error != null) dashboardStateListener?.openFail(
                                PointHomeError.of(
                                    PointHomeErrorUnit.EXCEPTION
                                )
                            )
                        }
                    } else {
                        // A failed result that has no error is dropped without notifying the
                        // listener.
                        result.error?.let { dashboardStateListener?.openFail(it) }
                    }
                }
            } catch (e: Exception) {
                LogTracer.e { "[PointHomeSlider] dashboardOpen:: Error in startServiceSetup $e" }
                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    /**
     * Sets the visibility of the floating button.
     * @param state True to show the button, false to hide it.
     */
    fun floatingButtonVisible(state: Boolean) {
        LogTracer.d { "[PointHomeSlider] floatingButtonVisible called with state=$state" }
        if (state) {
            // floatingLastVisible changes only when the show or hide completes. With no
            // buttonLayout it keeps its old value.
            buttonLayout?.floatingButtonShow {
                floatingLastVisible = true
                LogTracer.d { "[PointHomeSlider] Floating button shown" }
            }
        } else {
            buttonLayout?.floatingButtonHide {
                floatingLastVisible = false
                LogTracer.d { "[PointHomeSlider] Floating button hidden" }
            }
        }
    }

    /**
     * Returns the callback listener for dashboard state changes (open, close, fail).
     * @return The [DashboardStateListener] instance or null if not set.
     */
    fun getDashboardStateListener(): DashboardStateListener? {
        return dashboardStateListener
    }

    /**
     * Returns true if the floating button is currently set to be visible.
     * @return Boolean indicating visibility.
     */
    fun getFloatingButtonVisibility(): Boolean {
        // This reads the button's actual state rather than floatingLastVisible, and returns false
        // when there is no buttonLayout.
        val isVisible = buttonLayout?.isShow ?: false
        LogTracer.d { "[PointHomeSlider] getFloatingButtonVisibility() returns $isVisible" }
        return isVisible
    }

    /**
     * Returns a shared flow indicating the current shape of the sheet (e.g., fullscreen or default height).
     * @return The shared flow emitting the sheet shape state.
     */
    fun getSheetShape(): SharedFlow<Boolean> = sheetShape

    /**
     * Handles lifecycle events of the associated Activity.
     * Calls the corresponding lifecycle methods on the [PointHomePresenter].
     * @param event The lifecycle event that occurred.
     */
    override fun onLifecycleEvent(event: PointHomeSDK.LifecycleEvent) {
        when (event) {
            PointHomeSDK.LifecycleEvent.ON_RESUMED -> {
                LogTracer.d { "[PointHomeSlider] Lifecycle ${(context as android.app.Activity).localClassName} :: onResume" }
                pointHomePresenter.onResumed()
            }

            PointHomeSDK.LifecycleEvent.ON_PAUSED -> {
                LogTracer.d { "[PointHomeSlider] Lifecycle ${(context as android.app.Activity).localClassName} :: onPause" }
                pointHomePresenter.onPaused()
            }

            PointHomeSDK.LifecycleEvent.ON_DESTROYED -> {
                LogTracer.d { "[PointHomeSlider] Lifecycle ${(context as android.app.Activity).localClassName} :: onDestroyed" }
                // Unregister observer and presenter when the activity is destroyed.
                PointHomeSDK.unregister(context as android.app.Activity, this)
                pointHomePresenter.onDestroyed()
                buttonLayout?.destroyed()
                // The listener is dropped so that nothing is notified once the activity is gone.
                dashboardStateListener = null

                // After cancellation, every later scope.launch starts already cancelled. Button
                // clicks, dashboardOpen, serviceOpen and shape updates then do nothing, and the
                // sheetShape collector stops.
                job.cancel()
            }

            else -> {}
        }
    }

    /**
     * Registers a listener to handle window insets changes.
     */
    internal fun registerWindowInsetsListener() {
        LogTracer.d { "[PointHomeSlider] registerWindowInsetsListener called" }
        // The listener is created once and reused until unregisterWindowInsetsListener clears it.
        if (rootViewInsetsListener == null) {
            rootViewInsetsListener = RootViewInsetsCallback(
                WindowInsetsCompat.Type.systemBars(),
                WindowInsetsCompat.Type.ime(),
                pointHomePresenter
            )
        }
        val rootView = (context as Activity).window.decorView
        // This replaces any listener already set on the decor view.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, rootViewInsetsListener)
    }

    /**
     * Sends a message (JSONObject) to the web interface running within the slider.
     * @param message The message data as a JSONObject.
     */
    fun sendMessage(message: JSONObject) {
        LogTracer.d { "[PointHomeSlider] sendMessage() called with message: $message" }
        pointHomePresenter.sendMessageToIFrame(message)
    }

    /**
     * Opens a specific PointHome service identified by a key.
     * @param key The key identifying the service to open.
     * @param isFull Optional boolean to indicate if the sheet should open in full-screen mode. Defaults to true.
     */
    fun serviceOpen(key: String, isFull: Boolean = true) {
        LogTracer.d { "[PointHomeSlider] serviceOpen() called with key=$key, isFullScreen=$isFull" }
        // Check if the sheet is already expanded.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            LogTracer.w { "[PointHomeSlider] serviceOpen(): already DashBoard Open" }
            return
        }

        scope.launch {
            try {
                // Use the data validation helper to check/fetch data
                PointHomeDataValidate.handleResultRequests(serviceData).collect { result ->
                    if (result.isSuccess) {
                        val appRaw = serviceData.appSettingData?.openPage?.raw
                        if (appRaw != null) {
                            // The key is looked up in the raw openPage JSON. An empty value is
                            // rejected with INVALID_PARAM, and the sheet stays hidden.
                            val serviceKey = JSONObject(appRaw).toStringValue(key, "")
                            if (serviceKey.isNotEmpty()) {
                                // If serviceData is available (either provided or fetched), proceed with opening the dashboard
                                LogTracer.d { "[PointHomeSlider] serviceOpen() starting serviceSetup with $serviceKey" }
                                pointHomePresenter.startServiceSetup(serviceKey)
                                // Use the CallResource type
                                PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
                                // When isFull is true, the sheet opens at full root height without
                                // rounded corners. When false, it uses openRate.
                                updateSheetShapeState(isFull)
                            } else {
                                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.INVALID_PARAM))
                            }
                        } else {
                            LogTracer.e { "[PointHomeSlider] AppSetting is Null" }
                            if (result.error != null) dashboardStateListener?.openFail(
                                PointHomeError.of(
                                    PointHomeErrorUnit.EXCEPTION
                                )
                            )
                        }
                    } else {
                        result.error?.let { dashboardStateListener?.openFail(it) }
                    }
                }
            } catch (e: Exception) {
                LogTracer.e { "[PointHomeSlider] serviceOpen:: Error in startServiceSetup $e" }
                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    /**
     * Sets the callback listener to receive notifications about dashboard state changes.
     * @param dashboardStateListener The listener implementation.
     */
    fun setDashboardStateListener(dashboardStateListener: DashboardStateListener?) {
        this.dashboardStateListener = dashboardStateListener
    }

    /**
     * Defines the height rate of the bottom sheet.
     * @param rate The fraction of the screen height the sheet should occupy (e.g., 1.0 for full screen).
     */
    enum class SlideHeight(val rate: Double) {
        /**
         * FULL makes the sheet as tall as the root view.
         */
        FULL(1.0),
        /**
         * DEFAULT leaves 2% of the root height uncovered, for example 40 px of 2000.
         */
        DEFAULT(0.98)

    }

    companion object {
        /** Duration of the height animation in milliseconds. */
        private const val ANIMATION_DURATION_MS = 300L

        private const val TAG = "[PointHomeSlider]"
    }
}
