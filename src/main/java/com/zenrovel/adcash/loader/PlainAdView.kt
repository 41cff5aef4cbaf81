package com.zenrovel.adcash.loader

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zenrovel.adcash.BannerAdSize

/**
 * Plain stand-in of the ad networks' creatives (no ad network can be reached here): a grey box
 * labelled "AD" in the requested size.
 */
internal object PlainAdView {
    fun create(context: Context, size: BannerAdSize, onClick: () -> Unit): View = TextView(context).apply {
        text = "AD"
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.GRAY)
        val density = context.resources.displayMetrics.density
        if (size != BannerAdSize.DYNAMIC) {
            minWidth = (size.width * density).toInt()
            minHeight = (size.height * density).toInt()
        }
        setOnClickListener { onClick() }
    }
}
