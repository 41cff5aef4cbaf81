/*
 * All state lives in the companion. init builds the app-wide component, injects a single
 * BuzzBooster instance, and restores a user component if a user id is already stored. Every other
 * call reaches the injected helpers through that instance. setUserId keeps the stored id, the user
 * component, the authorization token and the FCM registration in step. setFCMToken remembers the
 * last token so it can be registered once a user logs in. Calls that need the instance throw
 * IllegalStateException before init, whereas showInAppMessage and handleNotification then do
 * nothing or answer false.
 */
package com.zenvitec.booster.external

import android.content.Context
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.di.DaggerBuzzBoosterComponent
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.SendEvent
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The booster SDK's entry: the host app calls init once with its app key, then setUserId when its
 * user logs in or out, and hands on events, FCM tokens and messages; the SDK's pages open from here.
 */
class BuzzBooster private constructor() {
    @Inject
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig

    @Inject
    internal lateinit var sendEvent: SendEvent

    @Inject
    internal lateinit var errorTracker: SentryLight

    @Inject
    internal lateinit var inAppMessageNavigator: InAppMessageNavigator

    @Inject
    internal lateinit var fcmNotificationHandler: FCMNotificationHandler

    @Inject
    internal lateinit var localUserDataSource: LocalUserDataSource

    @Inject
    internal lateinit var pageNavigator: PageNavigator

    @Inject
    internal lateinit var authorizationTokenManager: AuthorizationTokenManager

    companion object {
        /**
         * Volatile so other threads see the instance once init writes it; isInitialized turns true
         * at that write.
         */
        @Volatile
        private var instance: BuzzBooster? = null
        private var buzzBoosterComponent: BuzzBoosterComponent? = null
        private var appContext: Context? = null
        private var buzzInsightEnabled = false
        private var fcmToken: String? = null

        /**
         * Built for the stored or newly set user id, and null when there is none. BannerFragment
         * and isUserLoggedIn read it to tell whether a user is logged in.
         */
        @Volatile
        internal var userComponent: UserComponent? = null
            private set

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, appKey: String, enableBuzzInsight: Boolean = true) {
            val applicationContext = context.applicationContext
            buzzInsightEnabled = enableBuzzInsight
            val component = DaggerBuzzBoosterComponent.create(
                applicationContext,
                appKey,
                ServerUrlSettings.get(ServerDomain.BOOSTER_API).url,
            )
            val buzzBooster = BuzzBooster()
            component.inject(buzzBooster)
            appContext = applicationContext
            buzzBoosterComponent = component
            instance = buzzBooster
            // Restores the user component for any user id LocalUserDataSource already holds, so
            // the user need not be set again after init.
            userComponent = buzzBooster.localUserDataSource.getUserId()?.let { component.userComponent(it) }
        }

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        internal fun getBuzzBoosterComponent(): BuzzBoosterComponent =
            buzzBoosterComponent ?: throw IllegalStateException("BuzzBooster.init has not been called")

        private fun requireInstance(): BuzzBooster =
            instance ?: throw IllegalStateException("BuzzBooster.init has not been called")

        /** Logs the host app's user in (a user id) or out (null). */
        @JvmStatic
        fun setUserId(userId: String?) {
            val buzzBooster = requireInstance()
            val previous = buzzBooster.localUserDataSource.getUserId()
            // Only a change from a logged-in user to null counts as logout. The FCM handler gets
            // the old id and the token is cleared before the id is overwritten, because afterwards
            // the old id can no longer be read.
            if (userId == null && previous != null) {
                buzzBooster.fcmNotificationHandler.onLogout(previous)
                buzzBooster.authorizationTokenManager.clear()
            }
            buzzBooster.localUserDataSource.setUserId(userId)
            // On logout this drops the user component. On login it builds a new one and requests a
            // token for that user, even when the id matches the previous one.
            userComponent = userId?.let { getBuzzBoosterComponent().userComponent(it) }
            if (userId != null) {
                getBuzzBoosterComponent().issueToken(userId)
            }
            // Example: setFCMToken("t") before any user only stores t; a later setUserId("u1")
            // reaches here and registers t for u1.
            val token = fcmToken
            if (userId != null && token != null) {
                buzzBooster.fcmNotificationHandler.onNewToken(userId, token)
            }
        }

        @JvmStatic
        internal fun currentUserId(): String? = instance?.localUserDataSource?.getUserId()

        /**
         * fromCallable reads userComponent when the Single is subscribed, not when this method is
         * called.
         */
        @JvmStatic
        fun isUserLoggedIn(): Single<Boolean> = Single.fromCallable { userComponent != null }

        @JvmStatic
        fun isBuzzInsightEnabled(): Boolean = buzzInsightEnabled

        /** Records an action of the logged-in user (campaigns count them). */
        @JvmStatic
        @JvmOverloads
        fun sendEvent(eventName: String, eventValues: Map<String, String> = emptyMap()) {
            val buzzBooster = requireInstance()
            // Sent with a null user id when nobody is logged in; throws before init.
            buzzBooster.sendEvent(Event(userId = currentUserId(), eventName = eventName, eventValues = eventValues))
        }

        /** Shows the user's in-app messages, unless none are due or the user skipped them today. */
        @JvmStatic
        fun showInAppMessage(context: Context) {
            // currentUserId is also null before init, so this returns quietly instead of throwing.
            val userId = currentUserId() ?: return
            requireInstance().inAppMessageNavigator.navigate(context, userId)
        }

        @JvmStatic
        fun showPage(context: Context, page: Page) {
            requireInstance().pageNavigator.navigate(context, page)
        }

        /** The host app's FCM service hands on its token here. */
        @JvmStatic
        fun setFCMToken(token: String) {
            // Stored first, even before init or login, so that setUserId can register it later.
            fcmToken = token
            val userId = currentUserId() ?: return
            requireInstance().fcmNotificationHandler.onNewToken(userId, token)
        }

        /** The host app's FCM service hands on each message; answers whether it was the booster's. */
        @JvmStatic
        fun handleNotification(data: Map<String, String>): Boolean =
            instance?.fcmNotificationHandler?.handleNotification(data) ?: false

        @JvmStatic
        fun finishActivities() {
            DestroyableAppCompatActivity.finishActivities()
        }
    }
}
