/*
 * Tests three ad pieces of the block in isolation under Robolectric. The mediation connector must
 * hand out a native view binder per banner size whose ids match its own layout; the interstitial
 * viewer must show its ad and close through its own button; the product connector must still
 * answer when a product module is absent.
 */
package com.zenrovel.cashblock

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.TextView
import com.zenrovel.cashblock.ad.plus.basement.ADPlusConnector
import com.zenrovel.cashblock.ad.plus.basement.IADPlusConnect
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.connect.product.ProductConnector
import com.zenrovel.cashblock.domain.connect.product.ProductConnectorType
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialViewer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The block's ad pieces: the ad-plus mediation connector, the interstitial viewer, product modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashBlockAdPiecesTest {

    @Test
    fun adPlusFindsThePangleConnectorAndItsLayoutPerSize() {
        assertTrue(ADPlusConnector.hasConnector(IADPlusConnect.Mediation.NAM))
        // Three sizes are asked for; the dynamic size must share the 320x100 layout, while 320x50
        // gets a layout of its own.
        val small = ADPlusConnector.requestNativeViewBinder(IADPlusConnect.Mediation.NAM, IADPlusConnect.Size.W320XH50)!!
        val dynamic = ADPlusConnector.requestNativeViewBinder(IADPlusConnect.Mediation.NAM, IADPlusConnect.Size.DYNAMIC)!!
        val medium = ADPlusConnector.requestNativeViewBinder(IADPlusConnect.Mediation.NAM, IADPlusConnect.Size.W320XH100)!!
        assertEquals(medium.pangleNativeViewBinder!!.layoutId, dynamic.pangleNativeViewBinder!!.layoutId)
        assertTrue(small.pangleNativeViewBinder!!.layoutId != medium.pangleNativeViewBinder!!.layoutId)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Inflating the small layout and finding its title view there shows the binder's view ids
        // belong to that layout.
        val view = activity.layoutInflater.inflate(small.pangleNativeViewBinder!!.layoutId, null)
        assertTrue(view.findViewById<TextView>(small.pangleNativeViewBinder!!.titleViewId!!) != null)
    }

    @Test
    fun interstitialShowsItsAdAndItsCloseButtonDismisses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var dismissed = 0
        val ad = TextView(activity).apply { text = "ad" }
        val viewer = InterstitialViewer.create(activity, ad, object : InterstitialViewer.DismissActionCallback {
            override fun onDismiss() { dismissed++ }
        })
        var shown: Boolean? = null
        // The outcome reaches the lambda before show returns, as it is checked with no looper
        // idle.
        viewer.show(false) { shown = it }
        assertEquals(true, shown)
        // The close button is found from the root view above the ad's parent; clicking it must
        // hide the viewer and call onDismiss exactly once.
        assertTrue(viewer.isAppeared())
        (ad.parent as android.view.View).rootView
            .findViewById<android.view.View>(com.zenrovel.cashblock.library.component.adsvise.R.id.adsvise_container_close).performClick()
        assertFalse(viewer.isAppeared())
        assertEquals(1, dismissed)
    }

    @Test
    fun absentProductModulesAnswerNotConnected() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With no roulette module, hasConnector is false; landing on the offerwall answers false
        // through its callback instead of throwing, and logging out of the absent roulette module
        // still calls back so callers are not left waiting.
        assertFalse(ProductConnector.hasConnector(ProductConnectorType.ROULETTE))
        var connected: Boolean? = null
        ProductConnector.landingProduct(activity, ProductConnectorType.OFFERWALL, BlockSessionType.OFFERWALL, Bundle()) { connected = it }
        assertEquals(false, connected)
        var loggedOut = false
        ProductConnector.logout(activity, ProductConnectorType.ROULETTE) { loggedOut = true }
        assertTrue(loggedOut)
    }
}
