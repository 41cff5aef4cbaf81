/*
 * Needs no dependencies: create returns one lazily built shared factory, and get or newInstance
 * construct a separate bus on every call.
 */
package com.zenvitec.buzzscreen.sdk.model.eventbus;

import dagger.internal.Factory;

public final class CampaignEventBus_Factory implements Factory {
    private static final class InstanceHolder {
        private static final CampaignEventBus_Factory INSTANCE = new CampaignEventBus_Factory();
    }

  @Override
  public CampaignEventBus get() {
    return newInstance();
  }

  public static CampaignEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CampaignEventBus newInstance() {
    return new CampaignEventBus();
  }
}
