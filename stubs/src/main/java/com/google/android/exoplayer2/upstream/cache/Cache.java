// Stand-in for ExoPlayer's Cache: a store of media data on disk.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public interface Cache {
    File getCacheDir();

    long getMaxBytes();

    void release();
}
