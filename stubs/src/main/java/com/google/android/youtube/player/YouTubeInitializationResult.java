// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not on Maven
// Central): why a player could not be initialised.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING,
    INVALID_APPLICATION_SIGNATURE
}
