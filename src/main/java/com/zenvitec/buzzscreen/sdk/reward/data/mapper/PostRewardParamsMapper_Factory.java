/*
 * Supplies PostRewardParamsMapper instances, which need no dependencies; create returns one shared
 * factory, and each get builds a new mapper.
 */
package com.zenvitec.buzzscreen.sdk.reward.data.mapper;

import dagger.internal.Factory;

public final class PostRewardParamsMapper_Factory implements Factory {
    public static PostRewardParamsMapper_Factory create() {
        return SingletonHolder.instance;
    }

    public static PostRewardParamsMapper newInstance() {
        return new PostRewardParamsMapper();
    }

    @Override
    public PostRewardParamsMapper get() {
        return newInstance();
    }

    /**
     * The holder class creates the shared factory only when create first touches it, once per
     * class loader.
     */
    private static abstract class SingletonHolder {
        private static final PostRewardParamsMapper_Factory instance = new PostRewardParamsMapper_Factory();
    }
}
