/*
 * Builds object pools that wrap an androidx Pools.Pool with a Factory, which makes a new object
 * when the pool has none idle, and a Resetter, which runs on every release. simple and threadSafe
 * use a SimplePool or SynchronizedPool with a resetter that does nothing, while threadSafeList
 * pools ArrayLists that are cleared on release. FactoryPool drives the Poolable verifier flag
 * around the backing pool. acquire clears the recycled flag and release sets it, so a
 * StateVerifier can report use after release.
 */
package com.zenvitec.glide.util.pool;

import androidx.core.util.Pools;
import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Pool을 생성하는데 사용되는 유틸 클래스
 */
public final class FactoryPools {
    /**
     * One shared instance serves every element type, because reset never reads or changes its
     * argument.
     */
    private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * For pools whose objects need no clearing between uses; only the backing pool and factory
     * differ per call.
     */
    private static <T> Pool<T> createDefaultPool(Pool<T> pool, Factory<T> factory) {
        return createPool(pool, factory, FactoryPools.<T>getNoOpResetter());
    }

    /**
     * 새로운 FactoryPool 반환
     */
    private static <T> Pool<T> createPool(Pool<T> pool, Factory<T> factory,
                                          Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * 아무 일도 하지 않는 공용 Resetter 반환
     * @see FactoryPools.Resetter
     */
    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> getNoOpResetter() {
        // Casting is safe because the resetter never uses T.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * 새로운 Pool 생성
     */
    public static <T extends Poolable> Pool<T> simple(int size, Factory<T> factory) {
        // SimplePool adds no locking, so this pool is meant for use from one thread at a time; at
        // most size idle objects are kept.
        return createDefaultPool(new Pools.SimplePool<T>(size), factory);
    }

    /**
     * SynchronizedPool 기반의 새로운 Pool 반환
     */
    public static <T extends Poolable> Pool<T> threadSafe(
            int size, Factory<T> factory) {
        // SynchronizedPool locks only the backing acquire and release, while factory.create and
        // the resetter run outside that lock inside FactoryPool.
        return createDefaultPool(new Pools.SynchronizedPool<T>(size), factory);
    }


    /**
     * 크기 20인 threadSafeList return
     */
    public static <T> Pool<List<T>> threadSafeList() {
        return threadSafeList(20);
    }

    public static <T> Pool<List<T>> threadSafeList(int size) {
        // The resetter empties each list on release, so a reacquired list always starts empty; a
        // new ArrayList is made whenever none is idle.
        return createPool(new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<T>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        object.clear();
                    }
                });
    }

    /**
     * 새로운 객체 생성
     */
    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }


    /**
     * A decorator: storage limits and locking come from the wrapped pool, and creation and cleanup
     * come from the factory and resetter.
     */
    private static final class FactoryPool<T> implements Pool<T> {
        private final Factory<T> factory;
        private final Resetter<T> resetter;
        private final Pool<T> pool;

        FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // A null from the backing pool means no idle instance, so the caller gets a newly
            // created one instead of null.
            if (result == null) {
                result = factory.create();
            }
            // Clearing the flag on every acquire, new or reused, lets throwIfRecycled pass while
            // the caller holds the object.
            if (result instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) result).getVerifier().setRecycled(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set and the reset runs before the backing pool decides, so both still
            // apply if that pool refuses the instance.
            if (instance instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) instance).getVerifier().setRecycled(true);
            }
            resetter.reset(instance);
            // This returns the backing pool's answer; for example, false from a SimplePool that
            // already holds size objects means the instance was not kept.
            return pool.release(instance);
        }
    }

    /**
     *
     * @see FactoryPool
     */
    public interface Poolable {

        /**
         * FactoryPool flips this verifier's recycled flag on acquire and release.
         */
        StateVerifier getVerifier();
    }
}
