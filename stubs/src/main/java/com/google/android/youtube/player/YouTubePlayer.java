// Stand-in for the YouTube Android Player API's YouTubePlayer (not on Maven Central): the player
// a YouTubePlayerView hands to its listener once initialised.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    enum PlayerStyle {
        MINIMAL
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    void setPlayerStyle(PlayerStyle style);

    void loadVideo(String videoId);

    void release();
}
