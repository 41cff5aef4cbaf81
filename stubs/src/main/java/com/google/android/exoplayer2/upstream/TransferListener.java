// Stand-in for ExoPlayer's TransferListener: is told about data transfers of a data source.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
