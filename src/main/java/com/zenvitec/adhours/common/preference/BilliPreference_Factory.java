/*
 * Builds BilliPreference instances for Dagger: get() takes a Context from the injected provider on
 * each call and passes it to the constructor through newInstance.
 */
package com.zenvitec.adhours.common.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BilliPreference_Factory implements Factory<BilliPreference> {
  private final Provider context;

  public BilliPreference_Factory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public BilliPreference get() {
    // The field is a raw Provider, so the value is cast to Context here.
    return newInstance((Context) context.get());
  }

  public static BilliPreference_Factory create(Provider<Context> context) {
    return new BilliPreference_Factory(context);
  }

  public static BilliPreference newInstance(Context context) {
    return new BilliPreference(context);
  }
}
