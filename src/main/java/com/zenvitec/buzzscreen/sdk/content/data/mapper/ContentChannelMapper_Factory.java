/*
 * A Dagger Factory for ContentChannelMapper, which needs no dependencies. create always returns
 * one shared factory, while get builds a new mapper on every call.
 */
package com.zenvitec.buzzscreen.sdk.content.data.mapper;

import dagger.internal.Factory;

public final class ContentChannelMapper_Factory implements Factory {
  @Override
  public ContentChannelMapper get() {
    return newInstance();
  }

  public static ContentChannelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentChannelMapper newInstance() {
    return new ContentChannelMapper();
  }

  /**
   * The holder class is only initialized on the first create call, so the shared factory is built
   * lazily and exactly once, with no explicit locking.
   */
  private abstract static class InstanceHolder {
    private static final ContentChannelMapper_Factory INSTANCE = new ContentChannelMapper_Factory();
  }
}
