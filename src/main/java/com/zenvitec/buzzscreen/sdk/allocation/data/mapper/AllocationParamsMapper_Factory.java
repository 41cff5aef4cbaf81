/*
 * Supplies AllocationParamsMapper objects, which take no dependencies; create hands back one
 * shared factory kept in a holder class.
 */
package com.zenvitec.buzzscreen.sdk.allocation.data.mapper;

import dagger.internal.Factory;

public final class AllocationParamsMapper_Factory implements Factory<AllocationParamsMapper> {
  @Override
  public AllocationParamsMapper get() {
    return newInstance();
  }

  public static AllocationParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllocationParamsMapper newInstance() {
    return new AllocationParamsMapper();
  }

  /**
   * Class loading delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AllocationParamsMapper_Factory INSTANCE = new AllocationParamsMapper_Factory();
  }
}
