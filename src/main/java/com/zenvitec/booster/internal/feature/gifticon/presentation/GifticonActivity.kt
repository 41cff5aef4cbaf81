/*
 * Displays one gifticon image whose URL arrives as an intent extra, using an ImageLoader injected
 * from the user component. Callers build the intent with makeStartActivityIntent or startActivity.
 * onCreate sets up the layout and the close action, then injects the loader and loads the image,
 * or finishes at once when no user component exists.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.databinding.BstActivityGifticonBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/** Shows a published gifticon's image (the code to show at the shop). */
class GifticonActivity : DestroyableAppCompatActivity() {
    @Inject
    internal lateinit var imageLoader: ImageLoader

    private lateinit var binding: BstActivityGifticonBinding

    override fun getBuzzBoosterActivityTag() = BuzzBoosterActivityTag.GIFTICON

    override fun getBuzzBoosterPage(): Page = Page.GifticonList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityGifticonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeTextView.setOnClickListener { finish() }
        val userComponent = BuzzBooster.userComponent
        // Without BuzzBooster.userComponent nothing can be injected, so the screen closes before
        // the uninitialized imageLoader is read.
        if (userComponent == null) {
            finish()
            return
        }
        userComponent.inject(this)
        imageLoader.loadImageIntoAmbiguousSizeImage(binding.imageView, intent.getStringExtra(EXTRA_IMAGE_URL))
    }

    companion object {
        private const val EXTRA_IMAGE_URL = "imageUrl"

        @JvmStatic
        fun startActivity(activity: Activity, imageUrl: String) {
            activity.startActivity(makeStartActivityIntent(activity, imageUrl))
        }

        /**
         * Puts the URL under EXTRA_IMAGE_URL, the key that onCreate reads. If the extra is
         * missing, the loader receives null.
         */
        @JvmStatic
        fun makeStartActivityIntent(context: Context, imageUrl: String): Intent =
            Intent(context, GifticonActivity::class.java).putExtra(EXTRA_IMAGE_URL, imageUrl)
    }
}
