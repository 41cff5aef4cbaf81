// Stand-in for ExoPlayer's DefaultTrackSelector (the stand-in player renders no tracks).
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector implements TrackSelector {
    public DefaultTrackSelector(Context context) {
    }
}
