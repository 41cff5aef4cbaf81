/*
 * Dagger factory with no dependencies: create() returns one shared factory, and every get() builds
 * a new ContentChannelResponseDataMapper.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model.mapper;

import dagger.internal.Factory;

public final class ContentChannelResponseDataMapper_Factory implements Factory {

    /**
     * Class initialization builds INSTANCE lazily, on the first create(), and only once.
     */
    private abstract static class InstanceHolder {
        private static final ContentChannelResponseDataMapper_Factory INSTANCE = new ContentChannelResponseDataMapper_Factory();
    }

    public static ContentChannelResponseDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ContentChannelResponseDataMapper newInstance() {
        return new ContentChannelResponseDataMapper();
    }

    @Override
    public ContentChannelResponseDataMapper get() {
        return newInstance();
    }
}
