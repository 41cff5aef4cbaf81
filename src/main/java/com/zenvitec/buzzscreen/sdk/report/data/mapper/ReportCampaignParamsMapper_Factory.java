/*
 * Dagger factory that builds ReportCampaignParamsMapper with no dependencies, so each get()
 * returns a new mapper.
 */
package com.zenvitec.buzzscreen.sdk.report.data.mapper;

import dagger.internal.Factory;

public final class ReportCampaignParamsMapper_Factory implements Factory<ReportCampaignParamsMapper> {
  public static ReportCampaignParamsMapper_Factory create() {
    return ReportCampaignParamsMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static ReportCampaignParamsMapper newInstance() {
    return new ReportCampaignParamsMapper();
  }

  @Override
  public ReportCampaignParamsMapper get() {
    return newInstance();
  }

  /**
   * The nested holder class delays creating the shared factory until create() first reads
   * INSTANCE, relying on JVM class initialization.
   */
  private abstract static class InstanceHolder {
    private static final ReportCampaignParamsMapper_Factory INSTANCE = new ReportCampaignParamsMapper_Factory();
  }
}
