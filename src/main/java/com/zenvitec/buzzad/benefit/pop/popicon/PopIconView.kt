/*
 * Draws the pop's round icon: an image view whose background is an oval filled with the theme's
 * primary color, with the image chosen by setIcon. setIcon handles two negative sentinels. The
 * idle one shows the host app's launcher icon on a transparent background, and the close one shows
 * the selected default icon. Any other value is used as an image resource id, and assigning theme
 * repaints the circle.
 */
package com.zenvitec.buzzad.benefit.pop.popicon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal

/**
 * The context is wrapped in the AppCompat theme, so the view resolves AppCompat attributes
 * whatever theme the caller's context has.
 */
class PopIconView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(
        ContextThemeWrapper(
            context,
            com.google.android.material.R.style.Theme_AppCompat,
        ),
        attrs,
        defStyleAttr,
    ) {

    // The initializer does not run the setter, so init draws the circle background for the default
    // theme.
    var theme: ZenvitecThemeInternal<*> = BuzzThemeInternal.globalTheme
        set(value) {
            // Replaces any background set by setIcon, including the transparent idle one, with a
            // circle in the new color.
            field = value
            setBackgroundDrawable(value.colorPrimary())
            invalidate()
        }

    init {
        scaleType = ImageView.ScaleType.CENTER
        setBackgroundDrawable(theme.colorPrimary())

        // Elevation from a dimen resource gives the circle its shadow.
        elevation = resources.getDimension(R.dimen.buzz_pop_elevation)
    }

    private fun getSelectedDefaultIcon(): Drawable? =
        ContextCompat.getDrawable(
            context,
            R.drawable.buzz_pop_default_pop_icon_selected,
        )

    /**
     * @param drawableResId launcher 의 아이콘의 drawable res Id.
     * @param width drawable 의 width.
     * @param height drawable 의 height.
     * @return [drawableResId]를 가진 drawable 사용할 수 있도록 조정된 drawable.
     */
    private fun createScaledDrawable(
        drawableResId: Int,
        width: Int,
        height: Int,
    ): Drawable? {
        // Returns null when no drawable is obtained for the id.
        val drawable =
            ContextCompat.getDrawable(
                context,
                drawableResId,
            )
                ?: return null

        // The drawable is rasterized into an ARGB_8888 bitmap of exactly width by height, so a
        // source of any size ends at that size.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)

        return BitmapDrawable(resources, Bitmap.createScaledBitmap(bitmap, width, height, true))
    }

    // The source is the host app's own launcher icon from applicationInfo, drawn square because
    // both sides use the same dimen.
    private fun createAppIconDrawable(): Drawable? =

        createScaledDrawable(
            context.applicationInfo.icon,
            resources.getDimensionPixelSize(R.dimen.buzz_pop_icon_app_launcher_drawable_size),
            resources.getDimensionPixelSize(R.dimen.buzz_pop_icon_app_launcher_drawable_size),
        )

    // colorId goes to setColor, so it is a packed color value, not a resource id. The new drawable
    // replaces the whole background.
    private fun setBackgroundDrawable(colorId: Int) {
        val circleShape =
            GradientDrawable().apply {
                setShape(GradientDrawable.OVAL)
                setColor(colorId)
            }
        background = circleShape
    }

    // The sentinels are negative, so they cannot collide with Android resource ids, which are
    // positive.
    fun setIcon(imageResId: Int) {
        when (imageResId) {
            DEFAULT_CLOSE -> {
                setImageDrawable(getSelectedDefaultIcon())
            }

            // The transparent background stays until theme is assigned again.
            DEFAULT_IDLE -> {
                setBackgroundDrawable(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent,
                    ),
                )
                setImageDrawable(createAppIconDrawable())
            }

            else -> {
                setImageResource(imageResId)
            }
        }
    }

    companion object {
        const val DEFAULT_IDLE: Int = -1
        const val DEFAULT_CLOSE: Int = -3
    }
}
