/*
 * Dagger factory that builds a PopEventTracker from an AttributeMapBuilder provider; get()
 * resolves the provider on each call and passes the result to newInstance(), the one place the
 * constructor runs.
 */
package com.zenvitec.buzzad.benefit.pop.bi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopEventTracker_Factory implements Factory {
  private final Provider<AttributeMapBuilder> attributeMapBuilderProvider;

  public PopEventTracker_Factory(Provider<AttributeMapBuilder> attributeMapBuilderProvider) {
    this.attributeMapBuilderProvider = attributeMapBuilderProvider;
  }

  @Override
  public PopEventTracker get() {
    return newInstance(attributeMapBuilderProvider.get());
  }

  public static PopEventTracker_Factory create(
      Provider<AttributeMapBuilder> attributeMapBuilderProvider) {
    return new PopEventTracker_Factory(attributeMapBuilderProvider);
  }

  // The parameter is the AttributeMapBuilder interface, so any implementation, such as
  // AttributeMapBuilderImpl, can be supplied.
  public static PopEventTracker newInstance(AttributeMapBuilder attributeMapBuilder) {
    return new PopEventTracker(attributeMapBuilder);
  }
}
