/*
 * Builds FCMNotificationHandler objects from four providers: a MessageRenderer, the SendFCMToken
 * and DeleteFCMToken use cases, and an ActivityNavigator. The constructor and create() only store
 * the providers. Each get() call asks all four once and passes the results, in constructor order,
 * through newInstance to a new handler.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken;
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;

import javax.inject.Provider;

public final class FCMNotificationHandler_Factory implements Factory {
    private final Provider<MessageRenderer> messageRendererProvider;

    private final Provider<SendFCMToken> sendFCMTokenProvider;

    private final Provider<DeleteFCMToken> deleteFCMTokenProvider;

    private final Provider<ActivityNavigator> activityNavigatorProvider;

    /**
     * Every provider is stored without being called, so building this factory triggers no
     * dependency work.
     */
    public FCMNotificationHandler_Factory(Provider<MessageRenderer> messageRendererProvider,
            Provider<SendFCMToken> sendFCMTokenProvider,
            Provider<DeleteFCMToken> deleteFCMTokenProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        this.messageRendererProvider = messageRendererProvider;
        this.sendFCMTokenProvider = sendFCMTokenProvider;
        this.deleteFCMTokenProvider = deleteFCMTokenProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
    }

    public static FCMNotificationHandler_Factory create(
            Provider<MessageRenderer> messageRendererProvider,
            Provider<SendFCMToken> sendFCMTokenProvider,
            Provider<DeleteFCMToken> deleteFCMTokenProvider,
            Provider<ActivityNavigator> activityNavigatorProvider) {
        return new FCMNotificationHandler_Factory(messageRendererProvider, sendFCMTokenProvider, deleteFCMTokenProvider, activityNavigatorProvider);
    }

    public static FCMNotificationHandler newInstance(MessageRenderer messageRenderer,
            SendFCMToken sendFCMToken, DeleteFCMToken deleteFCMToken,
            ActivityNavigator activityNavigator) {
        // The four arguments all have different types, so putting them in the wrong order here
        // would not compile rather than silently mixing dependencies.
        return new FCMNotificationHandler(messageRenderer, sendFCMToken, deleteFCMToken, activityNavigator);
    }

    @Override
    public FCMNotificationHandler get() {
        // The renderer provider is queried first and the navigator last. An exception from any of
        // them aborts get() before a handler is created.
        return newInstance(messageRendererProvider.get(), sendFCMTokenProvider.get(), deleteFCMTokenProvider.get(), activityNavigatorProvider.get());
    }
}
