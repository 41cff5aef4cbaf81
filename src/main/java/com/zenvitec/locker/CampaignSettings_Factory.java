/*
 * Dagger factory for CampaignSettings. create() returns one shared factory that is made lazily
 * through the holder class, while get() and newInstance() build a new CampaignSettings on each
 * call.
 */
package com.zenvitec.locker;

import dagger.internal.Factory;

public final class CampaignSettings_Factory implements Factory<CampaignSettings> {

  public static CampaignSettings_Factory create() {

    return CampaignSettings_Factory.InstanceHolder.INSTANCE;
  }

  public static CampaignSettings newInstance() {

    return new CampaignSettings();
  }

  @Override
  public CampaignSettings get() {

    return newInstance();
  }

  private static abstract class InstanceHolder {

    private static final CampaignSettings_Factory INSTANCE = new CampaignSettings_Factory();
  }
}
