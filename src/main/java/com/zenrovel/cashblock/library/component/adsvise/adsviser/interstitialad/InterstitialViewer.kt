/*
 * Shows an ad view inside a modal dialog with a close button and reports closings to a dismiss
 * callback. Construction puts the ad view into the inflated layout. `show` sets whether the dialog
 * can be cancelled, then tells its callback whether the dialog opened. `dismiss` and a failed
 * `show` both notify the dismiss callback.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.R
import com.zenrovel.cashblock.library.component.adsvise.databinding.AcbLibraryComponentAdsviseViewerInterstitialBinding

class InterstitialViewer private constructor(
    private val activity: Activity,
    view: View,
    private val actionDismiss: DismissActionCallback
) {

    private val vb by lazy {
        AcbLibraryComponentAdsviseViewerInterstitialBinding.inflate(LayoutInflater.from(activity))
    }
    /**
     * Despite its name this holds the created dialog, not a builder; it is first built on the
     * first call to `dismiss`, `show` or `isAppeared`.
     */
    private val builder by lazy {
        AlertDialog.Builder(activity, R.style.AdsviseContainer)
            .setView(vb.root)
            .create()
    }

    init {
        // Clearing first leaves the container holding only this ad view.
        vb.adsviseContainer.removeAllViews()
        vb.adsviseContainer.addView(view)
        vb.adsviseContainerClose.setOnClickListener { dismiss() }
    }

    fun dismiss() {
        actionDismiss.onDismiss()
        builder.dismiss()
    }

    fun show(isCancelable: Boolean, blockCallback: (isShow: Boolean) -> Unit) {
        try {
            builder.setCancelable(isCancelable)
            builder.show()
            blockCallback.invoke(true)
        } catch (e: Exception) {
            actionDismiss.onDismiss()
            AdsviseSettings.pixel.error(e, sourceName, { "show -> isCancelable: $isCancelable" })
            blockCallback.invoke(false)
        }
    }

    fun isAppeared(): Boolean {
        return builder.isShowing
    }

    companion object {
        fun create(
            activity: Activity,
            adView: View,
            actionDismiss: DismissActionCallback
        ) = InterstitialViewer(activity, adView, actionDismiss)
    }

    interface DismissActionCallback {
        fun onDismiss()
    }

    /**
     * The `init` block does not read this value, so its later declaration order is harmless.
     */
    private val sourceName = "InterstitialViewer"
}
