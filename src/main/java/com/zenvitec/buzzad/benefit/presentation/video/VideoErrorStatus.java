package com.zenvitec.buzzad.benefit.presentation.video;

/**
 * SERVER_ERROR: Error happened on the server.
 *
 * NETWORK_ERROR: Couldn't connect to the servers.
 *
 * PLAY_ERROR_UNKNOWN: Unknown playback error.
 *
 * PLAY_ERROR_NETWORK_RECOVERABLE: Couldn't connect to media server when trying to play the video. The server might be recovered.
 *
 * PLAY_ERROR_NETWORK_UNRECOVERABLE: Couldn't connect to media server when trying to play the video. The server might be unrecoverable.
 */
public enum VideoErrorStatus {
    SERVER_ERROR,
    /**
     * This is kept separate from SERVER_ERROR so onError receivers can handle an
     * already-participated response on its own.
     */
    SERVER_ERROR_ALREADY_PARTICIPATED,
    NETWORK_ERROR,

    PLAY_ERROR_UNKNOWN,
    PLAY_ERROR_NETWORK_RECOVERABLE,
    PLAY_ERROR_NETWORK_UNRECOVERABLE
}
