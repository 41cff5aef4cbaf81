package com.zenvitec.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

/**
 * The video cache of the app: one cache directory for the whole process, so every data source
 * factory made here shares it.
 */
public final class VideoCacheUtils {
    private static final String CACHE_DIRECTORY_NAME = "buzz-exoplayer-videos";
    private static final long MAX_CACHE_BYTES = 100L * 1024 * 1024;

    private static SimpleCache cache;

    private VideoCacheUtils() {
    }

    /**
     * Data sources that read video through the cache, from HTTP or local files when it misses.
     */
    public static synchronized CacheDataSourceFactory makeCacheDataSourceFactory(Context context) {
        Context appContext = context.getApplicationContext();
        if (cache == null) {
            cache = new SimpleCache(new File(appContext.getCacheDir(), CACHE_DIRECTORY_NAME), MAX_CACHE_BYTES);
        }
        String userAgent = Util.getUserAgent(appContext, appContext.getPackageName());
        DefaultDataSourceFactory upstreamFactory = new DefaultDataSourceFactory(appContext, userAgent,
                new DefaultBandwidthMeter.Builder(appContext).build());
        return new CacheDataSourceFactory(cache, upstreamFactory);
    }
}
