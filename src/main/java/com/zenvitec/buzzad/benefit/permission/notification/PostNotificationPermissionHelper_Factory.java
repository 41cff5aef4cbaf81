/*
 * Dagger factory for PostNotificationPermissionHelper, which needs a Context, the
 * post-notification preference store and a BuzzPermission. The three providers are kept from
 * construction and queried only when get() runs. Each helper built therefore receives whatever the
 * providers return at that moment.
 */
package com.zenvitec.buzzad.benefit.permission.notification;

import android.content.Context;

import com.zenvitec.permission.BuzzPermission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostNotificationPermissionHelper_Factory implements Factory<PostNotificationPermissionHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PostNotificationPreferenceStore> preferenceStoreProvider;

  private final Provider<BuzzPermission> permissionProvider;

  public PostNotificationPermissionHelper_Factory(Provider<Context> contextProvider,
      Provider<PostNotificationPreferenceStore> preferenceStoreProvider,
      Provider<BuzzPermission> permissionProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.permissionProvider = permissionProvider;
  }

  public static PostNotificationPermissionHelper_Factory create(Provider<Context> contextProvider,
      Provider<PostNotificationPreferenceStore> preferenceStoreProvider,
      Provider<BuzzPermission> permissionProvider) {
    return new PostNotificationPermissionHelper_Factory(contextProvider, preferenceStoreProvider, permissionProvider);
  }

  /**
   * Direct construction for callers that hold the values already; argument order matches the
   * helper's constructor: context, store, permission.
   */
  public static PostNotificationPermissionHelper newInstance(Context context,
      PostNotificationPreferenceStore preferenceStore, BuzzPermission permission) {
    return new PostNotificationPermissionHelper(context, preferenceStore, permission);
  }

  @Override
  public PostNotificationPermissionHelper get() {
    // Each provider is queried once per call, left to right, before the helper is constructed.
    return newInstance(contextProvider.get(), preferenceStoreProvider.get(), permissionProvider.get());
  }
}
