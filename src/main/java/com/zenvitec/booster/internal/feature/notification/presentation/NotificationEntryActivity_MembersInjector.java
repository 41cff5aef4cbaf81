/*
 * Fills the LocalUserDataSource field of an existing NotificationEntryActivity rather than
 * constructing one. injectMembers resolves the provider on each call and hands the value to the
 * static injectLocalUserDataSource, which can also be called on its own.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import javax.inject.Provider;

public final class NotificationEntryActivity_MembersInjector implements MembersInjector<NotificationEntryActivity> {
    private final Provider<LocalUserDataSource> localUserDataSourceProvider;

    public NotificationEntryActivity_MembersInjector(Provider<LocalUserDataSource> localUserDataSourceProvider) {
        this.localUserDataSourceProvider = localUserDataSourceProvider;
    }

    public void injectMembers(NotificationEntryActivity notificationEntryActivity) {
        injectLocalUserDataSource(notificationEntryActivity, this.localUserDataSourceProvider.get());
    }

    public static MembersInjector<NotificationEntryActivity> create(Provider<LocalUserDataSource> localUserDataSourceProvider) {
        return new NotificationEntryActivity_MembersInjector(localUserDataSourceProvider);
    }

    /**
     * Assigns the field directly, so the activity's field must be reachable from this package. A
     * null from the provider is stored unchanged, and calling again overwrites the previous value.
     */
    public static void injectLocalUserDataSource(NotificationEntryActivity notificationEntryActivity, LocalUserDataSource localUserDataSource) {
        notificationEntryActivity.localUserDataSource = localUserDataSource;
    }
}
