/*
 * Walks the app by touch in Robolectric, the way a finger would. The test adds a user to the stub
 * server, starts the splash, and builds each activity that gets started next through launch.
 * Before every touch it checks the whole screen with checkControls, then sends a down and up pair
 * to the target's centre through tap. After each step, frames lets the looper and drawing catch
 * up. The stub server is shared by the class through the companion's rule, so server is only set
 * while the class's tests run.
 */
package com.zenvitec.adhours

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ScrollView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenvitec.adhours.main.MainActivity
import com.zenvitec.adhours.main.MainActivityTest
import com.zenvitec.adhours.sign.SignUpSignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.api.ApiServer
import java.time.Duration

/**
 * A new user on a 360 x 740 dp phone goes by touch from the launcher to each main tab: every control
 * on the way has a size, lies on the screen (or in a scrolling list) and takes the touch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPlayServices::class], qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    companion object {
        lateinit var server: ApiServer

        /**
         * The rule runs once for the class and hands the started server to server before the test
         * body reads it.
         */
        @ClassRule @JvmField
        val stub = StubServerRule { server = it }
    }

    @Test
    fun aNewUserTouchesHisWayFromTheStartToEachTab() {
        // The stub server now knows this user, so the email sign-in further down succeeds with the
        // same email and password.
        server.billi().addUser("walk@example.com", "walk1234", "walk")
        val app = RuntimeEnvironment.getApplication()
        // The splash is started by class name, as the launcher would do. The activity it starts
        // next is then read from the application's shadow.
        launch(Intent(Intent.ACTION_MAIN).setClassName(app, "com.zenvitec.adhours.splash.SplashActivity"))
        val sign = launch(shadowOf(app).nextStartedActivity) as SignUpSignInActivity
        val nav = Navigation.findNavController(sign, R.id.nav_host)

        val indicator = sign.findViewById<TabLayout>(R.id.onboarding_indicator)
        // The indicator's first child holds the tab views. The last one is touched to jump to the
        // final onboarding page. With three tabs, tabCount - 1 picks index 2.
        touch(sign, (indicator.getChildAt(0) as ViewGroup).getChildAt(indicator.tabCount - 1))
        touch(sign, sign.findViewById(R.id.getting_started_button))
        assertEquals(R.id.signUpMainFragment, nav.currentDestination!!.id)
        touch(sign, sign.findViewById(R.id.signUpMainSignIn))
        assertEquals(R.id.signInMainFragment, nav.currentDestination!!.id)
        touch(sign, sign.findViewById(R.id.signInMainSignInWithEmail))
        assertEquals(R.id.signInEmailFragment, nav.currentDestination!!.id)
        sign.findViewById<EditText>(R.id.emailEdit).setText("walk@example.com")
        sign.findViewById<EditText>(R.id.passwordEdit).setText("walk1234")
        // Signing in starts the main activity, which the sign activity records as its next started
        // activity.
        touch(sign, sign.findViewById(R.id.loginButton))

        val main = launch(shadowOf(sign).nextStartedActivity) as MainActivity
        checkControls(main)
        // Each pair is a bottom bar label's string resource and the fragment tag that must be
        // visible after touching it. The tag also names the failing assertion.
        for ((label, tab) in listOf(R.string.tab_name_store to "STORE", R.string.tab_name_my_page to "SETTINGS")) {
            touch(main, main.getString(label))
            assertTrue(tab, main.supportFragmentManager.findFragmentByTag(tab)!!.isVisible)
        }
        // The controls are checked again after the last tab shows, since each tab brings views of
        // its own.
        checkControls(main)
    }

    /**
     * Takes the named activity to resumed with setup, then lets frames settle its answers and
     * animations before the activity is used.
     */
    private fun launch(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        frames(activity)
        return activity
    }

    /** Each control shown on the screen has a size and lies inside the window, or in a list that scrolls. */
    private fun checkControls(activity: Activity) {
        // The decor view spans the whole window, so onScreen compares every control against it.
        val root = activity.window.decorView
        fun visit(view: View, scrolled: Boolean) {
            // isShown is false for a view under a hidden parent too, so a hidden branch is skipped
            // along with all its children.
            if (!view.isShown) return
            // Only views with click listeners count as controls; the others are walked but not
            // checked.
            if (view.hasOnClickListeners()) {
                val name = name(view)
                assertTrue("$name is 0 px", view.width > 0 && view.height > 0)
                // Inside a scrolling container a control may lie beyond the window until scrolled,
                // so only its size is checked there.
                if (!scrolled) assertTrue("$name is off the screen", onScreen(view, root))
            }
            // Once true, scrolled stays true for every view below the scrolling container.
            val scrolls = scrolled || view is ScrollView || view is NestedScrollView || view is RecyclerView ||
                view is AbsListView || view is ViewPager
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i), scrolls)
        }
        visit(root, false)
    }

    private fun onScreen(view: View, root: View): Boolean {
        // getLocationInWindow fills x, then y, of the view's top-left corner in window pixels.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The view must fit wholly inside the root. A 100 px wide view at x 300 in a 360 px root
        // ends at 400 and fails.
        return at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] + view.height <= root.height
    }

    /**
     * Views without an id are named by their class, so failure messages still point at something.
     */
    private fun name(view: View): String =
        if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)

    /** Touches the middle of the view as a finger would, after checking the screen it is on. */
    private fun touch(activity: Activity, view: View) {
        // The whole screen is checked before every touch, not just the target, so a broken control
        // fails at the first step where it shows.
        checkControls(activity)
        assertTrue("${name(view)} is not shown", view.isShown)
        assertTrue("${name(view)} is 0 px", view.width > 0 && view.height > 0)
        assertTrue("${name(view)} is off the screen", onScreen(view, activity.window.decorView))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The centre is the corner plus half the size. A 200 x 48 view at (80, 600) is tapped at
        // (180, 624).
        tap(activity, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** Touches the Compose node that shows the text (the main screen's bottom bar). */
    private fun touch(activity: Activity, text: String) {
        checkControls(activity)
        // The first view in the tree that implements RootForTest is taken as the Compose host. If
        // none is found, the cast fails.
        val compose = find(activity.window.decorView) { it is RootForTest } as RootForTest
        // All semantics nodes are flattened, and the first one whose text list holds exactly this
        // string is taken. first throws if none matches.
        val node = nodes(compose.semanticsOwner.rootSemanticsNode).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        // boundsInWindow is in window pixels, the same space tap sends its events in.
        val bounds = node.boundsInWindow
        assertTrue("$text is 0 px", bounds.width > 0 && bounds.height > 0)
        tap(activity, bounds.center.x, bounds.center.y)
    }

    private fun tap(activity: Activity, x: Float, y: Float) {
        // Both events share one down time and the same event time, 10 ms after it.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, down + 10, action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            // Each obtained event goes back to the pool once dispatched.
            event.recycle()
        }
        // frames runs after the up event, so clicks, navigation and server answers are done before
        // the next check.
        frames(activity)
    }

    /** Lets the answers land and draws the frames after them. */
    private fun frames(activity: Activity) {
        // Pending work runs through MainActivityTest.idle before any frame is drawn.
        MainActivityTest.idle()
        // Robolectric draws no frames by itself: a smooth scroll (the pager's) moves only when drawn.
        val frame = Canvas(Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888))
        // 40 rounds of 50 ms move the main looper's clock 2 s in all, with one draw per round.
        repeat(40) {
            activity.window.decorView.draw(frame)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Depth first: each parent comes before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Depth-first search that gives the first match in pre-order, or null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
