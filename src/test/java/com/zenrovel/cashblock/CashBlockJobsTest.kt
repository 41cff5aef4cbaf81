/*
 * Runs the cash block's data jobs end to end against one API server shared by the class. Each test
 * first signs a fresh user in, then drives an interactor and checks both the parsed result and the
 * state the server keeps. Interactors answer through callbacks on the main thread, so await idles
 * the Robolectric main looper and polls for the answer. The session for a block type holds the app
 * keys and the user token between calls, and a refused request can clear that token.
 */
package com.zenrovel.cashblock

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.zenrovel.cashblock.business.data.behavior.service.user.UserDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.business.data.interact.service.advertising.AdvertisingInteractor
import com.zenrovel.cashblock.business.data.interact.service.app.AppInteractor
import com.zenrovel.cashblock.business.data.interact.service.feed.FeedInteractor
import com.zenrovel.cashblock.business.data.interact.service.inventory.InventoryInteractor
import com.zenrovel.cashblock.business.data.interact.service.mission.MissionInteractor
import com.zenrovel.cashblock.business.data.interact.service.news.NewsInteractor
import com.zenrovel.cashblock.business.data.interact.service.publisher.PublisherInteractor
import com.zenrovel.cashblock.business.data.interact.service.rewardbox.RewardBoxInteractor
import com.zenrovel.cashblock.business.data.interact.service.rewardcontent.RewardContentInteractor
import com.zenrovel.cashblock.business.data.interact.service.roulette.RouletteInteractor
import com.zenrovel.cashblock.business.data.interact.service.support.SupportInteractor
import com.zenrovel.cashblock.business.usecase.remoteconfig.BucketConfigFactory
import com.zenrovel.cashblock.business.usecase.remoteconfig.BucketSynchronizer
import com.zenrovel.cashblock.business.usecase.session.PrismBlockConfig
import com.zenrovel.cashblock.business.usecase.session.PrismFactory
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AdErrorUnit
import com.zenrovel.cashblock.unit.adcash.NativeViewAdapter
import com.zenrovel.cashblock.unit.adcash.loader.NativeAdLoader
import com.zenvitec.adhours.StubServerRule
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.api.ApiServer

/** The cash block's data jobs, each through its interactor and behaviour against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashBlockJobsTest {

    /**
     * The class rule starts the server once for the whole class and hands it over through its
     * callback, so the tests reach it through this lateinit field.
     */
    companion object {
        private lateinit var server: ApiServer

        @ClassRule @JvmField
        val stub = StubServerRule { server = it }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var config: PrismBlockConfig
    /**
     * A random id per test instance keeps each test's tickets and history on the shared server
     * apart from those of other tests.
     */
    private val user = "user-" + java.util.UUID.randomUUID()

    /** Waits for the callback the block answers on the main thread. */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var answer: T? = null
        call { answer = it }
        // Polls up to 300 rounds with 10 ms sleeps, about three seconds; the return inside let
        // leaves await itself with the first non-null answer.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            answer?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    /**
     * Unwraps a Success into its contract; any other result fails the test and puts the result in
     * the message.
     */
    private fun <T> success(result: InteractDataResult<T>): T =
        (result as? InteractDataResult.Success)?.contract ?: throw AssertionError("failed: $result")

    /**
     * The publisher's initialisation gives the app key pair and the login the user's token; the
     * session keeps both, as the block's start hands them on.
     */
    private fun signIn(type: BlockSessionType, appUserId: String): PrismBlockConfig {
        // The stored session for the type is cleared first, so keys and a token left by an earlier
        // test cannot carry over.
        val session = PrismFactory.retrieve(app, type)
        session.sessionClearAsync()
        val config = PrismBlockConfig(app, type)
        // Initialisation must answer code 0 before its app id and secret are stored in the session
        // for the login that follows.
        val keys = success(await { PublisherInteractor.Publisher(app, config).retrieveInitialize("pub-1", "pub-key", "adid-1", it) })
        assertEquals(0, keys.code)
        session.update(appId = keys.appID, appSecret = keys.appSecret)
        val login = await { done ->
            UserDataBehavior.Login(AppInteractor.App(app, config).behaviorContext).putLogin(appUserId, "adid-1", "F", "19900101") { done(it) }
        }
        val user = (login as com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult.Success).contract
        // A new user starts unverified; the native ad test relies on this when it first expects an
        // age verification error.
        assertEquals(AgeVerifiedType.UNVERIFIED, user.ageVerified)
        session.update(userId = user.userID, accessToken = user.accessToken)
        return config
    }

    @Before
    fun signedIn() {
        // Every test begins signed in to the ROULETTE session with this instance's user.
        config = signIn(BlockSessionType.ROULETTE, user)
    }

    @Test
    fun remoteSettingsSyncIntoTheSessionsBucket() {
        server.cashBlock().setSettings("app-pub-1", JsonObject().apply {
            add("roulette", JsonObject().apply {
                addProperty("name", "Daily")
                add("cashBox", JsonObject().apply { addProperty("ticketBoxID", "tb-1") })
            })
            add("appInfo", JsonObject().apply { addProperty("appName", "Block") })
        })
        // synchronization answers true on success, after which isSynced reports the ROULETTE
        // bucket as synced and the bucket holds the parsed roulette and app info settings.
        assertTrue(await { BucketSynchronizer.synchronization(app, config, it) })
        assertTrue(BucketSynchronizer.isSynced(app, BlockSessionType.ROULETTE))
        val setting = BucketConfigFactory.retrieve(app, BlockSessionType.ROULETTE).getBlockRemoteSetting()
        assertEquals("Daily", setting.rouletteSetting.name)
        assertEquals("tb-1", setting.rouletteSetting.cashBox.ticketBoxID)
        assertEquals("Block", setting.appInfoSetting.appName)
        // The second settings object has no cashBox and no appInfo; after syncing, ticketBoxID
        // reads "" rather than "tb-1", so a sync replaces the stored settings instead of merging
        // into them.
        server.cashBlock().setSettings("app-pub-1", JsonObject().apply { add("roulette", JsonObject().apply { addProperty("name", "Weekly") }) })
        assertTrue(await { BucketSynchronizer.synchronization(app, config, it) })
        val changed = BucketConfigFactory.retrieve(app, BlockSessionType.ROULETTE).getBlockRemoteSetting()
        assertEquals("Weekly", changed.rouletteSetting.name)
        assertEquals("", changed.rouletteSetting.cashBox.ticketBoxID)
    }

    @Test
    fun eventLogReachesTheServer() {
        // postEventLog takes no callback, so the test idles and sleeps for about a second before
        // asking the server; the map arrives as a JSON body next to the event name.
        AppInteractor.App(app, config).postEventLog("open", hashMapOf("screen" to "main"))
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The server files events under the block user id kept in the session.
        val userId = PrismFactory.retrieve(app, BlockSessionType.ROULETTE).blockUserId
        assertEquals(listOf("open {\"screen\":\"main\"}"), server.cashBlock().events(userId))
    }

    @Test
    fun rewardBoxOpensUntilItsLimit() {
        val box = RewardBoxInteractor.RewardBox(app, config)
        // The box list comes back with the two ids asked for, in that order.
        assertEquals(listOf("b1", "b2"), success(await { box.retrieveBoxList(listOf("b1", "b2"), it) }).map { it.boxID })
        // Each open of b1 pays 10 more than the last: rounds 0, 1 and 2 give 10, 20 and 30.
        repeat(3) { assertEquals("${10 * (it + 1)}", success(await { done -> box.postOpen("user-1", "b1", done) }).rewardAmount) }
        // After three opens b1 has nothing left, so a fourth open fails with status 400 and error
        // box_exhausted.
        assertEquals(0, success(await { box.retrieveBox("b1", it) }).remainCount)
        val exhausted = await { box.postOpen("user-1", "b1", it) } as InteractDataResult.Failure
        assertEquals(400, exhausted.status)
        assertEquals("box_exhausted", exhausted.error)
    }

    @Test
    fun ticketsAreCountedAndListed() {
        // Four tickets are granted under the title "attendance"; the balance counts them and the
        // last history entry carries that title.
        server.cashBlock().addTickets("app-pub-1", user, 4, "attendance")
        val ticket = InventoryInteractor.Ticket(app, config)
        assertEquals(4, success(await { ticket.retrieveBalance(it) }).balance)
        assertEquals("attendance", success(await { ticket.retrieveHistory(DateTime(), 0, 10, it) }).last().title)
    }

    @Test
    fun rouletteSpendsATicketAndTakesARankingMessage() {
        val roulette = RouletteInteractor.Roulette(app, config)
        assertEquals("daily", success(await { roulette.retrieveList(it) })!!.single().rouletteID)
        // With no tickets, participating fails with not_enough_ticket; after one gift ticket it
        // succeeds and the balance falls back to 0, so one play costs one ticket.
        val broke = await { roulette.postParticipate("daily", it) } as InteractDataResult.Failure
        assertEquals("not_enough_ticket", broke.error)
        server.cashBlock().addTickets("app-pub-1", user, 1, "gift")
        val play = success(await { roulette.postParticipate("daily", it) })!!
        assertEquals(0, server.cashBlock().tickets("app-pub-1", user))
        // The message is posted under the participation id from the play and then appears as the
        // only entry of the ranking list.
        success(await { roulette.postRankingMessage(play.participateID, "lucky", it) })
        assertEquals("lucky", success(await { roulette.retrieveRankingList(it) })!!.single().message)
    }

    @Test
    fun contentFeedNewsAndMissionAnswer() {
        val content = RewardContentInteractor.RewardContent(app, config)
        // A request for 3 news contents returns exactly 3.
        assertEquals(3, success(await { content.requestContentList("user-1", "adid-1", "0", 3, "news", it) })!!.size)
        // Completing the same content a second time answers false, so one content id is rewarded
        // only once for the user.
        assertTrue(success(await { content.requestRewardCompleted("user-1", "7", it) })!!.result)
        assertFalse(success(await { content.requestRewardCompleted("user-1", "7", it) })!!.result)

        val feed = FeedInteractor.Feed(app, config)
        // With limit 2 the page holds pl-0 and pl-1, ids made of the placement id and an index,
        // and the cursor "2" points past them for the next page.
        val page = success(await { feed.retrieveList(deviceAdid = "adid-1", limit = 2, placementID = "pl", response = it) })
        assertEquals(listOf("pl-0", "pl-1"), page.items.map { it.id })
        assertEquals("2", page.cursor)
        assertEquals("https://ad.example/landing/pl-0", success(await { feed.postParticipate("pl-0", "adid-1", "p0", "pl", it) }).landingURL)

        val news = NewsInteractor.News(app, config)
        // The news list asked for after lastId "1" starts with rcID "2".
        assertEquals("2", success(await { news.retrieveList(count = 5, adid = "adid-1", androidId = "a", lastId = "1", response = it) }).first().rcID)

        val mission = MissionInteractor.Mission(app, config)
        // One "attend" action raises that mission's count to 1.
        success(await { mission.postAction("attend", 1, it) })
        assertEquals(1, success(await { mission.retrieveMission("attend", it) }).count)
    }

    @Test
    fun supportNoticesAndContactInquiries() {
        val notice = SupportInteractor.Notice(app, config)
        // Page 1 with size 5 holds both notices, and a single notice is fetched by its id.
        assertEquals(2, success(await { notice.retrieveNoticeList(1, 5, it) })!!.size)
        assertEquals("Notice 2", success(await { notice.retrieveNotice("2", it) })!!.title)
        assertEquals(3, success(await { SupportInteractor.Popups(app, config).retrievePopups(it) })!!.size)
        val contact = SupportInteractor.Contact(app, config)
        // An inquiry about a missing reward for ofw-1 then shows up as the single entry of the
        // contact reward list.
        success(await { contact.postContactReward(advertiseId = "ofw-1", contractType = "missing reward", deviceAdid = "adid-1", response = it) })
        assertEquals("ofw-1", success(await { contact.retrieveContactRewardList(it) })!!.single().advertiseID)
    }

    @Test
    fun offerwallCpcAndBannerRewardsReachTheUser() {
        // Tickets add up across the three flows: the offerwall conversion grants 5, the CPC
        // completion 3 more for 8, and the banner's direct reward 1 more for 9.
        val ofw = AdvertisingInteractor.Ofw(app, config)
        assertEquals("All", success(await { ofw.retrieveTabs(it) }).single().name)
        val seen = success(await { ofw.postImpression("ofw-1", it) })
        // Each step takes the id from the one before: the impression id goes into the click, and
        // the click id into the conversion.
        val click = success(await { ofw.postClick("adid-1", "ofw-1", seen.impressionID, response = it) })
        success(await { ofw.postConversion("adid-1", "ofw-1", click.clickID, response = it) })
        assertEquals(5, server.cashBlock().tickets("app-pub-1", user))
        val cpc = AdvertisingInteractor.RewardCPC(app, config)
        val campaign = success(await { cpc.retrieveRewardCampaign("adid-1", it) })
        // The campaign id from the lookup is needed to join, and the click id from joining to
        // complete.
        val joined = success(await { cpc.postRewardParticipate("adid-1", campaign.cpcID, it) })
        success(await { cpc.putRewardComplete(joined.clickID, it) })
        assertEquals(8, server.cashBlock().tickets("app-pub-1", user))
        val banner = AdvertisingInteractor.Banner(app, config)
        // The banner must report itself rewardable before its direct reward is posted.
        assertTrue(success(await { banner.retrieveDirectReward(it) }).rewardable)
        success(await { banner.postDirectReward(it) })
        assertEquals(9, server.cashBlock().tickets("app-pub-1", user))
    }

    @Test
    fun refusedSessionIsClearedButInspectionKeepsIt() {
        val ticket = InventoryInteractor.Ticket(app, config)
        // The server answers the ticket count path with this status until it is set again; the
        // test sets 0 for it at the end.
        server.cashBlock().fail("inventory/item/ticket/count", 503)
        assertEquals(503, (await { ticket.retrieveBalance(it) } as InteractDataResult.Failure).status)
        // A 503 keeps the access token; a 401 then clears it to "". The idle rounds give any
        // clearing done after the callback time to finish before the token is read.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(config.accessToken.isNotEmpty())
        server.cashBlock().fail("inventory/item/ticket/count", 401)
        assertEquals(401, (await { ticket.retrieveBalance(it) } as InteractDataResult.Failure).status)
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals("", config.accessToken)
        server.cashBlock().fail("inventory/item/ticket/count", 0)
    }

    @Test
    fun nativeAdAsksForAgeVerificationThenHasNoFill() {
        // Signs in again for the ADCASH session so the loader has keys and a token; the user is
        // still unverified.
        signIn(BlockSessionType.ADCASH, user)
        val errors = mutableListOf<AdError>()
        val listener = object : NativeAdLoader.NativeListener {
            override fun onLoaded(nativeView: android.view.View) {}
            override fun onClicked() {}
            override fun onImpression() {}
            override fun onFailed(error: AdError) { errors.add(error) }
        }
        val loader = NativeAdLoader(app, "pl-9", NativeViewAdapter(), listener)
        loader.requestAd()
        // Polls for up to about a second, stopping once the first error has arrived.
        repeat(100) { if (errors.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        // The unverified user must get a NEED_AGE_VERIFICATION error; once the session is marked
        // verified, the next request passes that check and ends with error code 3.
        assertEquals(AdError.of(AdErrorUnit.NEED_AGE_VERIFICATION), errors.single())
        PrismFactory.retrieve(app, BlockSessionType.ADCASH).update(ageVerifiedType = AgeVerifiedType.VERIFIED)
        loader.requestAd()
        assertEquals(3, errors.last().errorCode)
    }
}
