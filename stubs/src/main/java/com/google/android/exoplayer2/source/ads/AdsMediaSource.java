// Stand-in for ExoPlayer's AdsMediaSource: content media with the ads of an ads loader, whose ad UI
// goes into adUiViewGroup.
package com.google.android.exoplayer2.source.ads;

import android.view.ViewGroup;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Unlike ExoPlayer's, it never starts its ads loader, so no ad is requested or played; it only
 * keeps its four arguments.
 */
public final class AdsMediaSource extends BaseMediaSource {
    private final MediaSource contentMediaSource;
    private final DataSource.Factory adDataSourceFactory;
    private final AdsLoader adsLoader;
    private final ViewGroup adUiViewGroup;

    public AdsMediaSource(MediaSource contentMediaSource, DataSource.Factory adDataSourceFactory, AdsLoader adsLoader,
                          ViewGroup adUiViewGroup) {
        super(contentMediaSource.getUri());
        this.contentMediaSource = contentMediaSource;
        this.adDataSourceFactory = adDataSourceFactory;
        this.adsLoader = adsLoader;
        this.adUiViewGroup = adUiViewGroup;
    }

    public MediaSource getContentMediaSource() {
        return contentMediaSource;
    }

    public DataSource.Factory getAdDataSourceFactory() {
        return adDataSourceFactory;
    }

    public AdsLoader getAdsLoader() {
        return adsLoader;
    }

    public ViewGroup getAdUiViewGroup() {
        return adUiViewGroup;
    }
}
