/*
 * A dialog pinned to the bottom edge of the screen, full width and as tall as its content, which
 * closes when the user taps outside it. In onCreate it takes its navigator and image loader from
 * the BuzzBooster component before the dialog is set up, so both fields are set once the dialog is
 * created.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/** A dialog that rises from the bottom of the screen, for campaign pages' sheets. */
internal class BottomSheetDialog(
    context: Context,
) : Dialog(context) {
    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM)
        // MATCH_PARENT width with WRAP_CONTENT height makes the sheet span the screen and grow
        // only as tall as its views.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
