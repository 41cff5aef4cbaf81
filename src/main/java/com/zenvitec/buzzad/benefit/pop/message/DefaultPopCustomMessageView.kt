/*
 * Custom message view for a pop, inflated from a layout with a title, a description, a button area
 * and a logo. updateView puts the message in the title and the duration into the description
 * string. getMessage reads the title back, and updateIcon loads the logo from a URL.
 */
package com.zenvitec.buzzad.benefit.pop.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzlib.imageloader.imageLoaderOptions

class DefaultPopCustomMessageView(context: Context) : PopCustomMessageView(context) {

    private val titleText: TextView
    private val descriptionText: TextView
    internal val buttonLayout: ViewGroup
    private val logoImage: ImageView

    override fun getMessage(): String =
        titleText.text.toString()

    init {
        // Inflating with this view as root must come before the findViewById calls, which search
        // the inflated children.
        LayoutInflater.from(context)
            .inflate(R.layout.buzz_pop_view_custom_preview_message, this)
        titleText = findViewById(R.id.textTitle)
        descriptionText = findViewById(R.id.textDescription)
        buttonLayout = findViewById(R.id.layoutButton)
        logoImage = findViewById(R.id.logoImage)
    }

    /**
     * Fixed at five seconds, whatever duration updateView was given.
     */
    override fun getDurationInSeconds(): Int =
        5

    override fun updateIcon(iconUrl: String?) {
        val options = imageLoaderOptions {
            setImageLoaderListener(ImageLoaderListener(this@DefaultPopCustomMessageView))
        }
        BuzzImageLoader(context).displayImage(iconUrl, logoImage, options)
    }

    override fun updateView(message: String?, durationInSeconds: Int) {
        titleText.text = message
        // The seconds fill the format argument, so passing 5 puts 5 into the description text.
        descriptionText.text =
            context.getString(R.string.buzz_pop_message_view_description, durationInSeconds)
    }
}
