package com.zenvitec.buzzad.browser

import android.webkit.WebView
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The in-app browser: opening a landing URL starts the browser activity, whose fragment loads the
 * URL in its web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuzzAdBrowserTest {
    @Test
    fun openedLandingIsLoadedInTheBrowser() {
        val app = RuntimeEnvironment.getApplication()
        // A fresh process: the browser keeps the first application it was given, which in one test
        // JVM may be an earlier test's.
        BuzzAdBrowser::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

        BuzzAdBrowser.getInstance(app).open("https://landing.example/ad7")

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BuzzAdBrowserActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(BuzzAdBrowserActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val browserLayout = activity.requireViewById<FrameLayout>(R.id.browserLayout)
        val webView = (0 until browserLayout.childCount).map { browserLayout.getChildAt(it) }.filterIsInstance<WebView>().single()
        assertEquals("https://landing.example/ad7", shadowOf(webView).lastLoadedUrl)
    }
}
