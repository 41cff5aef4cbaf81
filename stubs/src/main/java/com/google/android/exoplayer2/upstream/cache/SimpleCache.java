// Stand-in for ExoPlayer's SimpleCache: a media cache in one directory, of at most maxBytes. As in
// ExoPlayer, one directory is held by one SimpleCache at a time.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class SimpleCache implements Cache {
    private static final Set<String> lockedDirs = new HashSet<>();

    private final File cacheDir;
    private final long maxBytes;

    /** Throws IllegalStateException when another SimpleCache holds cacheDir. */
    public SimpleCache(File cacheDir, long maxBytes) {
        synchronized (lockedDirs) {
            if (!lockedDirs.add(cacheDir.getAbsolutePath())) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
            }
        }
        cacheDir.mkdirs();
        this.cacheDir = cacheDir;
        this.maxBytes = maxBytes;
    }

    @Override
    public File getCacheDir() {
        return cacheDir;
    }

    @Override
    public long getMaxBytes() {
        return maxBytes;
    }

    @Override
    public void release() {
        synchronized (lockedDirs) {
            lockedDirs.remove(cacheDir.getAbsolutePath());
        }
    }
}
