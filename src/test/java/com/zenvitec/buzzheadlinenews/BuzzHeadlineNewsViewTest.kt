/*
 * Places a BuzzHeadlineNewsView on a ComponentActivity, registers it as a lifecycle observer and
 * loads news for unit "news-unit" from the server that the class rule starts. The view becomes
 * visible once news arrives. The test then checks the title and category views and the shown
 * callback, clicks the view and expects BuzzAdBrowserActivity to start with extras naming the news
 * path. A second test builds a click URL directly and checks that the news link's own query
 * escapes survive and that the app id is appended.
 */
package com.zenvitec.buzzheadlinenews

import androidx.activity.ComponentActivity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenvitec.adhours.R
import com.zenvitec.adhours.StubServerRule
import com.zenvitec.buzzad.browser.BuzzAdBrowser
import com.zenvitec.buzzad.browser.BuzzAdBrowserActivity
import com.zenvitec.buzzheadlinenews.internal.data.HeadlineNewsClickUrlBuilder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/**
 * The lock screen's headline news line, joined as CoreLockerActivity.bindBuzzHeadlineNews joins it:
 * it shows the first news of the unit from the news server and opens the news in the in-app
 * browser on a click.
 */
@RunWith(RobolectricTestRunner::class)
class BuzzHeadlineNewsViewTest {
    companion object {
        private lateinit var server: ApiServer

        @ClassRule @JvmField
        val stub = StubServerRule { server = it }
    }

    @Test
    fun showsTheUnitsNewsAndOpensItOnClick() {
        val app = RuntimeEnvironment.getApplication()
        // Clears the browser singleton through reflection so that the next use creates it afresh.
        // Without this, static state left by an earlier test in the same JVM would carry into this
        // one.
        BuzzAdBrowser::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = BuzzHeadlineNewsView(activity)
        activity.setContentView(view)
        val shown = mutableListOf<HeadlineNews>()
        activity.lifecycle.addObserver(view)
        view.setLandingOnLockscreen(true)
        view.addEventListener(object : BuzzHeadlineNewsView.BuzzHeadlineEventListener {
            override fun onHeadlineNewsShown(headlineNews: HeadlineNews) {
                shown.add(headlineNews)
            }

            override fun onHeadlineNewsClicked() {}
        })
        view.loadHeadlineNews(
            BuzzHeadlineNewsConfig.Builder().deviceId("1001").adId("ifa-1").appId("app-1").unitId("news-unit").build(),
        )
        // Visibility is the sign that news loaded and was bound. If the view never becomes
        // visible, the text assertions fail rather than the wait.
        idle { view.visibility == View.VISIBLE }

        assertEquals("Headline 1 for unit news-unit", view.findViewById<TextView>(R.id.headlineNewsTitleView).text.toString())
        assertEquals("Economy", view.findViewById<TextView>(R.id.headlineNewsCategoryView).text.toString())
        // The listener must have been called with the same news that the view shows.
        assertEquals("Headline 1 for unit news-unit", shown.first().title)

        view.performClick()
        idle { shadowOf(app).peekNextStartedActivity() != null }
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(BuzzAdBrowserActivity::class.java.name, browser.component?.className)
        // The extras are checked through their string form, which must contain the news path. The
        // same string is the failure message.
        assertTrue(browser.extras.toString(), browser.extras.toString().contains("/news/news-unit/1"))
    }

    @Test
    fun theClickUrlKeepsTheEscapesOfTheNewsLinksQuery() {
        // The original link already has a query with an escaped ampersand. The builder must append
        // its own parameters after "&" and keep "%26" as it is, not turn it into a literal
        // separator.
        val url = HeadlineNewsClickUrlBuilder().originalNewsUrl("https://news.example/a?q=a%26b")
            .appId("app-1").adId("ifa-1").deviceId("1001").build()
        assertTrue(url, url.startsWith("https://news.example/a?q=a%26b&"))
        assertTrue(url, url.contains("appID=app-1"))
    }

    /**
     * Leaves early once done returns true. Otherwise it runs up to 100 rounds of 50 ms main-looper
     * time plus a 50 ms sleep, then one last idle. It never fails by itself.
     */
    private fun idle(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
