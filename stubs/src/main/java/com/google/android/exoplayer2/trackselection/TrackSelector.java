// Stand-in for ExoPlayer's TrackSelector: chooses the tracks a player renders.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelector {
}
