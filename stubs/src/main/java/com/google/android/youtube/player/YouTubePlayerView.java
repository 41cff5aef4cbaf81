// Stand-in for the YouTube Android Player API's YouTubePlayerView (not on Maven Central). The real
// view plays through the YouTube app's service; this machine has none, so initialising reports
// SERVICE_MISSING (and an empty developer key INVALID_APPLICATION_SIGNATURE), as the real API does
// on a device without the YouTube app.
package com.google.android.youtube.player;

import android.content.Context;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationFailure(this, developerKey == null || developerKey.isEmpty()
                ? YouTubeInitializationResult.INVALID_APPLICATION_SIGNATURE
                : YouTubeInitializationResult.SERVICE_MISSING);
    }
}
