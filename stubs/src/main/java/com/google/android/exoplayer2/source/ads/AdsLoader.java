// Stand-in for ExoPlayer's AdsLoader: loads the ads that an AdsMediaSource plays around its content.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.Player;

public interface AdsLoader {
    void setPlayer(Player player);

    void release();
}
