// Stand-in for ExoPlayer's ExoPlayerLibraryInfo. Its VERSION names this stand-in, so version
// checks against a real ExoPlayer release do not pass.
package com.google.android.exoplayer2;

public final class ExoPlayerLibraryInfo {
    public static final String TAG = "ExoPlayer";
    public static final String VERSION = "stand-in";

    private ExoPlayerLibraryInfo() {
    }
}
