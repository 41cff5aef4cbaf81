/*
 * Dagger factory for PushNotificationMapper. A single shared factory instance is held lazily in
 * InstanceHolder. Each get() builds a new mapper with its no-argument constructor.
 */
package com.zenvitec.adhours.common.fcm;

import dagger.internal.Factory;

public final class PushNotificationMapper_Factory implements Factory<PushNotificationMapper> {
  @Override
  public PushNotificationMapper get() {
    return newInstance();
  }

  public static PushNotificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationMapper newInstance() {
    return new PushNotificationMapper();
  }

  private static final class InstanceHolder {
    private static final PushNotificationMapper_Factory INSTANCE = new PushNotificationMapper_Factory();
  }
}
