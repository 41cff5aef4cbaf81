/*
 * Dagger factory for AdDataMapper: create() hands out one shared factory held lazily in
 * InstanceHolder, while get() and newInstance() build a fresh mapper on every call.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model.mapper;

import dagger.internal.Factory;

public final class AdDataMapper_Factory implements Factory {

    private abstract static class InstanceHolder {
        private static final AdDataMapper_Factory INSTANCE = new AdDataMapper_Factory();
    }

    public static AdDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AdDataMapper newInstance() {
        return new AdDataMapper();
    }

    @Override
    public AdDataMapper get() {
        return newInstance();
    }
}
