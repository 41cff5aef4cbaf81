/*
 * Shows a full-width pop-up with a title, a label, an image and one button that closes it, and
 * records a page visit each time it is shown. The image loader is injected in onCreate, which the
 * platform runs during the first super.show(). For that reason show(PopUpComponent) calls
 * super.show() before it reads the window or inflates and binds the content.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.zenvitec.booster.databinding.BstPopUpDialogBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class PopUpDialog(
    context: Context,
) : Dialog(context) {
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Sent as the page name in the visit event; a caller can change it before calling show to tag
     * the event differently.
     */
    var pageName = "pop_up_dialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        super.onCreate(savedInstanceState)

        // Touching outside the dialog or pressing back dismisses it.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Clears the default window background, so only the inflated layout is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun show(popUpComponent: PopUpComponent) {
        super.show()

        // Copies the current window attributes and changes only the width, so every other
        // attribute is written back unchanged.
        val layoutParams = WindowManager.LayoutParams()

        layoutParams.copyFrom(window?.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams

        // Content is inflated again on each show, so a second show replaces the previous content
        // and binds the new component.
        val binding = BstPopUpDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindContent(binding, popUpComponent)
        bindListeners(binding)

        UserEventTracker.track(UserEventType.PAGE_VISIT, mapOf(UserEventValueKey.PAGE_NAME to pageName))
    }

    private fun bindListeners(binding: BstPopUpDialogBinding) {
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    private fun bindContent(
        binding: BstPopUpDialogBinding,
        popUpComponent: PopUpComponent,
    ) {
        binding.title.text = popUpComponent.title
        binding.label.text = popUpComponent.label
        binding.confirmButton.text = popUpComponent.buttonText

        imageLoader.loadImageIntoAmbiguousSizeImage(
            imageView = binding.imageView,
            url = popUpComponent.imageUrl,
        )
    }
}
