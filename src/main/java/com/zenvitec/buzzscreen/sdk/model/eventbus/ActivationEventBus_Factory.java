/*
 * Needs no dependencies, so create hands every caller one shared factory, while get and
 * newInstance still build a new bus on each call.
 */
package com.zenvitec.buzzscreen.sdk.model.eventbus;

import dagger.internal.Factory;

public final class ActivationEventBus_Factory implements Factory {
    /**
     * The holder class defers building the shared factory until create is first called.
     */
    private static final class InstanceHolder {
        private static final ActivationEventBus_Factory INSTANCE = new ActivationEventBus_Factory();
    }

  @Override
  public ActivationEventBus get() {
    return newInstance();
  }

  public static ActivationEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivationEventBus newInstance() {
    return new ActivationEventBus();
  }
}
