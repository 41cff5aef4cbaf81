/*
 * Shows a pop as a full-size HoverView laid over an activity, and removes it again. show always
 * calls hide first, so at most one controller and one hover view are live. It then picks the
 * container, creates and attaches the view, and hands it to a PopHoverViewController that shows
 * the pop. hide releases the controller and removes the view from the container that it was added
 * to.
 */
package com.zenvitec.buzzad.benefit.pop.inapppop

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzad.benefit.pop.BuzzPopThemeInternal
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzad.benefit.pop.popicon.PopHoverViewController
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.PopParams
import io.eldavik.hover.HoverView

class BuzzAdInAppPopUseCase (
    private val popConfig: PopConfigInternal,
    private val popTheme: BuzzPopThemeInternal
){
    private var hoverView: HoverView? = null
    private var container: ViewGroup? = null

    private var popHoverViewController: PopHoverViewController? = null

    private fun attachHoverView(activity: Activity): HoverView {
        return HoverView.createInstance(activity).also { view ->
            container?.addView(view)
            // The size is set after addView, which gives the view its layout params; elevation
            // 1000 draws it above lower-elevation siblings.
            view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.elevation = 1000f
        }.also {
            hoverView = it
        }
    }

    private fun detachHoverView() {
        hoverView?.let {
            // The view is removed from the container held now, so show must run hide before it
            // replaces the container.
            container?.removeView(it)
            hoverView = null
        }
    }

    private fun showHoverPop(activity: Activity, popParams: PopParams) {
        val context = activity.applicationContext

        popHoverViewController = PopHoverViewController(
            context,
            popConfig,
            popParams,
            popTheme,
            attachHoverView(activity)
        ).also { popHoverViewController ->
            popHoverViewController.showPop()
        }
    }

    /**
     * When nothing is shown, both fields are null and this call does nothing.
     */
    fun hide() {
        popHoverViewController?.release()
        detachHoverView()
    }

    fun show(activity: Activity, popParams: PopParams, container: ViewGroup? = null) {
        hide()

        // With no container given, the root of the activity's content view is used, so the pop
        // covers the whole window.
        this.container = container ?: activity.findViewById<View>(android.R.id.content).rootView as ViewGroup
        showHoverPop(activity, popParams)
    }
}
