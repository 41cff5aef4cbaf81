/*
 * Makes UserAgentCollector objects, which take no dependencies, and shares one factory among all
 * callers through create.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

public final class UserAgentCollector_Factory implements Factory<UserAgentCollector> {
  public static UserAgentCollector_Factory create() {
    // The holder builds INSTANCE once, on first use, through class initialisation, while get still
    // returns a new collector each time.
    return UserAgentCollector_Factory.InstanceHolder.INSTANCE;
  }

  public static UserAgentCollector newInstance() {
    return new UserAgentCollector();
  }

  @Override
  public UserAgentCollector get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final UserAgentCollector_Factory INSTANCE = new UserAgentCollector_Factory();
  }
}
