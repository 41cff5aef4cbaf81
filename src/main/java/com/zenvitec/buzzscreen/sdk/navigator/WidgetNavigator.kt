package com.zenvitec.buzzscreen.sdk.navigator

/**
 * Opens a lock-screen widget screen and closes it again.
 */
interface WidgetNavigator {
    fun navigate()

    fun back()
}
