/*
 * Runs the point-home SDK under Robolectric against a stub API server that a class rule starts
 * once and fills with the point-home routes. Before each test the SDK is initialized with a fixed
 * service ID and secret, and the account for that service is cleared and given a user key. Tests
 * then drive the JavaScript bridge by posting page messages and reading the script it evaluates on
 * the WebView. Others call sign-in, profile and withdrawal against the stub, or build the slider,
 * custom view and activity screens and check which page URL each one loads. Answers arrive later,
 * so many tests idle the main looper in a loop with short sleeps.
 */
package com.zenrovel.pointhome

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.zenrovel.pointhome.builder.PointHomeCustomViewBuilder
import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.network.entity.ProfileFunctions
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.JsBridgeInterface
import com.zenvitec.adhours.StubServerRule
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.api.ApiServer
import stubs.api.PointHomeRoutes
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Point home: the SDK's start, its web bridge, and sign-in, profile and withdrawal against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointHomeJobsTest {

    /**
     * The server is shared by every test in the class; it is lateinit and set only when the rule
     * starts, so it must not be read earlier.
     */
    companion object {
        private lateinit var server: ApiServer

        @ClassRule @JvmField
        val stub = StubServerRule {
            server = it
            PointHomeRoutes.register(server)
        }
    }

    /**
     * Same ID and secret that initialize passes to PointHomeSDK, so bridge and network calls
     * resolve to the account prepared there.
     */
    private val serviceData = PointHomeServiceData("svc-1", "secret")

    @Before
    fun initialize() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A fixed ANDROID_ID in secure settings, written before the SDK starts, so any read of the
        // device ID gives the same value in every test.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "android-1")
        var started = false
        PointHomeSDK.initializer(ApplicationProvider.getApplicationContext(), "svc-1", "secret", object : PointHomeSDK.InitializationListener {
            override fun onSuccess() { started = true }
            override fun onFailure(error: Throwable) {}
        })
        // started is checked as soon as initializer returns, so the test requires onSuccess to be
        // called synchronously within that call.
        assertTrue(started)
        // Clearing and then setting the key removes whatever an earlier test stored. Every test
        // starts with a user key and no access token, which the withdrawal test relies on to get
        // -199 before sign-in.
        PrefRepository.Account("svc-1").clear()
        PrefRepository.Account("svc-1").userKey = "user-1"
    }

    @Test
    fun aThrowingOnSuccessReachesTheCallerAndIsNotReportedAsAFailure() {
        var failed = false
        // assertThrows requires the host's exception to escape initializer unchanged, and failed
        // then checks that it was not also passed to onFailure.
        val thrown = assertThrows(IllegalStateException::class.java) {
            PointHomeSDK.initializer(ApplicationProvider.getApplicationContext(), "svc-1", "secret", object : PointHomeSDK.InitializationListener {
                override fun onSuccess() = throw IllegalStateException("host failed")
                override fun onFailure(error: Throwable) { failed = true }
            })
        }
        assertEquals("host failed", thrown.message)
        assertFalse("onFailure after onSuccess", failed)
    }

    /** Posts a page message to the bridge and returns the script the bridge answers with. */
    private fun answerTo(bridge: JsBridgeInterface, webView: WebView, message: String): String {
        // The reference taken before posting lets the loop tell a new answer from one left by an
        // earlier message; !== compares identity, so even an answer with the same text counts as
        // new.
        val before = shadowOf(webView).lastEvaluatedJavascript
        bridge.postMessage(message)
        // Up to 200 rounds of idling and a 10 ms sleep, about two seconds, give the bridge time to
        // evaluate its answer before the test fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = shadowOf(webView).lastEvaluatedJavascript
            if (now != null && now !== before) return now
            Thread.sleep(10)
        }
        throw AssertionError("no answer to $message")
    }

    @Test
    fun bridgeAnswersInitializeAndKeepsThePagesStorage() {
        val webView = WebView(ApplicationProvider.getApplicationContext())
        val bridge = JsBridgeInterface(webView, serviceData)

        // The answer calls the page's named callback with a JSON string; only its start is
        // checked: the service ID, then cashButtonOpen false.
        val init = answerTo(bridge, webView, """{"type":"initialize","callback":"onInit"}""")
        assertTrue(init, init.startsWith("javascript:window.onInit('{\"serviceID\": \"svc-1\", \"cashButtonOpen\": false"))

        // The stored value [1,2] comes back unquoted in the get answer, as JSON rather than as a
        // string.
        answerTo(bridge, webView, """{"type":"request","subject":"storage","subType":"set","parameter":"{\"key\":\"k\",\"value\":\"[1,2]\"}","callback":"cb"}""")
        assertEquals("javascript:window.cb('{\"value\": [1,2]}')",
            answerTo(bridge, webView, """{"type":"request","subject":"storage","subType":"get","parameter":"k","callback":"cb"}"""))
        // The page's cash exchange goes to the host's listener, and its status code back to the page.
        PointHomeSDK.setCashExchangeListener(object : PointHomeSDK.ICashExchangeListener {
            // The listener maps tx-1 to 0000 and anything else to 9999, so 0000 in the answer
            // shows the page's parameter arrived as the transaction ID.
            override fun onRequestExchange(transactionID: String, onCompleted: (String) -> Unit) =
                onCompleted(if (transactionID == "tx-1") "0000" else "9999")
        })
        assertEquals("javascript:window.onEx('{\"success\":true, \"code\":\"0000\"}')",
            answerTo(bridge, webView, """{"type":"request","subject":"exchange","subType":"cash","parameter":"tx-1","callback":"onEx"}"""))
        // A key never set answers null rather than an empty value.
        assertEquals("javascript:window.cb2('{\"value\": null}')",
            answerTo(bridge, webView, """{"type":"request","subject":"storage","subType":"get","parameter":"other","callback":"cb2"}"""))
    }

    @Test
    fun aStorageSetWhoseParameterIsNoJsonObjectIsAnsweredAsFailed() {
        val webView = WebView(ApplicationProvider.getApplicationContext())
        val bridge = JsBridgeInterface(webView, serviceData)

        // k=v is no JSON object, and the set is answered on the same callback with success false.
        assertEquals("javascript:window.cb('{\"success\": false}')",
            answerTo(bridge, webView, """{"type":"request","subject":"storage","subType":"set","parameter":"k=v","callback":"cb"}"""))
    }

    @Test
    fun aCertificateErrorCancelsTheLoad() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // createWebView gets a real, set-up activity, and the non-null assertion fails the test if
        // the factory returns null.
        val webView = com.zenrovel.pointhome.webview.WebViewFactory.createWebView(activity, object : com.zenrovel.pointhome.webview.OnWebViewListener {
            override fun httpError(errorCode: Int) {}
            override fun loadFinish(url: String) {}
        })!!
        var answer = ""
        // The client's SSL callback is called directly with a null error; the handler only records
        // which of proceed or cancel the client chose.
        shadowOf(webView).webViewClient.onReceivedSslError(webView, object : android.webkit.SslErrorHandler() {
            override fun proceed() { answer = "proceed" }
            override fun cancel() { answer = "cancel" }
        }, null)
        // Idling runs anything the client posted to the main looper before the answer is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cancel", answer)
    }

    @Test
    fun bridgeOpensTheExternalBrowserAndAnswersTheAuthToken() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val webView = WebView(app)
        val bridge = JsBridgeInterface(webView, serviceData)

        val opened = answerTo(bridge, webView, """{"type":"open","subject":"browser","subType":"external","parameter":"https://shop.example/item","callback":"ob"}""")
        assertTrue(opened, opened.contains("\"success\": true"))
        // An external open starts an ACTION_VIEW activity on the application with the page's URL
        // as data, read here from the shadow's queue of started activities.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW to "https://shop.example/item", intent.action to intent.dataString)

        // The page's token: a 43-character hash of the user key and the time, then the access token.
        PrefRepository.Account("svc-1").accessToken = "acc-1"
        val token = answerTo(bridge, webView, """{"type":"auth","subject":"token","subType":"request","callback":"tk"}""")
        // The regex checks the whole answer: the tk callback, exactly 43 base64 characters, then
        // acc-1.
        assertTrue(token, Regex("""javascript:window\.tk\('\{"token": "[A-Za-z0-9+/]{43}acc-1"\}'\)""").matches(token))
    }

    @Test
    fun signInStoresTheTokenThatTheProfileRequestUses() = runBlocking {
        // Sign-in against the stub must store a non-empty access token for svc-1, and the profile
        // request below is made after it.
        SessionFunctions.sdkRequestSignIn(serviceData)
        val account = PrefRepository.Account("svc-1")
        assertTrue(account.accessToken.isNotEmpty())

        val profile = ProfileFunctions.sdkRequestProfile(arrayOf(PointHomeService.Resource.PROFILE), serviceData)
        // The profile answer and the raw login that sign-in kept in serviceData must both carry
        // the account's user ID as accountID.
        assertEquals(account.userId, profile.getString("accountID"))
        assertEquals(account.userId, JSONObject(serviceData.loginRaw).getString("accountID"))
    }

    @Test
    fun withdrawNeedsSignInAndThenClearsTheAccount() {
        // Without sign-in the account has no access token, and the withdrawal reports -199.
        assertEquals(-199, withdraw())

        runBlocking { SessionFunctions.sdkRequestSignIn(serviceData) }
        // After sign-in the withdrawal reports 1, and the stored access token is emptied.
        assertEquals(1, withdraw())
        assertEquals("", PrefRepository.Account("svc-1").accessToken)
    }

    @Test
    fun pageBannerRequestIsAnsweredThroughThePresentersAdControllers() {
        val presenter = com.zenrovel.pointhome.view.PointHomePresenter(
            ApplicationProvider.getApplicationContext(), serviceData = serviceData, closedCallback = {}, inWebBrowsingMode = {})
        // After startServiceSetup with the stub's page URL, the presenter's bridge and WebView are
        // expected to exist.
        presenter.startServiceSetup(server.url() + "/pointhome/web/svc-1")
        val bridge = presenter.mainBridgeHandler!!
        val webView = presenter.webView!!

        // With a placement ID and size, the banner request is answered with success true on the
        // given callback.
        assertEquals("javascript:window.onBanner('{\"success\": true}')", answerTo(bridge, webView,
            """{"type":"request","subject":"advertise","subType":"banner","parameter":"{\"placementID\":\"p-1\",\"size\":\"50\"}","callback":"onBanner"}"""))
        // A banner request without a placement is answered as failed.
        assertEquals("javascript:window.onNoBanner('{\"success\": false}')", answerTo(bridge, webView,
            """{"type":"request","subject":"advertise","subType":"banner","parameter":"{\"size\":\"50\"}","callback":"onNoBanner"}"""))
        presenter.onDestroyed()
    }

    @Test
    fun aMediumRectangleBannerIsThreeHundredDpWide() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val banner = com.zenrovel.pointhome.advertise.controller.BannerADController(context)
        banner.loadAd(com.zenrovel.pointhome.advertise.entity.ADLoadEntity(com.zenrovel.adcash.BannerAdSize.W300XH250, "p-1"), serviceData, "cb")
        val content = banner.findViewById<android.view.View>(R.id.banner_content)!!
        // W300XH250 sets the content width to 300 dp in pixels: 300 at density 1.0 and 600 at 2.0,
        // truncated by toInt.
        assertEquals((300 * context.resources.displayMetrics.density).toInt(), content.layoutParams.width)
        banner.onDestroy()
    }

    @Test
    fun floatingButtonBuildOpensTheRoulettePageInTheSlider() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        var slider: com.zenrovel.pointhome.builder.PointHomeSlider? = null
        // onBuildFailed throws, so a failed build fails the test; slider is read only after the
        // main looper has run.
        PointHomeService.pointHomeFloatBuilder(activity, userKey = "user-1", iBuilderCallback = object : com.zenrovel.pointhome.builder.IBuilderCallback {
            override fun onBuildCompleted(builder: com.zenrovel.pointhome.builder.PointHomeSlider) { slider = builder }
            override fun onBuildFailed(reason: com.zenrovel.pointhome.core.utils.error.PointHomeError) = throw AssertionError(reason)
        })
        shadowOf(Looper.getMainLooper()).idle()
        val built = slider!!
        // The floating button is expected as the second child of the SDK container in the
        // activity.
        assertTrue(activity.findViewById<android.view.ViewGroup>(R.id.ph_sdk_container)!!.getChildAt(1) is com.zenrovel.pointhome.button.FloatingButtonLayout)

        // Opening roulette should load the service page URL plus /roulette into the presenter's
        // WebView; the loop allows about three seconds.
        built.serviceOpen("roulette")
        val expected = server.url() + "/pointhome/web/svc-1/roulette"
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val webView = built.pointHomePresenter.webView
            if (webView != null && shadowOf(webView).lastLoadedUrl == expected) return
            Thread.sleep(10)
        }
        throw AssertionError("the roulette page was not opened")
    }

    @Test
    fun customViewBuildOpensTheWidgetAndActionThatTheBuilderSets() {
        val presenter = PointHomeCustomViewBuilder(ApplicationProvider.getApplicationContext())
            .appCredentials("svc-1", "secret").userKey("user-1").widgetID("w-1").actionID("a-1").build()
        presenter.start()
        val expected = server.url() + "/pointhome/web/svc-1/widget/w-1/a-1"
        var loaded: String? = null
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val root = presenter.findViewById<android.view.ViewGroup>(R.id.root)!!
            // The WebView is looked up among root's direct children each round, since it may not
            // exist yet; loaded keeps the last URL seen for the failure message.
            loaded = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl }
            if (loaded == expected) {
                // The presenter is destroyed only on success; otherwise the AssertionError ends
                // the test.
                presenter.onDestroyed()
                return
            }
            Thread.sleep(10)
        }
        throw AssertionError("the widget page was not opened: $loaded")
    }

    @Test
    fun pointHomeActivityOpensTheServicePage() {
        val host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        var failure: Throwable? = null
        PointHomeService.pointHomeActivity(host, userKey = "user-1", listener = object : com.zenrovel.pointhome.builder.DashboardStateListener {
            override fun dashboardOpen(caller: PointHomeSDK.CallResource) {}
            override fun dashboardClose(caller: PointHomeSDK.CallResource) {}
            // openFail only records the reason, which appears in the failure message if no
            // activity is started.
            override fun openFail(reason: com.zenrovel.pointhome.core.utils.error.PointHomeError) { failure = reason }
        })
        var started: android.content.Intent? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Each round takes the next intent the host started; the first non-null one is the
            // point-home screen.
            started = shadowOf(host).nextStartedActivity
            if (started != null) break
            Thread.sleep(10)
        }
        val intent = started ?: throw AssertionError("no activity started: $failure")
        val page = server.url() + "/pointhome/web/svc-1"
        // The intent carries the full page URL under serviceKey, and the screen built from it must
        // load that same URL.
        assertEquals(page, intent.getStringExtra("serviceKey"))

        // The screen is built from the captured intent, as the system would start it; its
        // presenter sits two levels below the content view.
        val screen = org.robolectric.Robolectric.buildActivity(com.zenrovel.pointhome.view.PointHomeActivityPresenter::class.java, intent).setup().get()
        val presenter = (screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup)
            .getChildAt(0) as com.zenrovel.pointhome.view.PointHomePresenter
        assertEquals(page, shadowOf(presenter.webView!!).lastLoadedUrl)
    }

    private fun withdraw(): Int {
        // The latch makes withdraw block until onCompleted runs, on whatever thread the listener
        // is called, and fail if that takes over 10 seconds.
        val latch = CountDownLatch(1)
        // Stays 0 unless onCompleted sets it; the await assertion fails first if it never runs.
        var code = 0
        PointHomeService.requestWithdraw("user-1", listener = object : PointHomeService.IWithdrawListener {
            override fun onCompleted(resultCode: Int) {
                code = resultCode
                latch.countDown()
            }
        })
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        return code
    }
}
