package com.zenrovel.pointhome.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the given view by the persistent insets (the system bars) and, when the deferred ones (the
 * keyboard) are larger, by those, so the page's content stays above both.
 */
internal class RootViewInsetsCallback(
    private val persistentInsetTypes: Int,
    private val deferredInsetTypes: Int,
    private val view: View,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val persistent = insets.getInsets(persistentInsetTypes)
        val deferred = insets.getInsets(deferredInsetTypes)
        view.setPadding(persistent.left, persistent.top, persistent.right, maxOf(persistent.bottom, deferred.bottom))
        return insets
    }
}
