/*
 * Opens MainActivity on the settings tab, where My page is a Compose hierarchy, and inspects it
 * through Compose semantics rather than views. openMyPage signs in a new user, sets the redirect
 * tab, builds the activity, idles, and returns the RootForTest found in the SETTINGS fragment's
 * view. openMyPage also stores main, which clickMenu needs for strings and started intents, so
 * openMyPage must run first. withText searches the unmerged semantics tree for an exact text.
 * clickMenu climbs from that node to the nearest clickable ancestor, invokes its click and returns
 * the intent MainActivity started. The tests then build the started screen from that intent.
 */
package com.zenvitec.adhours.main.mypage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.zenvitec.adhours.R
import com.zenvitec.adhours.ShadowPlayServices
import com.zenvitec.adhours.StubServerRule
import com.zenvitec.adhours.common.BilliWebActivity
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.data.GlobalVariables
import com.zenvitec.adhours.main.MainActivity
import com.zenvitec.adhours.main.MainActivityTest
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountActivity
import com.zenvitec.adhours.main.store.CouponActivity
import com.zenvitec.adhours.sign.SignUpSignInActivity
import com.zenvitec.buzzbanner.BuzzBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiServer

/** My page (Compose, in the main screen's settings tab): the user's points, the banner slot, the menu and its screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPlayServices::class])
class MyPageTest {
    companion object {
        lateinit var server: ApiServer

        @ClassRule @JvmField
        val stub = StubServerRule { server = it }
    }

    /**
     * Flattens the tree in pre-order: the node first, then every descendant of each child in turn.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Uses the unmerged tree so text inside a clickable row is still its own node. A node matches
     * when any of its text entries equals the text exactly. Nodes without text give an empty list
     * through orEmpty. Returns the first match in pre-order, or null.
     */
    private fun withText(root: RootForTest, text: String): SemanticsNode? =
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }

    /**
     * Depth-first search by Class.isInstance, so it also finds views that implement an interface
     * type such as RootForTest.
     */
    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }

    private lateinit var main: MainActivity

    /** Opens the main screen on My page for a newly signed-in user: the page's Compose root. */
    private fun openMyPage(email: String): RootForTest {
        MainActivityTest.signIn(server, email)
        GlobalVariables.getInstance().setRedirectTab("settings")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivityTest.idle()
        val page = main.supportFragmentManager.findFragmentByTag("SETTINGS")!!
        // error throws IllegalStateException when the fragment's view tree holds no Compose root.
        return find(page.requireView(), RootForTest::class.java) ?: error("my page did not compose")
    }

    /** Clicks the My page menu item of that text: the intent of the screen it starts. */
    private fun clickMenu(root: RootForTest, text: Int): Intent {
        // text is a string resource id, resolved through main, so openMyPage must have set main.
        var menu = withText(root, main.getString(text))!!
        // The text node itself may not carry the click action, so the loop walks up to the nearest
        // ancestor that does. parent!! throws if the root is reached without one.
        while (!menu.config.contains(SemanticsActions.OnClick)) menu = menu.parent!!
        menu.config[SemanticsActions.OnClick].action!!.invoke()
        // Takes the intent MainActivity recorded as started, consuming it.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun myPageShowsThePointsTheBannerAndOpensTheCouponBox() {
        val root = openMyPage("mypage" + System.nanoTime() + "@example.com")
        // The points arrive from the stub server after the page is composed, so the test waits for
        // "12,345" (the 12345 points set by signIn) before asserting.
        MainActivityTest.idleUntil { withText(root, "12,345") != null }

        assertTrue(withText(root, "12,345") != null)
        assertTrue(withText(root, "1,234") != null)
        // The banner is looked for in the whole window's view tree, not only inside the Compose
        // root.
        assertTrue(find(main.window.decorView, BuzzBannerView::class.java) != null)
        assertEquals(CouponActivity::class.java.name, clickMenu(root, R.string.menu_coupon).component!!.className)
    }

    @Test
    fun deleteAccountWithATypedReasonRemovesTheAccountAndSignsOut() {
        val email = "delete" + System.nanoTime() + "@example.com"
        val intent = clickMenu(openMyPage(email), R.string.deleteaccountactivity_title)
        val screen = Robolectric.buildActivity(DeleteAccountActivity::class.java, intent).setup().get()
        // Picks the option with id delete_reason_etc before text is typed into its description
        // field.
        screen.findViewById<View>(R.id.delete_reason_etc).performClick()
        screen.findViewById<EditText>(R.id.delete_reason_etc_desc).setText("moving abroad")
        screen.findViewById<View>(R.id.delete_account).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Deletion and sign-out finish after server answers, so the test waits for the stored
        // login token to be cleared.
        MainActivityTest.idleUntil { BilliPreference(screen).loginToken == null }

        assertNull(server.billi().user(email))
        assertNull(BilliPreference(screen).loginToken)
        assertEquals(SignUpSignInActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theLicencesPageListsTheLibrariesWithTheirLicences() {
        val intent = clickMenu(openMyPage("licences" + System.nanoTime() + "@example.com"), R.string.oss_license)
        val web = Robolectric.buildActivity(BilliWebActivity::class.java, intent).setup().get()
        val url = shadowOf(web.findViewById<WebView>(R.id.billi_webview)).lastLoadedUrl
        val page = web.assets.open(url.removePrefix("file:///android_asset/")).reader().readText()

        assertTrue(page, page.contains("<h2>Apache License, Version 2.0</h2>") && page.contains("com.android.volley:volley"))
    }
}
