package io.eldavik.hover

import android.view.View

/**
 * Content for an HoverView's tab/chat-head's "icon" and "message" states.
 *
 */
abstract class TabContent
/**
 * Java callers also get a one-argument constructor, in which messageView is null.
 */
@JvmOverloads
constructor(val iconView: ContentView, val messageView: ContentView? = null) {

    /**
     * Wraps a custom [View] within a Hover "tab" content frame.
     */
    class ContentView(val view: View?) {
        /**
         * Equality depends only on the wrapped view's equals. Two wrappers of null are equal.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ContentView) return false
            if (view != o.view) return false
            return true
        }

        override fun hashCode(): Int {
            // A null view hashes to 0, which keeps hashCode consistent with equals.
            return view?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ContentView(view=$view)"
        }
    }

    companion object {
    }
}
