/*
 * Displays a floating cash button that renders coin state from FloatingButtonState as a loading,
 * success or error layout. The init block starts collecting that state on a main-thread scope, and
 * each emission switches which child views are visible and recolors the frame. On success, the
 * coin value picks between the server color with the on-coin icon and the off color with the
 * off-coin icon. A non-empty icon URL is fetched through Coil with SVG decoding and cached along
 * with its URL, and a mutex-guarded flag lets only one fetch run at a time. buttonProfileRequest
 * forwards service data to the state holder, and stopObserving cancels the scope for good.
 */
package com.zenrovel.pointhome.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.zenrovel.pointhome.R
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.databinding.AvtcbLyCashbuttonWidgetBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.FloatingButtonState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CashButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseButtonView<AvtcbLyCashbuttonWidgetBinding>(context, attrs) {
    companion object {
        private const val TAG = "[CashButtonView]"
        /**
         * The center icon starts ANIMATION_DISTANCE pixels below its rest position and rises to 0
         * while fading in. The motion lasts 300 ms and begins after a 500 ms delay, so it ends 800
         * ms after the call.
         */
        private const val ANIMATION_DURATION = 300L
        private const val ANIMATION_START_DELAY = 500L
        private const val ANIMATION_DISTANCE = 50f
    }

    /**
     * The drawable is resolved on first use and throws if the resource is missing. It is never
     * shown directly: updateTint draws a mutated copy of it, so the tint never reaches this shared
     * instance.
     */
    private val baseFloatingFrame: Drawable by lazy {
        AppCompatResources.getDrawable(context, R.drawable.ph_fb_frame_unit)
            ?: throw IllegalStateException("Drawable resource ph_fb_frame_unit not found")
    }
    private val baseCoinIcon: Drawable by lazy {
        AppCompatResources.getDrawable(context, R.drawable.ph_fb_ic_coin_on)
            ?: throw IllegalStateException("Drawable resource ph_fb_ic_coin_on not found")
    }
    private val baseCoinOffIcon: Drawable by lazy {
        AppCompatResources.getDrawable(context, R.drawable.ph_fb_ic_coin_off)
            ?: throw IllegalStateException("Drawable resource ph_fb_ic_coin_off not found")
    }

    private val defaultPaleBlueColor: Int by lazy { ContextCompat.getColor(context, R.color.avtcb_clr_pale_blue) }
    private val defaultOffColor: Int by lazy { ContextCompat.getColor(context, R.color.avtcb_clr_off) }
    private val defaultErrorColor: Int by lazy { ContextCompat.getColor(context, R.color.avtcb_clr_fill_error) }
    /**
     * This flag is read and written only while holding iconLoadingMutex. It is true while a URL
     * fetch is running, and later loadCustomIcon calls are dropped until it clears.
     */
    private var isIconLoading = false
    private val iconLoadingMutex = Mutex()
    /**
     * Runs on Main so that state handlers can touch views directly. With SupervisorJob, a failing
     * icon-load child does not cancel the state collector running beside it.
     */
    private val jobScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * These two fields form a cache pair and are written together only when a load succeeds.
     * updateUI reuses the drawable only when the stored URL equals the requested one.
     */
    private var customCenterIcon: Drawable? = null
    private var customCenterIconUrl: String? = null
    internal val floatingButtonState = FloatingButtonState()

    init {
        LogTracer.d { "$TAG init: Start collecting coinState" }
        // Collection keeps running until stopObserving cancels jobScope. Each emitted state fully
        // redraws visibility and tint, so the last state emitted wins.
        jobScope.launch {
            floatingButtonState.coinState.collect { state ->
                when (state) {
                    is FloatingButtonState.CoinState.Loading -> {
                        LogTracer.d { "$TAG coinState: Loading" }
                        showLoading()
                    }

                    is FloatingButtonState.CoinState.Success -> {
                        LogTracer.d { "$TAG coinState: Success with value ${state.coinValue}" }
                        showSuccess(state)
                    }

                    is FloatingButtonState.CoinState.Error -> {
                        LogTracer.e { "$TAG coinState: Error ${state.error}" }
                        showError(state.error)
                    }
                }
            }
        }
    }

    /**
     * Animates the center icon for visual feedback.
     */
    private fun animateIcon() {
        val iv = binding.phFbIvCenterIcon
        // Cancels an animation still in progress, so a quick second state restarts from the hidden
        // offset instead of continuing from a midway position.
        iv.animate().cancel()
        iv.translationY = ANIMATION_DISTANCE
        iv.alpha = 0f
        // Forces the view visible even if an earlier loading or error layout set it to GONE.
        iv.visibility = View.VISIBLE

        iv.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(ANIMATION_DURATION)
            .setStartDelay(ANIMATION_START_DELAY)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * Applies the specified color to relevant views in the button.
     */
    private fun applyColorToViews(color: Int) {
        updateTint(color)
    }

    /**
     * Retrieves the button's center icon from a URL via Coil.
     */
    private suspend fun getButtonIcon(
        context: Context,
        url: String,
        success: (Drawable) -> Unit,
        fail: () -> Unit,
    ) {
        // The whole fetch runs on IO. The success and fail callbacks are switched back to Main
        // because they set views and write the cache fields.
        withContext(Dispatchers.IO) {
            // A new loader is built on every call with SvgDecoder added, so SVG URLs decode as
            // well as bitmap formats.
            val imageLoader = ImageLoader.Builder(context)
                .components { add(SvgDecoder.Factory()) }
                .crossfade(false)
                .build()

            val request = ImageRequest.Builder(context)
                .data(url)
                .allowHardware(false)
                .listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                        LogTracer.d { "$TAG SVG load start: $url" }
                    }

                    override fun onCancel(request: ImageRequest) {}

                    override fun onError(
                        request: ImageRequest,
                        result: ErrorResult,
                    ) {
                        LogTracer.e { "$TAG SVG load fail: $url – ${result.throwable.message}" }
                    }

                    override fun onSuccess(
                        request: ImageRequest,
                        result: SuccessResult,
                    ) {
                    }
                })
                .build()

            // execute suspends until the request finishes and returns either a SuccessResult or an
            // ErrorResult, so exactly one of the two branches runs.
            val result = imageLoader.execute(request)
            if (result is SuccessResult) {
                val drawable = result.drawable
                LogTracer.d { "$TAG SVG load success: $url" }
                withContext(Dispatchers.Main) {
                    success(drawable)
                }
            } else if (result is ErrorResult) {
                LogTracer.e { "$TAG SVG decode fail: $url – ${result.throwable.message}" }
                withContext(Dispatchers.Main) {
                    fail()
                }
            }
        }
    }

    /**
     * Loads a custom icon from a URL (using Coil) to replace the default center icon.
     * If loading fails, we fall back to the provided defaultIcon.
     */
    private fun loadCustomIcon(
        url: String,
        defaultIcon: Drawable,
    ) {
        jobScope.launch {
            iconLoadingMutex.withLock {
                // A call made while another fetch is pending returns here without loading or
                // setting any icon, even if its URL or default icon differs.
                if (isIconLoading) {
                    LogTracer.d { "$TAG loadCustomIcon: already loading, skip" }
                    return@launch
                }
                isIconLoading = true
            }

            // The finally block clears the flag even if the fetch throws, so a failed load does
            // not block every later load.
            try {
                getButtonIcon(
                    context = context,
                    url = url,
                    success = { loadedDrawable ->
                        LogTracer.d { "$TAG loadCustomIcon: success loading icon" }
                        customCenterIcon = loadedDrawable
                        customCenterIconUrl = url
                        setIconWithAnimation(loadedDrawable)
                    },
                    fail = {
                        LogTracer.e { "$TAG loadCustomIcon: failed loading icon, using fallback" }
                        setIconWithAnimation(defaultIcon)
                    },
                )
            } finally {
                iconLoadingMutex.withLock {
                    isIconLoading = false
                }
            }
        }
    }

    /**
     * Parses a color from [colorRes] if valid, otherwise returns [defaultColor].
     */
    private fun parseColorOrDefault(
        colorRes: String,
        defaultColor: Int,
    ): Int {
        var color = defaultColor
        // An empty string skips parsing and keeps the default. "#FF0000" parses to opaque red. A
        // malformed value such as "#12" makes parseColor throw IllegalArgumentException, which is
        // logged, and the default is returned.
        if (colorRes.isNotEmpty()) {
            try {
                color = Color.parseColor(colorRes)
            } catch (e: IllegalArgumentException) {
                LogTracer.e { "$TAG parseColorOrDefault: Invalid color format: $colorRes, using default" }
            }
        }
        return color
    }

    /**
     * Sets the center icon drawable and plays the animation.
     */
    private fun setIconWithAnimation(drawable: Drawable) {
        // The drawable is set before animating, so the slide-in always shows the new icon.
        binding.phFbIvCenterIcon.setImageDrawable(drawable)
        animateIcon()
    }

    /**
     * Updates the UI when the state is an error, using ServiceErrorCode for mapping.
     */
    private fun showError(error: PointHomeError) {
        LogTracer.e { "$TAG showError: error code = ${error.errorCode}" }
        // The error layout shows only the state holder image over an error-tinted frame and hides
        // the progress bar, coin text, center icon and cover hole.
        binding.phFbIvStateholder.visibility = View.VISIBLE
        updateTint(defaultErrorColor)
        binding.progressBar.visibility = View.GONE
        binding.phFbIvCenterIcon.visibility = View.GONE
        binding.phFbBgCoverHole.visibility = View.GONE
        binding.phFbTvCoin.visibility = View.GONE

        // Map the error code to the defined enum
        val code = ServiceErrorCode.fromCode(error.errorCode)
        // Determine icon based on the error code
        val selectedIcon =
            when (code) {
                // These three listed codes share the generic service error icon, so only
                // NO_CONNECT and INSPECTION get their own artwork.
                ServiceErrorCode.ERROR_1000,
                ServiceErrorCode.ERROR_2000,
                ServiceErrorCode.ERROR_5000,
                -> R.drawable.ph_fb_ic_service_error

                ServiceErrorCode.NO_CONNECT ->
                    R.drawable.ph_fb_ic_service_no_connect

                ServiceErrorCode.INSPECTION ->
                    R.drawable.ph_fb_ic_service_inspection

                else -> R.drawable.ph_fb_ic_service_error
            }
        try {
            // On API 24 and later the vector is built with VectorDrawableCompat against the
            // current theme, and on earlier levels through AppCompatResources. Any exception from
            // either path falls back to the generic error icon.
            binding.phFbIvStateholder.setImageDrawable(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    VectorDrawableCompat.create(
                        context.resources,
                        selectedIcon,
                        context.theme,
                    )
                } else {
                    AppCompatResources.getDrawable(context, selectedIcon)
                },
            )
        } catch (e: Exception) {
            LogTracer.e { "$TAG showError Exception setting drawable: $e" }
            // Fallback to a default error icon if needed
            binding.phFbIvStateholder.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ph_fb_ic_service_error,
                ),
            )
        }
    }

    /**
     * Shows the loading state: displays the progress bar.
     */
    private fun showLoading() {
        LogTracer.d { "$TAG showLoading: Updating UI to loading state" }
        // The loading layout shows only the progress bar, on a frame tinted with the off color.
        updateTint(defaultOffColor)
        binding.progressBar.visibility = View.VISIBLE
        binding.phFbIvCenterIcon.visibility = View.GONE
        binding.phFbBgCoverHole.visibility = View.GONE
        binding.phFbIvStateholder.visibility = View.GONE
        binding.phFbTvCoin.visibility = View.GONE
    }

    private fun showSuccess(gettableCash: FloatingButtonState.CoinState.Success) {
        LogTracer.d { "$TAG showSuccess: Updating UI with success state, coinValue=${gettableCash.coinValue}" }
        try {
            // 1) Show "success" layout
            binding.progressBar.visibility = View.GONE
            binding.phFbIvCenterIcon.visibility = View.VISIBLE
            binding.phFbBgCoverHole.visibility = View.VISIBLE
            binding.phFbIvStateholder.visibility = View.GONE
            binding.phFbTvCoin.visibility = View.VISIBLE

            // 2) Decide color and icon based on coinValue
            val coinValue = gettableCash.coinValue.toIntOrNull()
            val isCoinValid = coinValue != null && coinValue != 0
            if (!isCoinValid) {
                // --> If coinValue is null or zero, it's an "Invalid" case.
                updateUI(
                    colorRes = "",
                    iconRes = gettableCash.iconRes,
                    defaultColor = defaultOffColor,
                    defaultIcon = baseCoinOffIcon,
                )
            } else {
                // --> If coinValue is a valid non-zero number, fallback to normal logic
                updateUI(
                    colorRes = gettableCash.colorRes,
                    iconRes = gettableCash.iconRes,
                    defaultColor = defaultPaleBlueColor,
                    defaultIcon = baseCoinIcon,
                )
            }

            // 4) Update the coin TextView
            binding.phFbTvCoin.text = gettableCash.coinValue
        } catch (e: Exception) {
            // Exceptions thrown by any step above are only logged. The views keep whatever state
            // they reached before the failure.
            LogTracer.e { "$TAG showSuccess Exception : $e" }
        }
    }

    private fun updateTint(color: Int) {
        try {
            // newDrawable().mutate() gives an independent copy, so tinting it leaves the cached
            // frame and other users of the resource unchanged.
            val tintedFrame =
                baseFloatingFrame.constantState?.newDrawable()?.mutate()

            // If the drawable has no constant state, the frame image is left as it was, but the
            // cover frame background is still recolored below.
            if (tintedFrame != null) {
                // Apply tint on a mutated copy
                DrawableCompat.setTint(tintedFrame, color)
                binding.phFbIvFrame.setImageDrawable(tintedFrame)
            }

            // Update views
            binding.phFbBgCoverFrame.setBackgroundColor(color)
        } catch (e: Exception) {
            LogTracer.e { "$TAG updateTint Exception : $e" }
        }
    }

    private fun updateUI(
        colorRes: String,
        iconRes: String,
        defaultColor: Int,
        defaultIcon: Drawable,
    ) {
        // An empty or invalid colorRes falls back to defaultColor, so the frame is always tinted
        // with some color.
        val parsedColor = parseColorOrDefault(colorRes, defaultColor)
        applyColorToViews(parsedColor)
        if (iconRes.isNotEmpty()) {
            try {
                // If customCenterIcon is null or came from another URL, load from URL. Otherwise, reuse cached icon.
                if (customCenterIcon == null || customCenterIconUrl != iconRes) {
                    // Only a successful load fills customCenterIcon. After a failure it keeps
                    // its previous value, so the next Success state tries the URL again.
                    LogTracer.d { "$TAG updateUI: loading custom icon from $iconRes" }
                    // The load is asynchronous, so this returns at once. Until it finishes, the
                    // center icon keeps its previous drawable, and on failure defaultIcon is
                    // animated in.
                    loadCustomIcon(iconRes, defaultIcon)
                } else {
                    LogTracer.d { "$TAG updateUI: using cached custom icon" }
                    // On a cache hit, the stored drawable is shown again and the slide-in
                    // animation replays without any network request.
                    setIconWithAnimation(customCenterIcon!!)
                }
            } catch (e: Exception) {
                // Only exceptions thrown synchronously reach this catch. Failures inside the
                // launched load are handled by its own fail callback.
                LogTracer.e { "$TAG updateUI: failed loading custom icon, fallback to default" }
                setIconWithAnimation(defaultIcon)
            }
        } else {
            setIconWithAnimation(defaultIcon)
        }
    }

    fun buttonProfileRequest(serviceData: PointHomeServiceData) {
        LogTracer.d { "$TAG buttonProfileRequest called" }
        // Nothing is returned here. Results reach the UI only through coinState, which the init
        // collector renders.
        floatingButtonState.buttonProfileRequest(serviceData)
    }

    internal fun stopObserving() {
        LogTracer.d { "$TAG stopObserving: Cancelling jobScope" }
        // A cancelled scope cannot be restarted. After this call, the view no longer reacts to
        // state changes, and later icon loads launched on jobScope do not run.
        jobScope.cancel()
    }

    /**
     * Enum representing service error codes.
     */
    enum class ServiceErrorCode(
        val code: Int,
    ) {
        ERROR_1000(1000),
        ERROR_2000(2000),
        ERROR_5000(5000),
        NO_CONNECT(9002),
        INSPECTION(5003),
        GENERIC_ERROR(-1),
        ;

        companion object {
            /**
             * Does a linear search over the entries. An unknown code returns GENERIC_ERROR, and so
             * does -1 itself, since GENERIC_ERROR holds that value.
             */
            fun fromCode(code: Int): ServiceErrorCode = entries.find { it.code == code } ?: GENERIC_ERROR
        }
    }
}
