/*
 * Holds process-wide theme state for the benefit UI: a theme mode and a light and a dark primary
 * color, which setThemeMode and setThemeColors change. Each getter resolves the mode against the
 * context with isLightMode, picks the matching primary color and builds fresh drawables, color
 * lists or a configuration-overridden context from it. Colors are read when an object is built, so
 * objects built before a setter call keep the old colors. The state is held in plain vars with no
 * synchronization.
 */
package com.zenvitec.buzzresource

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

import androidx.core.content.ContextCompat

import com.zenvitec.buzzlib.logger.BuzzLog

import org.json.JSONObject

object BuzzBenefitColorTheme {
    private const val TAG = "BuzzBenefitColorTheme"

    private var themeMode: BuzzBenefitThemeMode = BuzzBenefitThemeMode.SYSTEM
    private var lightPrimaryColor: Int = Color.parseColor("#2563EB")
    /**
     * The dark color equals the light one until setThemeColors supplies a darkPrimary.
     */
    private var darkPrimaryColor: Int = lightPrimaryColor

    fun isLightMode(context: Context): Boolean {
        return when (themeMode) {
            BuzzBenefitThemeMode.LIGHT -> true
            BuzzBenefitThemeMode.DARK -> false
            // In SYSTEM mode the night bits of uiMode decide, and an undefined night mode counts
            // as light.
            BuzzBenefitThemeMode.SYSTEM -> {
                val nightModeFlags = context.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK
                when (nightModeFlags) {
                    Configuration.UI_MODE_NIGHT_YES -> false
                    Configuration.UI_MODE_NIGHT_NO -> true
                    else -> true
                }
            }
        }
    }

    fun getPrimaryColor(context: Context): Int {
        return if (isLightMode(context)) {
            lightPrimaryColor
        } else {
            darkPrimaryColor
        }
    }

    fun getButtonBackground(context: Context): StateListDrawable {
        val primaryColor = getPrimaryColor(context)
        // Lays the pressed overlay color over the primary color; the overlay's alpha sets how much
        // of it shows (see blendColors).
        val lowContrastColor = blendColors(
            primaryColor,
            ContextCompat.getColor(context, R.color.zenvitec_components_button_pressed_overlay),
        )
        val cornerRadius = context.resources.getDimension(R.dimen.zenvitec_components_button_size_large_radii)
        val enabledDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setCornerRadius(cornerRadius)
            setColor(primaryColor)
        }
        val pressedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setCornerRadius(cornerRadius)
            setColor(lowContrastColor)
        }

        // StateListDrawable uses the first state set that matches, so pressed must come before the
        // empty set, which matches every state and acts as the enabled fallback.
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            addState(intArrayOf(), enabledDrawable)
        }
    }

    fun getCtaViewBackground(context: Context): StateListDrawable {
        val primaryColor = getPrimaryColor(context)
        // The selected and disabled background is the primary color at 60% opacity (alpha 153)
        // blended over the hub background, which gives an opaque, lighter tint.
        val lowTransparentSecondaryColor = blendColors(
            ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_background_default),
            withOpacity(primaryColor, 0.6f)
        )
        val noneTransparentSecondaryColor = blendColors(
            primaryColor,
            ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_button_pressed_overlay)
        )
        // A radius far larger than any button height gives fully rounded ends, a pill shape.
        val cornerRadius = 1000f

        fun createGradientDrawable(color: Int): GradientDrawable {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setCornerRadius(cornerRadius)
                setColor(color)
            }
        }

        val enabledDrawable = createGradientDrawable(primaryColor)
        val pressedDrawable = createGradientDrawable(noneTransparentSecondaryColor)
        val selectedDrawable = createGradientDrawable(lowTransparentSecondaryColor)

        // Pressed takes priority over selected, and selected over disabled; disabled views reuse
        // the selected drawable.
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
            addState(intArrayOf(-android.R.attr.state_enabled), selectedDrawable)
            addState(intArrayOf(), enabledDrawable)
        }
    }

    /**
     * The text color over getCtaViewBackground: white on the primary color, the primary color on
     * the light selected and disabled states.
     */
    fun getCtaTextColor(context: Context): ColorStateList {
        val primaryColor = getPrimaryColor(context)
        // As with the drawable, the first matching set wins, so any state that is neither selected
        // nor disabled falls through to white.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(),
            ),
            intArrayOf(primaryColor, primaryColor, Color.WHITE),
        )
    }

    /**
     * Copies the configuration, clears the night bits and sets NO or YES from isLightMode, so
     * resources loaded through the returned context follow this object's mode instead of the
     * system's, while the given context's own configuration stays unchanged.
     */
    fun getThemedContext(context: Context): Context {
        val configuration = if (isLightMode(context)) {
            Configuration(context.resources.configuration).apply {
                uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                        Configuration.UI_MODE_NIGHT_NO
            }
        } else {
            Configuration(context.resources.configuration).apply {
                uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                        Configuration.UI_MODE_NIGHT_YES
            }
        }
        return context.createConfigurationContext(configuration)
    }


    /**
     * Expects JSON with a required lightPrimary and an optional darkPrimary hex string;
     * darkPrimary falls back to lightPrimary. Any failure while reading lightPrimary, including
     * invalid JSON, resets light to the default, and dark keeps its default because its assignment
     * is skipped. Both stored colors are reassigned on every call, never kept from an earlier
     * call.
     */
    fun setThemeColors(benefitWebThemeColorJsonString: String) {
        BuzzLog.d(TAG, "updateThemeColor 1\n\t$benefitWebThemeColorJsonString")
        var lightPrimaryColorHexString = "#2563EB"
        var darkPrimaryColorHexString = "#2563EB"

        try {
            val json = JSONObject(benefitWebThemeColorJsonString)
            if (json.has("lightPrimary")) {
                lightPrimaryColorHexString = json.getString("lightPrimary")
                // Errors while reading darkPrimary are caught here, so a valid lightPrimary is
                // still kept.
                darkPrimaryColorHexString = try {
                    if (json.has("darkPrimary")) {
                        json.getString("darkPrimary")
                    } else {
                        lightPrimaryColorHexString
                    }
                } catch (e: Exception) {
                    BuzzLog.e(TAG, "Failed to parse BuzzBenefitWebThemeColor. Use default color.")
                    "#2563EB"
                }
            } else {
                throw IllegalArgumentException("lightPrimary is required.")
            }
        } catch (e: Exception) {
            lightPrimaryColorHexString = "#2563EB"
            BuzzLog.e(TAG, "Failed to parse BuzzBenefitWebThemeColor. Use default color.")
        }

        lightPrimaryColor = Color.parseColor(lightPrimaryColorHexString)
        darkPrimaryColor = Color.parseColor(darkPrimaryColorHexString)

        BuzzLog.d(
            TAG,
            "updateThemeColor 2\n\tprimaryColorLight: ${lightPrimaryColor.toHexString()} (${lightPrimaryColor})" +
                "\n\tprimaryColorDark: ${darkPrimaryColor.toHexString()} (${darkPrimaryColor})\n"
        )
    }

    fun setThemeMode(themeMode: BuzzBenefitThemeMode) {
        BuzzLog.d(TAG, "updateThemeMode. old: ${this.themeMode}, new: $themeMode")
        this.themeMode = themeMode
    }

    private fun Int.toHexString(): String {
        // Masks off the alpha byte and prints six hex digits; for example, 0x80FF0000 becomes
        // #FF0000.
        return String.format("#%06X", 0xFFFFFF and this)
    }

    /**
     * Replaces the alpha byte with the opacity clamped to 0..1 and keeps the RGB; for example, 0.6
     * gives alpha 153 (0x99).
     */
    private fun withOpacity(color: Int, opacity: Float): Int {
        val alpha = (255 * opacity.coerceIn(0f, 1f)).toInt()
        return (alpha shl 24) or (color and 0xFFFFFF)
    }

    /**
     * Alpha-composites the overlay over the original color channel by channel and returns an
     * opaque color, ignoring the original's alpha. For example, a black overlay with alpha 128
     * (about 0.5) on a red channel of 255 gives roughly 127, truncated toward zero.
     */
    private fun blendColors(originalColor: Int, overlayColor: Int): Int {
        val alpha = Color.alpha(overlayColor) / 255f
        val red = (Color.red(overlayColor) * alpha +
                Color.red(originalColor) * (1 - alpha)).toInt()
        val green = (Color.green(overlayColor) * alpha +
                Color.green(originalColor) * (1 - alpha)).toInt()
        val blue = (Color.blue(overlayColor) * alpha +
                Color.blue(originalColor) * (1 - alpha)).toInt()


        return Color.rgb(red, green, blue)
    }
}
