package com.zenvitec.adhours.main.mypage

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenvitec.adhours.R
import com.zenvitec.adhours.ShadowPlayServices
import com.zenvitec.adhours.StubServerRule
import com.zenvitec.adhours.data.GlobalVariables
import com.zenvitec.adhours.main.MainActivity
import com.zenvitec.adhours.main.MainActivityTest
import com.zenvitec.adhours.main.store.CouponActivity
import com.zenvitec.buzzbanner.BuzzBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.api.ApiServer

/** My page (Compose, in the main screen's settings tab): the user's points, the banner slot, the menu. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPlayServices::class])
class MyPageTest {
    companion object {
        lateinit var server: ApiServer

        @ClassRule @JvmField
        val stub = StubServerRule { server = it }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun withText(root: RootForTest, text: String): SemanticsNode? =
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }

    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }

    @Test
    fun myPageShowsThePointsTheBannerAndOpensTheCouponBox() {
        MainActivityTest.signIn(server, "mypage" + System.nanoTime() + "@example.com")
        GlobalVariables.getInstance().setRedirectTab("settings")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivityTest.idle()
        val page = main.supportFragmentManager.findFragmentByTag("SETTINGS")!!
        val root = find(page.requireView(), RootForTest::class.java) ?: error("my page did not compose")
        MainActivityTest.idleUntil { withText(root, "12,345") != null }

        assertTrue(withText(root, "12,345") != null)
        assertTrue(withText(root, "1,234") != null)
        assertTrue(find(page.requireView(), BuzzBannerView::class.java) != null)

        var menu = withText(root, main.getString(R.string.menu_coupon))!!
        while (!menu.config.contains(SemanticsActions.OnClick)) menu = menu.parent!!
        menu.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(CouponActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
