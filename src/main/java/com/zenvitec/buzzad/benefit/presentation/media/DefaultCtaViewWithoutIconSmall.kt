/*
 * Renders a compact call-to-action button whose label and enabled state follow the reward state
 * chosen by BuzzCtaView. Each render method sets the enabled flag and the text, then calls
 * applyBackground. That method re-tints the background and dims it to 0.6 alpha while the button
 * is disabled. An optional custom color replaces the default tint and is kept for every later
 * render.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.zenvitec.buzzad.benefit.base.databinding.BuzzNativeAdViewCtaWithoutIconSmallBinding
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzlib.R

import java.util.Locale

internal class DefaultCtaViewWithoutIconSmall
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BuzzCtaView(context, attributeSet, defStyleAttr) {
        private val binding =
            BuzzNativeAdViewCtaWithoutIconSmallBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )
        // Default tint from the library's accent color; the only thing that replaces it is
        // setCustomBackgroundColor.
        private var customBackgroundColor =
            ContextCompat.getColor(
                context,
                R.color.zenvitec_color_primary_bg_accent_default,
            )

        // Applies the initial tint before any render call; the alpha stays at its default until
        // applyBackground runs.
        init {
            ViewCompat.setBackgroundTintList(
                binding.backgroundView,
                ColorStateList.valueOf(customBackgroundColor),
            )
        }

        // Must follow every change to isEnabled, since the dimming is derived from that flag.
        private fun applyBackground() {
            ViewCompat.setBackgroundTintList(
                binding.backgroundView,
                ColorStateList.valueOf(customBackgroundColor),
            )
            binding.backgroundView.alpha =
                if (binding.root.isEnabled) {
                    1f
                } else {
                    0.6f
                }
        }

        override fun renderViewParticipatedState(callToAction: String) {
            // The already-participated state is the only one that disables the button, which dims
            // it to 0.6 alpha.
            binding.root.isEnabled = false
            binding.rewardTextView.text = "참여 완료"
            applyBackground()
        }

        override fun renderViewParticipatingState(callToAction: String) {
            binding.root.isEnabled = true
            binding.rewardTextView.text = "참여 확인 중"
            applyBackground()
        }

        override fun renderViewRewardAvailableState(
            callToAction: String,
            reward: Int,
        ) {
            binding.root.isEnabled = true
            // Locale.US fixes the grouping separator, so a reward of 12500 shows as "+12,500P"
            // whatever the device locale.
            binding.rewardTextView.text =
                String.format(
                    Locale.US,
                    "+%,dP",
                    reward,
                )
            applyBackground()
        }

        override fun renderViewRewardNotAvailableState(callToAction: String) {
            binding.root.isEnabled = true
            binding.rewardTextView.text = callToAction
            applyBackground()
        }

        // A null color keeps the current tint but still reapplies the background.
        fun setCustomBackgroundColor(color: Int?) {
            color?.also { customBackgroundColor = it }
            applyBackground()
        }
    }
