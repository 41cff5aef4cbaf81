// Stand-in for ExoPlayer's DefaultBandwidthMeter. Nothing is transferred here, so it keeps its
// initial estimate.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultBandwidthMeter implements TransferListener {
    /** ExoPlayer's default initial estimate, in bits per second. */
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000;

    private DefaultBandwidthMeter() {
    }

    public long getBitrateEstimate() {
        return DEFAULT_INITIAL_BITRATE_ESTIMATE;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
