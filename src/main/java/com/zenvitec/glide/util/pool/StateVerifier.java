/*
 * Tracks whether a pooled object has been released so that use after release fails fast.
 * FactoryPool calls setRecycled, and the object's own code calls throwIfRecycled. The private
 * constructor limits subclasses to the nested default, which newInstance returns.
 */
package com.zenvitec.glide.util.pool;

public abstract class StateVerifier {
    /**
     * DefaultStateVerifier return
     */
    public static StateVerifier newInstance() {
        return new DefaultStateVerifier();
    }

    private StateVerifier() {
    }

    /**
     * 변수 세팅
     */
    abstract void setRecycled(boolean isRecycled);

    /**
     * release 는 범위 밖의 사용에 대해서 throw
     */
    public abstract void throwIfRecycled();

    private static class DefaultStateVerifier extends StateVerifier {
        /**
         * Volatile, so a release on one thread is visible to a throwIfRecycled check on another
         * thread.
         */
        private volatile boolean isReleased;

        DefaultStateVerifier() {
        }

        @Override
        public void setRecycled(boolean isRecycled) {
            this.isReleased = isRecycled;
        }

        @Override
        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
