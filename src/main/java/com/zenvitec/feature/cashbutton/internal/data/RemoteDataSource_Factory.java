/*
 * Stateless factory that builds a new RemoteDataSource on every get(); create() hands back one
 * shared factory, made lazily when InstanceHolder is first touched.
 */
package com.zenvitec.feature.cashbutton.internal.data;

import dagger.internal.Factory;
public final class RemoteDataSource_Factory implements Factory {
  @Override
  public RemoteDataSource get() {
    return newInstance();
  }

  public static RemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteDataSource newInstance() {
    return new RemoteDataSource();
  }

  public static final class InstanceHolder {
    private static final RemoteDataSource_Factory INSTANCE = new RemoteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
