// Stand-in for ExoPlayer's HlsMediaSource: an HLS stream read from its playlist URI.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Unlike ExoPlayer's, it loads no playlist or segments; it only keeps the playlist URI and
 * factory.
 */
public final class HlsMediaSource extends BaseMediaSource {
    private final DataSource.Factory dataSourceFactory;

    private HlsMediaSource(Uri playlistUri, DataSource.Factory dataSourceFactory) {
        super(playlistUri);
        this.dataSourceFactory = dataSourceFactory;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(Uri playlistUri) {
            return new HlsMediaSource(playlistUri, dataSourceFactory);
        }
    }
}
