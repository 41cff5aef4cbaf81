// Stand-in for ExoPlayer's DefaultAllocator: the size of the buffers a load control hands out.
package com.google.android.exoplayer2.upstream;

/**
 * Unlike ExoPlayer's, it allocates nothing and only keeps its settings.
 */
public final class DefaultAllocator {
    private final boolean trimOnReset;
    private final int individualAllocationSize;

    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
        if (individualAllocationSize <= 0) {
            throw new IllegalArgumentException("individualAllocationSize must be positive");
        }
        this.trimOnReset = trimOnReset;
        this.individualAllocationSize = individualAllocationSize;
    }

    public boolean isTrimOnReset() {
        return trimOnReset;
    }

    public int getIndividualAllocationSize() {
        return individualAllocationSize;
    }
}
