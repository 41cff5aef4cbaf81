// Stand-in for ExoPlayer's IMA extension ImaAdsLoader (the IMA SDK is an ad service, not rebuilt
// here): it keeps its ad tag and player and loads no ad, so the content plays alone.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class ImaAdsLoader implements AdsLoader {
    private final Uri adTagUri;
    private Player player;
    private boolean released;

    private ImaAdsLoader(Uri adTagUri) {
        this.adTagUri = adTagUri;
    }

    public Uri getAdTagUri() {
        return adTagUri;
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public void release() {
        player = null;
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ImaAdsLoader buildForAdTag(String adTagUrl) {
            return new ImaAdsLoader(Uri.parse(adTagUrl));
        }
    }
}
