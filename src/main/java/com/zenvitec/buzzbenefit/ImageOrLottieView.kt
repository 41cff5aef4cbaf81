package com.zenvitec.buzzbenefit

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide

/**
 * Shows an entry point image that is either a plain image or a Lottie animation (a .json URL).
 */
class ImageOrLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val lottieView = LottieAnimationView(context).apply { repeatCount = LottieDrawable.INFINITE }

    init {
        val matchParent = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(imageView, matchParent)
        addView(lottieView, LayoutParams(matchParent))
        lottieView.visibility = GONE
    }

    /**
     * A null or empty URL shows the placeholder; a URL whose path ends in ".json" plays as a
     * looping Lottie animation, any other URL loads as an image.
     */
    fun setUrl(url: String?, @DrawableRes placeholderResId: Int) {
        if (url.isNullOrEmpty()) {
            lottieView.visibility = GONE
            imageView.visibility = VISIBLE
            Glide.with(this).clear(imageView)
            imageView.setImageResource(placeholderResId)
            return
        }
        if (url.substringBefore('?').endsWith(".json", ignoreCase = true)) {
            imageView.visibility = GONE
            lottieView.visibility = VISIBLE
            lottieView.setFailureListener { showImage(null, placeholderResId) }
            lottieView.setAnimationFromUrl(url, url)
            lottieView.playAnimation()
        } else {
            showImage(url, placeholderResId)
        }
    }

    private fun showImage(url: String?, @DrawableRes placeholderResId: Int) {
        lottieView.visibility = GONE
        imageView.visibility = VISIBLE
        Glide.with(this).load(url).placeholder(placeholderResId).error(placeholderResId).into(imageView)
    }
}
