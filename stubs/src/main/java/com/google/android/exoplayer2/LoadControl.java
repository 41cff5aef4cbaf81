// Stand-in for ExoPlayer's LoadControl: how much media a player buffers.
package com.google.android.exoplayer2;

public interface LoadControl {
}
