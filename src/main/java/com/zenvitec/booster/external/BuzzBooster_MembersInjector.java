/*
 * Fills eight fields of a BuzzBooster instance from Dagger providers: config fetching, event
 * sending, error tracking, in-app message and page navigation, FCM notification handling, local
 * user data and authorization tokens. The providers are stored when the injector is built.
 * injectMembers then pulls one value from each provider and writes it through the matching static
 * inject method. The static setters are public, so code holding ready objects can assign single
 * fields without a provider. Fields are written directly, so each must be reachable from this
 * package.
 */
package com.zenvitec.booster.external;

import dagger.MembersInjector;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

import javax.inject.Provider;

public final class BuzzBooster_MembersInjector implements MembersInjector {
    private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;
    private final Provider<SendEvent> sendEventProvider;
    /**
     * Supplies the object stored in BuzzBooster.errorTracker; its type is SentryLight, so the
     * provider and field names do not follow the type name.
     */
    private final Provider<SentryLight> errorTrackerProvider;
    private final Provider<InAppMessageNavigator> inAppMessageNavigatorProvider;
    private final Provider<FCMNotificationHandler> fcmNotificationHandlerProvider;
    private final Provider<LocalUserDataSource> localUserDataSourceProvider;
    private final Provider<PageNavigator> pageNavigatorProvider;
    private final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

    /**
     * Only stores the providers and fetches nothing, so building the injector creates no
     * dependency until injectMembers runs.
     */
    public BuzzBooster_MembersInjector(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider, Provider<SendEvent> sendEventProvider, Provider<SentryLight> errorTrackerProvider, Provider<InAppMessageNavigator> inAppMessageNavigatorProvider, Provider<FCMNotificationHandler> fcmNotificationHandlerProvider, Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<PageNavigator> pageNavigatorProvider, Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
        this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
        this.sendEventProvider = sendEventProvider;
        this.errorTrackerProvider = errorTrackerProvider;
        this.inAppMessageNavigatorProvider = inAppMessageNavigatorProvider;
        this.fcmNotificationHandlerProvider = fcmNotificationHandlerProvider;
        this.localUserDataSourceProvider = localUserDataSourceProvider;
        this.pageNavigatorProvider = pageNavigatorProvider;
        this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
    }

    /**
     * Same as calling the constructor, with the same parameter order; it gives callers a static
     * entry point.
     */
    public static MembersInjector create(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider, Provider<SendEvent> sendEventProvider, Provider<SentryLight> errorTrackerProvider, Provider<InAppMessageNavigator> inAppMessageNavigatorProvider, Provider<FCMNotificationHandler> fcmNotificationHandlerProvider, Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<PageNavigator> pageNavigatorProvider, Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
        return new BuzzBooster_MembersInjector(fetchBuzzBoosterConfigProvider, sendEventProvider, errorTrackerProvider, inAppMessageNavigatorProvider, fcmNotificationHandlerProvider, localUserDataSourceProvider, pageNavigatorProvider, authorizationTokenManagerProvider);
    }

    /**
     * Each static inject method is a single field write with no null check, so passing null clears
     * the field rather than failing.
     */
    public static void injectAuthorizationTokenManager(BuzzBooster instance, AuthorizationTokenManager authorizationTokenManager) {
        instance.authorizationTokenManager = authorizationTokenManager;
    }

    public static void injectErrorTracker(BuzzBooster instance, SentryLight errorTracker) {
        instance.errorTracker = errorTracker;
    }

    public static void injectFcmNotificationHandler(BuzzBooster instance, FCMNotificationHandler fcmNotificationHandler) {
        instance.fcmNotificationHandler = fcmNotificationHandler;
    }

    public static void injectFetchBuzzBoosterConfig(BuzzBooster instance, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
        instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
    }

    public static void injectInAppMessageNavigator(BuzzBooster instance, InAppMessageNavigator inAppMessageNavigator) {
        instance.inAppMessageNavigator = inAppMessageNavigator;
    }

    public static void injectLocalUserDataSource(BuzzBooster instance, LocalUserDataSource localUserDataSource) {
        instance.localUserDataSource = localUserDataSource;
    }

    public static void injectPageNavigator(BuzzBooster instance, PageNavigator pageNavigator) {
        instance.pageNavigator = pageNavigator;
    }

    public static void injectSendEvent(BuzzBooster instance, SendEvent sendEvent) {
        instance.sendEvent = sendEvent;
    }

    /**
     * Casts and delegates; an argument that is not a BuzzBooster throws ClassCastException before
     * any field is touched.
     */
    public void injectMembers(Object instance) {
        injectMembers((BuzzBooster) instance);
    }

    /**
     * Providers are queried one at a time in the order below, config first and token manager last.
     * A provider that throws stops the sequence, leaving earlier fields set and later ones
     * untouched. Calling this again asks every provider anew and overwrites all eight fields.
     */
    public void injectMembers(BuzzBooster instance) {
        injectFetchBuzzBoosterConfig(instance, this.fetchBuzzBoosterConfigProvider.get());
        injectSendEvent(instance, this.sendEventProvider.get());
        injectErrorTracker(instance, this.errorTrackerProvider.get());
        injectInAppMessageNavigator(instance, this.inAppMessageNavigatorProvider.get());
        injectFcmNotificationHandler(instance, this.fcmNotificationHandlerProvider.get());
        injectLocalUserDataSource(instance, this.localUserDataSourceProvider.get());
        injectPageNavigator(instance, this.pageNavigatorProvider.get());
        injectAuthorizationTokenManager(instance, this.authorizationTokenManagerProvider.get());
    }
}
