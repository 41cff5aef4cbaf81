/*
 * Supplies HeadlineNewsRemoteDataSource objects, which need no dependencies, so one shared factory
 * serves all callers.
 */
package com.zenvitec.buzzheadlinenews.internal.data.source;

import dagger.internal.Factory;

public final class HeadlineNewsRemoteDataSource_Factory implements Factory {
    @Override
    public HeadlineNewsRemoteDataSource get() {
        return newInstance();
    }

    public static HeadlineNewsRemoteDataSource_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HeadlineNewsRemoteDataSource newInstance() {
        return new HeadlineNewsRemoteDataSource();
    }

    /**
     * The holder class is initialized only when create() first reads it, so the single factory
     * instance is built lazily and the JVM synchronizes its creation.
     */
    private static abstract class InstanceHolder {
        private static final HeadlineNewsRemoteDataSource_Factory INSTANCE = new HeadlineNewsRemoteDataSource_Factory();
    }
}
