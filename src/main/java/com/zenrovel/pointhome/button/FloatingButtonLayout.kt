/*
 * Hosts a draggable floating button over its own layout and saves where the user leaves it. Drag,
 * show and hide are handled by FloatingViewHolder, which reports each gesture step back through
 * IFloatingViewCallback. Those callbacks update the drop-zone prompt, fade the drag zone in and
 * out, vibrate, and write the final position to PrefRepository. The flags isCloseCashButton and
 * useOverlayButton carry state between callbacks and the show, hide and refresh calls. Dropping
 * the button on the exit zone clears useOverlayButton, and after that show and refresh return
 * early for the rest of this instance's life.
 */
package com.zenrovel.pointhome.button

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.databinding.AvtcbLyComponentFloatingButtonBinding
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.FloatingButtonState
import com.zenrovel.pointhome.view.base.BaseFrameLayout

/**
 * The constructor takes a serviceData argument, so this view is built in code instead of being
 * inflated from XML, and the annotation silences the lint check for that.
 */
@SuppressLint("ViewConstructor")
class FloatingButtonLayout(context: Context, val serviceData: PointHomeServiceData, attrs: AttributeSet? = null) : BaseFrameLayout<AvtcbLyComponentFloatingButtonBinding>(context, attrs) {
    /**
     * Holds the listener passed to the overridden setOnClickListener, and it is invoked only from
     * actionFloatingButton when the coin state is Success.
     */
    private var onButtonClickListener: OnClickListener? = null
    /**
     * Becomes true while the dragged button is over the drop zone, and becomes false again on
     * move, exit and show. floatingButtonHide assigns it from its argument, and isShowCondition
     * reads it.
     */
    internal var isCloseCashButton: Boolean = false
    private val buttonSize = PointF(10f, 10f)
    internal lateinit var floatingViewHolder: FloatingViewHolder
    /**
     * Set to false only when the button is dropped on the exit zone, and nothing in this class
     * sets it back.
     */
    private var useOverlayButton: Boolean = true
    /**
     * Receives the error when the button is tapped in the Error coin state.
     */
    var onInitError: ((PointHomeError) -> Unit)? = null
    /**
     * Assigned only when the context is an Activity, so the context must be one, because the
     * holder construction and requestVibrate both read it.
     */
    private lateinit var activity: Activity
    init {
        if (context is Activity) {
            activity = context
        }
        // Built in init after the binding exists, because the holder needs the button view, the
        // exit view and this layout as its holder view.
        floatingViewHolder = FloatingViewHolder(
            activity = activity,
            buttonView = binding.avtCpBaseOverlayCashButtonView,
            buttonViewSize = buttonSize,
            holderView = this,
            exitView = binding.avtCpBaseDropZoneView,
            actionCallback = object : IFloatingViewCallback {
                // Forwards the tap according to coin state, then fades the drag zone out over 400
                // ms and sets it to GONE when the animation ends.
                override fun actionClick() {
                    LogTracer.d(trace = { "$TAG actionClick" })
                    actionFloatingButton()
                    binding.avtCpBaseWrapDragZone.animate().setDuration(400L).alpha(0f).withEndAction { binding.avtCpBaseWrapDragZone.visibility = View.GONE }.start()
                }

                // Hides the button, and in the completion callback removes the drag zone and turns
                // off the overlay so later show and refresh calls do nothing.
                override fun actionDropEnter() {
                    LogTracer.d(trace = { "$TAG actionDropEnter" })
                    floatingViewHolder.hide { binding.avtCpBaseWrapDragZone.visibility = View.GONE; useOverlayButton = false }
                }

                // Leaving the drop zone clears the close flag and restores the neutral prompt text
                // with the delete icon removed.
                override fun actionDropExit() {
                    LogTracer.d(trace = { "$TAG actionDropExit" })
                    isCloseCashButton = false
                    binding.avtCpTvDropZoneInfo.text = "버튼을 원하는 위치로 이동해보세요."
                    binding.avtCpTvDropZoneInfoDescription.text = ""
                    binding.avtCpIvDropZoneDelete.visibility = View.GONE
                }

                // Entering the drop zone marks the button for closing, switches the prompt to the
                // hide question, shows the delete icon and gives a short vibration.
                override fun actionDropOver() {
                    LogTracer.d(trace = { "$TAG actionDropOver" })
                    isCloseCashButton = true
                    binding.avtCpTvDropZoneInfo.text = "버튼을 잠시 숨기시겠습니까?"
                    binding.avtCpTvDropZoneInfoDescription.text = "* 앱을 다시 실행하시면 버튼이 노출됩니다."
                    binding.avtCpIvDropZoneDelete.visibility = View.VISIBLE
                    requestVibrate()
                }

                // Saves the final position, which floatingButtonShow later reads back to place the
                // button.
                override fun actionFinished(position: PointF) {
                    LogTracer.i(trace = {
                        """
                        $TAG actionFinished {
                            paramPosition {
                                X: ${position.x},
                                Y: ${position.y}
                            },
                            viewPosition {
                                X: ${binding.avtCpBaseOverlayCashButtonView.x},
                                Y: ${binding.avtCpBaseOverlayCashButtonView.y}
                            },
                            savedPosition {
                                X: ${PrefRepository.FloatingButton.positionX},
                                Y: ${PrefRepository.FloatingButton.positionY}
                            }
                        }
                        """.trimIndent()
                    })
                    PrefRepository.FloatingButton.positionX = position.x
                    PrefRepository.FloatingButton.positionY = position.y
                }

                // Any move resets the same state as actionDropExit, so the close flag stays set
                // only while the button is over the drop zone.
                override fun actionMove(position: PointF) {
                    LogTracer.d(trace = { "$TAG actionMove at position=$position" })
                    isCloseCashButton = false
                    binding.avtCpTvDropZoneInfo.text = "버튼을 원하는 위치로 이동해보세요."
                    binding.avtCpTvDropZoneInfoDescription.text = ""
                    binding.avtCpIvDropZoneDelete.visibility = View.GONE
                }

                // Restores full opacity and fades out the drag zone, in the same way as a tap
                // does.
                override fun actionRelease(position: PointF) {
                    LogTracer.d(trace = { "$TAG actionRelease at position=$position" })
                    floatingViewHolder.setButtonAlpha(alpha = 1f)
                    binding.avtCpBaseWrapDragZone.animate().setDuration(400L).alpha(0f).withEndAction { binding.avtCpBaseWrapDragZone.visibility = View.GONE }.start()
                }

                // The drag zone is faded in only if the button is currently shown. Its alpha is
                // set to 0 before it becomes VISIBLE, so it animates from fully transparent to
                // opaque over 400 ms.
                override fun actionStart(position: PointF) {
                    LogTracer.d(trace = { "$TAG actionStart at position=$position" })
                    floatingViewHolder.setButtonAlpha(alpha = 1f)
                    if (isShow) {
                        binding.avtCpBaseWrapDragZone.alpha = 0f
                        binding.avtCpBaseWrapDragZone.visibility = View.VISIBLE
                        binding.avtCpBaseWrapDragZone.animate().setDuration(400L).alpha(1f).start()
                    }
                }
            }
        )
        // Starts the first profile request as soon as the layout is built.
        binding.avtCpBaseOverlayCashButtonView.buttonProfileRequest(serviceData = serviceData)
    }

    /**
     * Branches on the current coin state value. A tap does nothing while Loading, is forwarded on
     * Success, and on Error sends the profile request again and reports the error.
     */
    private fun actionFloatingButton() {
        when (val buttonState = binding.avtCpBaseOverlayCashButtonView.floatingButtonState.coinState.value) {
            is FloatingButtonState.CoinState.Loading -> {
                LogTracer.d(trace = { "$TAG actionFloatingButton: Loading state, no action taken" })
            }

            is FloatingButtonState.CoinState.Success -> {
                LogTracer.d(trace = { "$TAG actionFloatingButton: Success state" })
                onButtonClickListener?.onClick(binding.avtCpBaseOverlayCashButtonView)
            }

            is FloatingButtonState.CoinState.Error -> {
                LogTracer.e(trace = { "$TAG actionFloatingButton: Error state - ${buttonState.error}" })
                binding.avtCpBaseOverlayCashButtonView.floatingButtonState.buttonProfileRequest(serviceData = serviceData)
                onInitError?.invoke(buttonState.error)
            }
        }
    }

    /**
     * Logs the current state, and its result depends only on isCloseCashButton.
     */
    private fun isShowCondition(): Boolean {
        LogTracer.i(trace = {
            """
            $TAG -> isShowCondition {
                isShow: $isShow,
                isCloseCashButton: $isCloseCashButton,
                binding.avtCpBaseOverlayCashButtonView.isVisible: ${binding.avtCpBaseOverlayCashButtonView.isVisible} 
            }
            """.trimIndent()
        })
        return !isCloseCashButton
    }

    /**
     * Gives a 35 ms one-shot vibration. On API 31+ it uses amplitude 100, from the 1–255 range.
     * Older versions take only the duration. The safe casts mean nothing vibrates if the service
     * is unavailable.
     */
    private fun requestVibrate() {
        LogTracer.d(trace = { "$TAG requestVibrate" })
        // API 31 이상은 VibratorManager 사용
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            vibratorManager?.defaultVibrator?.vibrate(VibrationEffect.createOneShot(35L, 100))
        } else {
            @Suppress("DEPRECATION")
            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            @Suppress("DEPRECATION")
            vibrator?.vibrate(35L)
        }
    }

    @Suppress("UNUSED")
    internal fun floatingButtonShow(animation: Boolean = true, callback: () -> Unit = {}) {
        // Once the overlay is disabled by a drop, no profile request is made and nothing is shown.
        if (useOverlayButton.not()) {
            LogTracer.i(trace = { "$TAG -> state { useOverlayButton is False }" })
            return
        }
        binding.avtCpBaseOverlayCashButtonView.floatingButtonState.buttonProfileRequest(serviceData = serviceData)
        LogTracer.i(trace = {
            """
            $TAG -> show@ButtonView {
                x: ${binding.avtCpBaseOverlayCashButtonView.x},
                y: ${binding.avtCpBaseOverlayCashButtonView.y},
                isVisible: ${binding.avtCpBaseOverlayCashButtonView.isVisible}
            }
            """.trimIndent()
        })
        // Cleared before the check, so a close flag left over from an earlier hide does not block
        // showing on this path.
        isCloseCashButton = false
        if (isShowCondition().not()) {
            return
        }
        // Returns early so a button that is already visible is not shown or animated a second
        // time.
        if (binding.avtCpBaseOverlayCashButtonView.isVisible) {
            LogTracer.i(trace = { "$TAG -> state { already show button }" })
            return
        }
        // Shows the button at the last saved position. For example, a drag that ended at (120,
        // 640) reappears at (120, 640).
        floatingViewHolder.show(
            alpha = 1f,
            position = PointF(
                PrefRepository.FloatingButton.positionX,
                PrefRepository.FloatingButton.positionY
            ),
            isAnimation = animation,
            showCallback = { callback() }
        )
    }

    /**
     * The close flag is assigned only after the hide completes, and it defaults to false.
     */
    internal fun floatingButtonHide(closeCashButton: Boolean = false, hideCallback: () -> Unit = {}) {
        LogTracer.i(trace = { "$TAG -> hide()" })
        floatingViewHolder.hide {
            isCloseCashButton = closeCashButton
            hideCallback()
        }
    }

    /**
     * Sends the profile request again without changing visibility or position, and is skipped once
     * the overlay is disabled.
     */
    internal fun floatingButtonRefresh() {
        if (useOverlayButton.not()) {
            LogTracer.i(trace = { "$TAG -> state { useOverlayButton is False }" })
            return
        }
        binding.avtCpBaseOverlayCashButtonView.floatingButtonState.buttonProfileRequest(serviceData = serviceData)
        LogTracer.i(trace = {
            """
            $TAG -> show@ButtonView {
                x: ${binding.avtCpBaseOverlayCashButtonView.x},
                y: ${binding.avtCpBaseOverlayCashButtonView.y},
                isVisible: ${binding.avtCpBaseOverlayCashButtonView.isVisible}
            }
            """.trimIndent()
        })
    }

    /**
     * Visibility is taken from the holder and not from the button view's own flag.
     */
    internal val isShow: Boolean
        get() {
            return floatingViewHolder.isShow()
        }

    /**
     * true calls show with animation and false calls hide with the close flag cleared. Both use
     * default callbacks.
     */
    fun floatingButtonVisible(state: Boolean) {
        when (state) {
            true -> {
                floatingButtonShow()
            }

            false -> {
                floatingButtonHide()
            }

            else -> {}
        }
    }

    /**
     * Exposes isShow to callers outside the module.
     */
    val floatingButtonVisibility: Boolean
        get() {
            return isShow
        }

    /**
     * Stores the listener instead of attaching it to this view, because taps arrive through the
     * holder's actionClick.
     */
    override fun setOnClickListener(onButtonClickListener: View.OnClickListener?) {
        this.onButtonClickListener = onButtonClickListener
    }

    /**
     * Stops the button view's observation, and should be called when the host is torn down.
     */
    internal fun destroyed() {
        LogTracer.d(trace = { "$TAG destroyed: stopping observation" })
        binding.avtCpBaseOverlayCashButtonView.stopObserving()
    }

    companion object {
        private const val TAG = "[FloatingButtonLayout]"
    }
}
