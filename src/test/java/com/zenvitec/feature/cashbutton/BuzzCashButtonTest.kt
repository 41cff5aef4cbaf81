/*
 * Drives BuzzCashButton under Robolectric against the stub server. initialize supplies fixed ids
 * through a BuzzCashButtonContext and waits for initializeSuspend to finish. After that, activate
 * attaches the floating button to the SDK container, rouletteServiceOpen loads a web page, and the
 * dashboard reports itself opened. Work posted to the main looper runs only when the test idles
 * the shadow looper, so idleUntil and initialize both poll a condition while idling, each for at
 * most ten seconds.
 */
package com.zenvitec.feature.cashbutton

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.zenrovel.pointhome.button.FloatingButtonLayout
import com.zenvitec.adhours.StubServerRule
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cash button: initializing (credentials, then the point home SDK), activating (the floating button), the roulette page and the dashboard state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuzzCashButtonTest {
    companion object {
        @ClassRule @JvmField
        val stub = StubServerRule()
    }

    @Test
    fun initializesWithTheServersCredentials() {
        initialize()
        assertTrue(BuzzCashButton.isInitialized())
    }

    @Test
    fun activateHandsOnToPointHomeAndTheRouletteOpensItsPage() {
        initialize()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var activated = false
        BuzzCashButton.activate(BuzzCashButtonActivateParams(activity, BuzzCashButtonUserProfile("user-1", 1990, "M", null))) {
            activated = true
        }
        // The activate callback may run only after queued main-thread work, so idleUntil keeps
        // idling until the callback sets the flag.
        idleUntil { activated }
        val container = activity.findViewById<ViewGroup>(com.zenvitec.adhours.R.id.ph_sdk_container)!!
        // Index 1 is checked, so the floating button is expected to be the container's second
        // child.
        assertTrue(container.getChildAt(1) is FloatingButtonLayout)

        BuzzCashButton.rouletteServiceOpen(activity)
        // The web view may be nested, so findWebView searches the tree. orEmpty turns the null URL
        // of a not-yet-loaded view into "", which keeps endsWith false until a URL is recorded.
        idleUntil { container.findWebView()?.let { shadowOf(it).lastLoadedUrl }.orEmpty().endsWith("/roulette") }
        idleUntil { BuzzCashButton.isDashboardOpened() }
    }

    /**
     * Depth-first search in child order that returns the first WebView found, or null when the
     * tree holds none.
     */
    private fun ViewGroup.findWebView(): WebView? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is WebView) return child
            if (child is ViewGroup) child.findWebView()?.let { return it }
        }
        return null
    }

    private fun idleUntil(condition: () -> Boolean) {
        // The loop throws rather than returns at the deadline, so a condition that never turns
        // true fails the test instead of hanging it.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives work on other threads time to post its results back before the
            // next idle.
            Thread.sleep(10)
        }
    }

    private fun initialize() {
        val context = object : BuzzCashButtonContext {
            override fun loadAppId() = "7"
            override fun loadUserId() = "user-1"
            override fun loadIfa() = "ifa-1"
            override fun loadUnitId() = "11"
            override fun loadDeviceId() = "99"
        }
        val params = BuzzCashButtonInitializeParams(ApplicationProvider.getApplicationContext<Application>(), context)
        // Dispatchers.Unconfined runs the coroutine on this thread only up to its first
        // suspension. The rest resumes wherever it is resumed, so the loop below idles the main
        // looper until the Deferred completes.
        val result = CoroutineScope(Dispatchers.Unconfined).async { BuzzCashButton.initializeSuspend(params) }
        val deadline = System.currentTimeMillis() + 10_000
        // Unlike idleUntil, this loop stops silently at the deadline. getCompleted then throws
        // IllegalStateException if the result is still pending, and the assert requires
        // initializeSuspend to have returned true.
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(result.getCompleted())
    }
}
