/*
 * Dagger factory for AttributeMapBuilderImpl, which has no dependencies. create() hands out one
 * shared factory held in a lazily loaded holder class, while get() and newInstance() still build a
 * new builder on every call.
 */
package com.zenvitec.buzzad.benefit.pop.bi;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttributeMapBuilderImpl_Factory implements Factory {
  @Override
  public AttributeMapBuilderImpl get() {
    return newInstance();
  }

  public static AttributeMapBuilderImpl_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AttributeMapBuilderImpl newInstance() {
    return new AttributeMapBuilderImpl();
  }

  private abstract static class SingletonHolder {
    private static final AttributeMapBuilderImpl_Factory INSTANCE = new AttributeMapBuilderImpl_Factory();
  }
}
